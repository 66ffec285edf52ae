/*
 * Declares the toolbar binding: an app bar, a Toolbar and a Spinner fixed at construction, and an
 * EventListViewModel held in the protected viewModel field.
 */
package unnamed;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class DashboardToolbarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final Spinner spinner;
    public final Toolbar toolbar;

    protected DashboardToolbarBinding(DataBindingComponent bindingComponent, View root,
                                      int localFieldCount, AppBarLayout appBarLayout,
                                      Spinner spinner, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBarLayout;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }

    // view models
    protected EventListViewModel viewModel;

    public EventListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(EventListViewModel viewModel);
}
