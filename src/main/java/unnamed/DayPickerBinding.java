/*
 * Keeps a day-picker toolbar in step with an EventListViewModel through a long of dirty bits. Four
 * events each set a bit and ask for a rebind: setting the view model, a change in one of four
 * observed LiveData values, or a full invalidation. executeBindings then takes and clears the bits
 * under the lock and rereads only the LiveData whose masks match. It re-registers observation on
 * them and pushes the selection, the spinner items and the button visibility to the views. Clicks
 * on the three buttons come back with source ids 1 to 3, and each id reaches the view model only
 * when one is set.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.lifecycle.LiveData;

import co.quavazo.bundesapp.R;
import co.quavazo.bundesapp.domain.event.entity.DayItem;

import com.google.android.material.appbar.AppBarLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

/**
 * Binds the day-picker toolbar to an EventListViewModel: a spinner of days with its selected
 * index, plus two show-map buttons and an info button. Button clicks come back through onItemClick,
 * keyed by source id.
 */
public class DayPickerBinding extends DashboardToolbarBinding implements PositionClickListener.ItemClickHandler {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is looked up by R.id.toolbar and placed in slot 5 of the six-slot array the
        // public constructor builds; slots 0 to 4 are the views cast in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    private final ImageButton filterMapButton;
    private final ImageButton infoMapButton;
    /**
     * infoButton only ever gets a click listener; unlike the two map buttons, its visibility is
     * never set by this binding.
     */
    private final ImageButton infoButton;
    // 0x1-0x8: observed fields, 0x10: view model, 0x20: full rebind
    private long mDirtyFlags = -1;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind, bit
     * 0x20.
     */
    private final android.view.View.OnClickListener infoClickListener;
    private final android.view.View.OnClickListener filterMapClickListener;
    private final android.view.View.OnClickListener infoMapClickListener;

    public DayPickerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array with the root's bound views, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DayPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields. Each localFieldId 0 to 3 in onFieldChange needs a matching
        // updateLiveDataRegistration(n, ...) call in executeBindings().
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[0]
                , (Spinner) bindings[1]
                , (Toolbar) bindings[5]
        );
        // Clears the lookup tags mapBindings relied on; from here on the views are reached through
        // the held fields.
        this.appBar.setTag(null);
        this.spinner.setTag(null);
        this.filterMapButton = (ImageButton) bindings[2];
        this.filterMapButton.setTag(null);
        this.infoMapButton = (ImageButton) bindings[3];
        this.infoMapButton.setTag(null);
        this.infoButton = (ImageButton) bindings[4];
        this.infoButton.setTag(null);

        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);

        // Source ids: 1 for filterMapButton, 2 for infoMapButton, 3 for infoButton. They must
        // match the cases in onItemClick.
        infoClickListener = new PositionClickListener(this, 3);
        filterMapClickListener = new PositionClickListener(this, 1);
        infoMapClickListener = new PositionClickListener(this, 2);

        // Ends construction with a full rebind, replacing the -1 start value, so the first pass
        // sets every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x20 is inside every mask executeBindings() tests
            // (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30, 0x20), so every block runs on the next pass.
            mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // before the pass merge into one set of bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since it holds no included bindings.
        synchronized (this) {
            // Stays true from any change until executeBindings() takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only variable id handled. Any other id returns false and leaves the view model
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((EventListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventListViewModel ViewModel) {
        // The field is written before the bit is set, so the next pass reads the new model. 0x10
        // sits in 0x31, 0x32, 0x34, 0x38 and 0x30, so every LiveData is refetched and
        // re-registered, but the click listeners, guarded by 0x20 alone, are not reattached.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of the updateLiveDataRegistration(n, ...) calls
        // in executeBindings(). 0 is the selected index, 1 the days, 2 info-enabled and 3
        // filter-enabled.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedDayIndex((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeDays((LiveData<List<DayItem>>) object, fieldId);
            case 2:
                return onChangeInfoEnabled((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeFilterEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the LiveData's own value change; any other id sets no bit and reports false.
     * Example: a new index sets 0x1, which only 0x3f and 0x31 contain, so the next pass calls
     * setSelection and leaves the item list alone.
     */
    private boolean onChangeSelectedDayIndex(LiveData<Integer> selectedDayIndexLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 matches only 0x32, so a new day list rebuilds the spinner adapter without calling
     * setSelection again.
     */
    private boolean onChangeDays(LiveData<List<DayItem>> daysLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 matches only 0x34 among the view updates, so only infoMapButton's visibility is
     * refreshed.
     */
    private boolean onChangeInfoEnabled(LiveData<Boolean> infoEnabledLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 matches only 0x38 among the view updates, so only filterMapButton's visibility is
     * refreshed.
     */
    private boolean onChangeFilterEnabled(LiveData<Boolean> filterEnabledLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing inside the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when no view model is set: selection 0, a null
        // item list, and both map buttons GONE once their blocks run.
        ItemBinding<DayItem> dayItemBinding = null;
        LiveData<Integer> selectedDayIndexLive = null;
        int selectedIndex = 0;
        LiveData<List<DayItem>> daysLive = null;
        LiveData<Boolean> infoEnabledLive = null;
        boolean infoEnabled = false;
        int infoVisibility = 0;
        LiveData<Boolean> filterEnabledLive = null;
        boolean filterEnabled = false;
        int filterVisibility = 0;
        EventListViewModel viewModel = this.viewModel;
        List<DayItem> daysSnapshot = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    selectedDayIndexLive = viewModel.getSelectedDayIndex();
                }
                // Registering even a null LiveData matters: it drops the observer on the previous
                // view model's LiveData, so an old model can no longer set bit 0x1.
                updateLiveDataRegistration(0, selectedDayIndexLive);


                // safeUnbox turns a null or unset value into 0, so the first entry is selected
                // until the LiveData holds a number.
                selectedIndex = ViewDataBinding.safeUnbox(selectedDayIndexLive != null ? selectedDayIndexLive.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    daysLive = viewModel.getDayItems();
                    // dayItemBinding and daysSnapshot are loaded only when 0x32 matches. That is also the
                    // only case where bindSpinner uses them.
                    dayItemBinding = viewModel.getDayItemBinding();
                }
                updateLiveDataRegistration(1, daysLive);


                if (daysLive != null) {
                    // Only the current list is read here; later changes come back through
                    // onChangeDays and bit 0x2.
                    daysSnapshot = daysLive.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    infoEnabledLive = viewModel.getInfoEnabledLive();
                }
                updateLiveDataRegistration(2, infoEnabledLive);


                // A null or unset Boolean unboxes to false, which hides infoMapButton.
                infoEnabled = ViewDataBinding.safeUnbox(infoEnabledLive != null ? infoEnabledLive.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(infoEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // shown while the flag is set, hidden otherwise
                infoVisibility = infoEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    filterEnabledLive = viewModel.getFilterEnabledLive();
                }
                updateLiveDataRegistration(3, filterEnabledLive);


                filterEnabled = ViewDataBinding.safeUnbox(filterEnabledLive != null ? filterEnabledLive.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(filterEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // shown while the flag is set, hidden otherwise
                filterVisibility = filterEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for a selection change, a new view model or a full rebind.
            AdapterViewBindingAdapter.setSelection(this.spinner, selectedIndex);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // SpinnerStateBindings gets the view model only for a new model or a full rebind
            // (0x30), never for a LiveData change alone.
            SpinnerStateBindings.setViewModel(this.spinner, viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Builds the spinner adapter from the current ItemBinding and list, passing
            // R.layout.item_date_spinner_dropdown as the drop-down row layout.
            BindingCollectionAdapters.setAdapter(this.spinner, dayItemBinding, null, daysSnapshot, null, R.layout.item_date_spinner_dropdown, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners never change, so only a full rebind attaches them.
            this.filterMapButton.setOnClickListener(filterMapClickListener);
            this.infoMapButton.setOnClickListener(infoMapClickListener);
            this.infoButton.setOnClickListener(infoClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // filterMapButton follows filter-enabled (field 3). infoMapButton follows info-enabled
            // (field 2).
            this.filterMapButton.setVisibility(filterVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.infoMapButton.setVisibility(infoVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Ids 1 and 2 both collapse the panel, and 3 forwards to onInfoButtonClick. The view model
        // is read at click time, so a click while none is set does nothing, and an unknown id
        // falls through.
        switch (sourceId) {
            case 3:
                {
                    EventListViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onInfoButtonClick();
                    }
                    break;
                }
            case 1:
                {
                    EventListViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.collapsePanel();
                    }
                    break;
                }
            case 2:
                {
                    EventListViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.collapsePanel();
                    }
                    break;
                }
        }
    }

}
