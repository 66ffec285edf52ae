/*
 * Implements ArNavigator by filling the view model factory of ArFragment and ArDetailsFragment
 * from a HostActivityComponent supplied through the Builder. build() refuses to run without that
 * component, and the constructor copies it into a field in initialize(). Every inject call then
 * asks the component for the factory and hands the non-null result to BindingInjector.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class DaggerComponentImpl implements ArNavigator {
  private HostActivityComponent component;

  private DaggerComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.component = builder.module;
  }

  @Override
  public void inject(ArFragment target) {
    injectArFragment(target);
  }

  @Override
  public void inject(ArDetailsFragment target) {
    injectArDetailsFragment(target);
  }

  private ArFragment injectArFragment(ArFragment instance) {
    // getViewModelFactory() is read on every injection rather than once at build, so a component returning a
    // new config each time gives each fragment its own.
    BindingInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ArDetailsFragment injectArDetailsFragment(ArDetailsFragment instance) {
    // A null factory from the component throws NullPointerException with this message before
    // BindingInjector runs, leaving the fragment's field untouched.
    BindingInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(component.getViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private HostActivityComponent module;

    private Builder() {
    }

    public ArNavigator build() {
      if (module == null) {
        throw new IllegalStateException(HostActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComponentImpl(this);
    }

    public Builder setModule(HostActivityComponent module) {
      // Null is rejected immediately, so build() can only fail when setModule was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
