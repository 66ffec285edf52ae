package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

public final class BindingInjector<VB extends ViewDataBinding> {
  public static <VB extends ViewDataBinding> void injectBinding(BindingFragment<VB> instance,
      ViewModelProvider.Factory config) {
    // Overwrites any factory already set; the value is stored as given.
    instance.viewModelFactory = config;
  }
}
