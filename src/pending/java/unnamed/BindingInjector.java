package unnamed;

import androidx.databinding.ViewDataBinding;

public final class BindingInjector<VB extends ViewDataBinding> {
  public static <VB extends ViewDataBinding> void injectBinding(BindingFragment<VB> instance,
      ViewModelSupplier.ModelFactory config) {
    // Overwrites any factory already set; the value is stored as given.
    instance.viewModelFactory = config;
  }
}
