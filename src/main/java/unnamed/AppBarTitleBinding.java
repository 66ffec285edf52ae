package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for app-bar layouts with a title and subtitle. It holds the shared views and the
 * ImprintViewModel that subclasses bind.
 */
public abstract class AppBarTitleBinding extends ViewDataBinding {
  protected ImprintViewModel viewModel;
  
  public final AppBarLayout appBar;

  public final TextView subtitle;

  public final TextView title;

  public final Toolbar toolbar;

  protected AppBarTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AppBarLayout appBar, TextView subtitle, TextView title, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  public ImprintViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The subclass shown stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(ImprintViewModel viewModel);
}
