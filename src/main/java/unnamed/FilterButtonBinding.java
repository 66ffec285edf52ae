/*
 * Binds a bottom sheet that holds a filter label and a list to an EventListViewModel. setViewModel
 * and two LiveData observers set bits in dirtyFlags, and executeBindings later clears them and
 * updates only the views whose bits were set. The label's colours, background, icon and text
 * follow the event filter's venues-button LiveData, and the list follows the map view model's
 * features relay. Clicks on the label go through a PositionClickListener to onItemClick, which
 * calls the view model's filter button listener. The constructor's invalidateAll makes the first
 * executeBindings pass apply everything.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.quavazo.bundesapp.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.util.List;

public class FilterButtonBinding extends DashboardBottomSheetBinding implements PositionClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * One listener created with id 1 calls back onItemClick, which does not use the id.
     */
    private final View.OnClickListener clickListener;
    private final TextView filterText;
    // Bit flags of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;

    public FilterButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 tagged views under root into an array: index 0 is the
        // container, 1 the label and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves two LiveData observer slots: 0 for the venues-button flag and
        // 1 for the features list, the same numbers used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2, (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        this.bottomSheet.setTag(null);
        this.list.setTag(null);
        this.filterText = (TextView) bindings[1];
        this.filterText.setTag(null);

        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);

        // Runs last, so the views and the click listener exist before the first rebind is
        // scheduled.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies in every mask that executeBindings tests (0xf, 0xd, 0xe and 0x8), so
            // one call reapplies every binding; assigning rather than OR-ing replaces any partial
            // bits.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((EventListViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 marks the model as replaced; it lies in both 0xd and 0xe, so the label and
            // the list are both recomputed from the new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData emits; localFieldId is the slot passed to
        // updateLiveDataRegistration, and an unknown slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFilterActive((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeFilters((LiveData<List<EventListRow>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilterActive(LiveData<Boolean> model, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1; that bit is in 0xd but not
        // 0xe, so only the label is redone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilters(LiveData<List<EventListRow>> model, int fieldId) {
        // Bit 0x2 is in 0xe but not 0xd, so a features emission resets only the list adapter.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventListViewModel viewModel = mViewModel;
        String filterStr = null;
        Boolean filterActiveEnabled = null;
        boolean filterActiveEnabledBoolean = false;
        int filterTextViewColor = 0;
        OnItemBind<EventListRow> eventListRowFilterItemAdapter = null;
        Drawable filterButtonBgBeanFilterActiveFilterButtonBgFilterTextViewGetDrawableR = null;
        Drawable filterTextViewGetDrawableRDrawableIcFilter = null;
        List<EventListRow> featuresRelayValue = null;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> eventFilterViewModelShowVenuesButtonEnabled = null;
                if (viewModel != null) {
                    EventFilterViewModel eventFilterViewModel = viewModel.getEventFilterViewModel();
                    if (eventFilterViewModel != null) {
                        eventFilterViewModelShowVenuesButtonEnabled = eventFilterViewModel.getShowVenuesButtonEnabled();
                    }
                }
                // Registering on each pass moves slot 0 to whatever LiveData the current model
                // exposes; a null model or null filter view model passes null, which drops the
                // observer.
                updateLiveDataRegistration(0, eventFilterViewModelShowVenuesButtonEnabled);
                filterActiveEnabled = eventFilterViewModelShowVenuesButtonEnabled != null ? eventFilterViewModelShowVenuesButtonEnabled.getValue() : null;
                // safeUnbox turns a null value into false, so a missing model or an unset LiveData
                // shows the inactive style.
                filterActiveEnabledBoolean = ViewDataBinding.safeUnbox(filterActiveEnabled);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (filterActiveEnabledBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // True picks white text, the active background, the active icon and the active
                // label string; false picks dark blue and the plain resources.
                if (filterActiveEnabledBoolean) {
                    filterTextViewColor = getColorFromResource(filterText, R.color.white);

                    filterButtonBgBeanFilterActiveFilterButtonBgFilterTextViewGetDrawableR = getDrawableFromResource(filterText, R.drawable.filter_button_background_active);

                    filterTextViewGetDrawableRDrawableIcFilter = getDrawableFromResource(filterText, R.drawable.ic_filter_active);

                    filterStr = filterText.getResources().getString(R.string.events_filter_label_active);
                } else {
                    filterTextViewColor = getColorFromResource(filterText, R.color.dark_blue);

                    filterButtonBgBeanFilterActiveFilterButtonBgFilterTextViewGetDrawableR = getDrawableFromResource(filterText,  R.drawable.filter_button_background);

                    filterTextViewGetDrawableRDrawableIcFilter = getDrawableFromResource(filterText, R.drawable.ic_filter);

                    filterStr = filterText.getResources().getString(R.string.events_filter_label);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MapViewModel mapViewModel = null;
                LiveData<List<EventListRow>> featuresRelay = null;
                if (viewModel != null) {
                    mapViewModel = viewModel.getMapViewModel();
                    eventListRowFilterItemAdapter = viewModel.getEventItemBinding();
                }
                if (mapViewModel != null) {
                    featuresRelay = mapViewModel.getFeaturesRelay();
                }
                // Slot 1 follows the current features relay the same way; a null relay leaves the
                // list items null.
                updateLiveDataRegistration(1, featuresRelay);
                featuresRelayValue = featuresRelay != null ?
                        featuresRelay.getValue() : null;
            }
        }
        // Example: a features emission sets only 0x2; 0x2 & 0xe is 0x2 but 0x2 & 0xd is 0, so the
        // adapter is reset while the label keeps its look.
        if ((dirtyFlags & 0xeL) != 0) {
            // The list is handed the view model's OnItemBind, as an item binding, with the items.
            // Adapter, item ids, view holder factory and diff config are always null here.
            BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemBinding(eventListRowFilterItemAdapter), featuresRelayValue, (BindingRecyclerViewAdapter<EventListRow>) null, (BindingRecyclerViewAdapter.ItemIds<EventListRow>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        // Background, start icon, text and colour are applied together, so the label never mixes
        // active and inactive resources.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.filterText, filterButtonBgBeanFilterActiveFilterButtonBgFilterTextViewGetDrawableR);
            TextViewBindingAdapter.setDrawableStart(this.filterText, filterTextViewGetDrawableRDrawableIcFilter);
            TextViewBindingAdapter.setText(this.filterText, filterStr);
            this.filterText.setTextColor(filterTextViewColor);
        }
        // The click listener never changes, so it is attached only on full invalidation (0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            this.filterText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // viewModel callback
        final EventListViewModel viewModel = mViewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // With a null model or a null listener the click does nothing.
            FilterButtonListener filterButtonListener = viewModel.getFilterButtonListener();
            if (filterButtonListener != null) {
                filterButtonListener.onClick();
            }
        }
    }
}
