/*
 * Abstract binding base for an app-bar layout with a recycler view. A subclass passes in the app
 * bar, recycler view and toolbar, which stay exposed as final fields. getViewModel returns the
 * protected PoiFilterViewModel field, which subclasses assign, and subclasses must implement
 * setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RecyclerAppBarBinding extends ViewDataBinding {
  protected PoiFilterViewModel viewModel;
  
  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  protected RecyclerAppBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public PoiFilterViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(PoiFilterViewModel viewModel);
}
