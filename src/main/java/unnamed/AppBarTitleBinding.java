package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for app-bar layouts with a title and a body text. It holds the shared views and the
 * ImprintViewModel that subclasses bind.
 */
public abstract class AppBarTitleBinding extends ViewDataBinding {
  protected ImprintViewModel viewModel;
  
  public final AppBarLayout appBar;

  public final TextView bodyText;

  public final TextView title;

  public final Toolbar toolbar;

  protected AppBarTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AppBarLayout appBar, TextView bodyText, TextView title, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.bodyText = bodyText;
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
