/*
 * Declares the binding for a bottom sheet: a LinearLayout container and a RecyclerView list, both
 * fixed at construction, plus an EventListViewModel slot that subclasses fill in through
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBottomSheetBinding extends ViewDataBinding {

    public final LinearLayout bottomSheet;
    public final RecyclerView list;

    protected DashboardBottomSheetBinding(DataBindingComponent bindingComponent, View root,
                                          int localFieldCount, LinearLayout linearLayout,
                                          RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheet = linearLayout;
        this.list = recyclerView;
    }

    // view models
    protected EventListViewModel mViewModel;

    public EventListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind; getViewModel only reads
     * that field back.
     */
    public abstract void setViewModel(EventListViewModel viewModel);
}
