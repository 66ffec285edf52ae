package unnamed;

import java.util.Map;

/**
 * Builds a new ViewModelFactory on every get, from a map of view model classes to their providers.
 */
public final class ViewModelFactoryProvider implements ProvisionFactory<ViewModelFactory> {
  private final LazyProvider<Map<Class<? extends BaseViewModel>, LazyProvider<BaseViewModel>>> viewModelMap;

  public ViewModelFactoryProvider(
      LazyProvider<Map<Class<? extends BaseViewModel>, LazyProvider<BaseViewModel>>> viewModelMap) {
    this.viewModelMap = viewModelMap;
  }

  @Override
  public ViewModelFactory get() {
    return providesViewModelFactory(viewModelMap);
  }

  public static ViewModelFactory providesViewModelFactory(
      LazyProvider<Map<Class<? extends BaseViewModel>, LazyProvider<BaseViewModel>>> viewModelMap) {
    // The map is read from its source on each call. The view model providers inside it are passed
    // on without being called.
    return new ViewModelFactory(viewModelMap.get());
  }

  public static ViewModelFactoryProvider create(
      LazyProvider<Map<Class<? extends BaseViewModel>, LazyProvider<BaseViewModel>>> viewModelMap) {
    return new ViewModelFactoryProvider(viewModelMap);
  }
}
