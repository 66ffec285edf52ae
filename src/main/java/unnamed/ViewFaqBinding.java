package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import co.quavazo.bundesapp.R;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * Fills the container with one item_faq_row per FAQ item of the view model, each bound to the item
 * (variable data) and to the view model as its presenter (variable listener). Toolbar navigation
 * goes to the view model's onBackClicked.
 */
public class ViewFaqBinding extends FaqFragmentBinding implements PositionClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The app bar is the only view found by id. Index 3 matches the bindings[3] cast.
        sViewsWithIds.put(R.id.app_bar, 3);
    }

    // Bit 0: observed items changed, bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout coordinator;

    private final View.OnClickListener mCallback;

    public ViewFaqBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 coordinator, 1 toolbar, 2 container, 3 app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the items, which executeBindings registers at slot 0.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (LinearLayout) bindings[2], (Toolbar) bindings[1]);
        this.container.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        this.mCallback = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask 7 and also sets the toolbar listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FaqViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((LiveData<List<FaqItemViewModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(LiveData<List<FaqItemViewModel>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<FaqItemViewModel> itemsValue = null;
        FaqViewModel viewModel = this.viewModel;
        LiveData<List<FaqItemViewModel>> items = null;

        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                items = viewModel.getItems();
            }
            // A null view model clears slot 0 and leaves the list null.
            updateLiveDataRegistration(0, items);

            if (items != null) {
                itemsValue = items.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // A null list leaves the rows in place; a new list replaces them all. Each row gets the
            // view model as its presenter, so a tap toggles that row and collapses the others.
            ListViewBinder.bindItems(this.container, itemsValue, R.layout.item_faq_row, viewModel);
        }
        if ((dirtyFlags & 4) != 0) {
            ToolbarKt.setNavigationOnClickListener(this.toolbar, this.mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A click before any view model is set does nothing.
        FaqViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBackClicked();
        }
    }
}
