/*
 * Binds a link list screen to an EventFilterViewModel: a RecyclerView of items, a button whose
 * text and enabled state follow LiveData, and a toolbar with a back action. Changes set dirty bits
 * and request a rebind; executeBindings then takes and clears the bits under the lock. It
 * refetches and re-registers only the LiveData whose masks match and pushes the results to the
 * views. The button and toolbar clicks return through onItemClick as ids 2 and 1, and they reach
 * the view model only when one is set.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.quavazo.bundesapp.R;

import com.google.android.material.appbar.AppBarLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.util.List;

/**
 * Five slots come from the root: coordinator 0, toolbar 1, recycler 2, button 3 and app bar 4.
 * Listeners are fixed after a full rebind.
 */
public class LinkListBinding extends ListBaseBinding implements PositionClickListener.ItemClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The app bar is found by id and stored in slot 4 of the five-slot array.
        sViewsWithIds.put(R.id.app_bar, 4);
    }

    private final CoordinatorLayout coordinator;
    private final Button button;
    private final android.view.View.OnClickListener toolbarNavListener;
    private final android.view.View.OnClickListener buttonClickListener;
    // 0x1-0x4: observed fields, 0x8: view model, 0x10: full rebind
    private long mDirtyFlags = -1;


    public LinkListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LinkListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData: items at localFieldId 0 (bit 0x1), button text at 1 (bit 0x2)
        // and button enabled state at 2 (bit 0x4).
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[4]
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.button = (Button) bindings[3];
        this.button.setTag(null);
        this.toolbar.setTag(null);

        setRootTag(root);

        // Source 1 is the toolbar navigation and 2 the button; onItemClick maps them to
        // onBackClicked and onShowVenuesClicked.
        toolbarNavListener = new PositionClickListener(this, 1);
        buttonClickListener = new PositionClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is inside 0x1f, 0x19, 0x1a, 0x1c and 0x10, so a full rebind runs every
            // block in executeBindings().
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EventFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in 0x19, 0x1a and 0x1c, so all three LiveData are refetched, but the
            // listeners, guarded by 0x10 alone, are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLinks((LiveData<List<FilterListItem>>) object, fieldId);
            case 1:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 2:
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Example: a new item list sets 0x1, which only 0x19 holds among the inner masks, so the next
     * pass rebuilds the recycler adapter and leaves the button alone.
     */
    private boolean onChangeLinks(LiveData<List<FilterListItem>> LinksLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(LiveData<String> TitleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(LiveData<Boolean> EnabledLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a change during this pass
            // schedules a new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<FilterListItem>> LinksLive = null;
        String TitleLiveGet = null;
        OnItemBind<FilterListItem> adapter = null;
        List<FilterListItem> LinksLiveGet = null;
        LiveData<String> TitleLive = null;
        boolean EnabledLiveGet = false;
        LiveData<Boolean> EnabledLive = null;
        EventFilterViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    LinksLive = viewModel.getItemsLiveData();
                    // The item binder is read together with the list, so both are refreshed on the
                    // same bits; toItemBinding wraps it for the recycler adapter.
                    adapter = viewModel.getAdapter();
                }
                // Registering even null drops the observer on the previous model's LiveData.
                updateLiveDataRegistration(0, LinksLive);


                if (LinksLive != null) {
                    LinksLiveGet = LinksLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    TitleLive = viewModel.getShowVenuesText();
                }
                updateLiveDataRegistration(1, TitleLive);


                if (TitleLive != null) {
                    TitleLiveGet = TitleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    EnabledLive = viewModel.getShowVenuesEnabled();
                }
                updateLiveDataRegistration(2, EnabledLive);


                // A null or unset Boolean unboxes to false, so the button stays disabled until the
                // LiveData holds true.
                EnabledLiveGet = ViewDataBinding.safeUnbox(EnabledLive != null ? EnabledLive.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(adapter), LinksLiveGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.button.setEnabled(EnabledLiveGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners never change, so only a full rebind attaches them.
            this.button.setOnClickListener(buttonClickListener);
            ToolbarKt.setNavigationOnClickListener(this.toolbar, toolbarNavListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.button, TitleLiveGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click while none is set does nothing.
        switch (sourceId) {
            case 1:
                {
                    EventFilterViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onBackClicked();
                    }
                    break;
                }
            case 2:
                {
                    EventFilterViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onShowVenuesClicked();
                    }
                    break;
                }
        }
    }
}
