/*
 * Binds a filter list screen to a PoiFilterViewModel. On each binding pass it reads the view
 * model's filter items LiveData, observed in slot 0, and its item binding, then hands both to the
 * RecyclerView through BindingRecyclerViewAdapters.setAdapter. Setting the view model, or a change
 * to the items LiveData, sets bits in mDirtyFlags and requests a rebind. The toolbar's navigation
 * click comes back to onItemClick, which calls onBackClicked on the current view model.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.quavazo.bundesapp.R;

import com.google.android.material.appbar.AppBarLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.util.List;

public class ScreenBindingBase extends RecyclerAppBarBinding implements PositionClickListener.ItemClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the app bar is found by id, into slot 3 of the four bindings.
        sViewsWithIds.put(R.id.app_bar, 3);
    }

    // Bit 0: observed items changed, bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout coordinator;

    private final View.OnClickListener mCallback;

    public ScreenBindingBase(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScreenBindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 coordinator, 1 toolbar, 2 RecyclerView, 3 app bar. The 1 is the single observed
        // field, the items LiveData.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        this.recyclerView.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        // Built once with this class as handler and id 1; it is attached to the toolbar on full
        // rebinds, and onItemClick ignores the id.
        this.mCallback = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 4 is enough, because bits 0 and 1 are only tested together
            // with bit 2.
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
            setViewModel((PoiFilterViewModel) variable);
        }
        else {
            // Any id but BR.viewModel leaves the binding unchanged and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PoiFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks a new view model.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the items LiveData registered in executeBindings.
                return onChangeItems((LiveData<List<CheckableItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(LiveData<List<CheckableItem>> object, int fieldId) {
        // Only fieldId 0 marks the items bit; other ids report no change.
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
            // Flags are snapshotted and cleared under the lock; bits set meanwhile stay for the
            // next pass.
            mDirtyFlags = 0;
        }
        List<CheckableItem> itemsItems = null;
        PoiFilterViewModel viewModel = this.viewModel;
        OnItemBind<CheckableItem> adapterAdapter = null;
        LiveData<List<CheckableItem>> items = null;

        if ((dirtyFlags & 7) != 0) {


            if (viewModel != null) {
                items = viewModel.getFilterItems();
                // With no view model, both stay null and the adapter call below receives null in
                // their place.
                adapterAdapter = viewModel.getAdapter();
            }
            // Moves the slot 0 observation to the current items LiveData, or drops it when there
            // is none.
            updateLiveDataRegistration(0, items);


            if (items != null) {
                itemsItems = items.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
                // Runs on every dirty pass with the latest list; the trailing nulls supply no
                // adapter, item ids or view holder factory of this binding's own.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(adapterAdapter), itemsItems, (BindingRecyclerViewAdapter<CheckableItem>) null, (BindingRecyclerViewAdapter.ItemIds<CheckableItem>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on a full rebind; a view model set later is still reached, because the
            // callback reads the field at click time.
            ToolbarKt.setNavigationOnClickListener(this.toolbar, this.mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {

        // A click with no view model set does nothing.
        PoiFilterViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.onBackClicked();
        }
    }
}
