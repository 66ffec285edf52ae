/*
 * Dagger factory that builds a ViewModelFactory from a provider of the map from view model class
 * to view model provider; the constructor and create only store that provider.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap) {
    this.viewModelMap = viewModelMap;
  }

  @Override
  public ViewModelFactory get() {
    return providesViewModelFactory(viewModelMap);
  }

  public static ViewModelFactory providesViewModelFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap) {
    // Fetches the map again and makes a new ViewModelFactory on each get, since nothing here
    // caches it.
    return new ViewModelFactory(viewModelMap.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMap) {
    return new ViewModelFactoryProvider(viewModelMap);
  }
}
