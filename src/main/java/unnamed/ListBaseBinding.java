/*
 * Base for list screens built from an app bar, a RecyclerView and a toolbar, all passed in by
 * subclass constructors. It holds the EventFilterViewModel that subclasses store and bind against.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    protected EventFilterViewModel viewModel;

    protected ListBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public EventFilterViewModel getViewModel() {
        return viewModel;
    }

    /**
     * LinkListBinding's version stores the model and sets its view-model dirty bit before
     * requesting a rebind.
     */
    public abstract void setViewModel(EventFilterViewModel ViewModel);

}
