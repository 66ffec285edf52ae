/*
 * Writes a ViewModelProvider.Factory straight into a BindingFragment's field without a null check;
 * the component classes check for null before calling.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

public final class BindingInjector<VB extends ViewDataBinding> {
  public static <VB extends ViewDataBinding> void injectViewModelFactory(BindingFragment<VB> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
