package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import co.quavazo.bundesapp.R;
import co.quavazo.bundesapp.domain.event.entity.DayItem;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * Binds the day-picker toolbar to an EventListViewModel: a spinner of days with its selected
 * index, plus previous, next and reset buttons. Button clicks come back through onItemClick, keyed
 * by source id.
 */
public class DayPickerBinding extends DashboardToolbarBinding implements PositionClickListener.ItemClickHandler {
    private static final ViewDataBinding.b sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is binding slot 5, and the constructor casts bindings[5] to Toolbar. Change
        // the id mapping and the cast together.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    private final ImageButton previousButton;
    private final ImageButton nextButton;
    private final ImageButton resetButton;
    // 0x1-0x8: observed fields, 0x10: view model, 0x20: full rebind
    private long mDirtyFlags = -1;
    private final android.view.View.OnClickListener resetClickListener;
    private final android.view.View.OnClickListener previousClickListener;
    private final android.view.View.OnClickListener nextClickListener;

    public DayPickerBinding(BindingComponent bindingComponent, View root) {
        // 6 is the slot count. The constructor reads indices 0 to 5.
        this(bindingComponent, root, a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DayPickerBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields. Each localFieldId 0 to 3 in a(int, Object, int) needs a matching a(n,
        // ...) call in c().
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[0]
                , (Spinner) bindings[1]
                , (Toolbar) bindings[5]
        );
        this.appBar.setTag(null);
        this.spinner.setTag(null);
        this.previousButton = (ImageButton) bindings[2];
        this.previousButton.setTag(null);
        this.nextButton = (ImageButton) bindings[3];
        this.nextButton.setTag(null);
        this.resetButton = (ImageButton) bindings[4];
        this.resetButton.setTag(null);

        a(root);

        // The source ids 3, 1 and 2 must match the case labels in onItemClick.
        resetClickListener = new PositionClickListener(this, 3);
        previousClickListener = new PositionClickListener(this, 1);
        nextClickListener = new PositionClickListener(this, 2);

        d();
    }

    @Override
    public void d() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x20 is inside every mask c() tests (0x3f, 0x31,
            // 0x32, 0x34, 0x38, 0x30, 0x20), so every block runs on the next pass.
            mDirtyFlags = 0x20L;
        }
        g();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            // Stays true from any change until c() takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the only variable id handled. Any other id returns false and leaves the view model
        // unchanged.
        if (11 == variableId) {
            setViewModel((EventListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of 0x31, 0x32, 0x34, 0x38 and 0x30, so a new view model rereads all
            // four observed fields and rebinds spinner state. It is not part of 0x20, so listeners
            // are not reattached.
            mDirtyFlags |= 0x10L;
        }
        a(11);
        super.g();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of the a(n, ...) calls in c(). 0 is the selected
        // index, 1 the days, 2 info-enabled and 3 filter-enabled.
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableValue<Integer>) object, fieldId);
            case 1:
                return onChangeDays((ObservableValue<List<DayItem>>) object, fieldId);
            case 2:
                return onChangeEnabled((ObservableHolder<Boolean>) object, fieldId);
            case 3:
                return onChangeVisible((ObservableHolder<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCount(ObservableValue<Integer> CountLive, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id returns false and adds no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDays(ObservableValue<List<DayItem>> DaysLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableHolder<Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(ObservableHolder<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        // Flags are copied and zeroed under the lock. A change that arrives during this pass sets
        // a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemLayout config = null;
        ObservableValue<Integer> CountLive = null;
        int selectedIndex = 0;
        ObservableValue<List<DayItem>> DaysLive = null;
        ObservableHolder<Boolean> Enabled = null;
        boolean EnabledGet = false;
        int EnabledViewVISIBLEViewGONE = 0;
        ObservableHolder<Boolean> Visible = null;
        boolean VisibleGet = false;
        int VisibleViewVISIBLEViewGONE = 0;
        EventListViewModel viewModel = this.viewModel;
        List<DayItem> daysSnapshot = null;

        // Example: only 0x2 set (days changed). Then only the 0x32 block loads values, and every
        // view whose mask lacks 0x2 is skipped, so the default zeros here are never applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    CountLive = viewModel.getSelectedDayIndex();
                }
                // This runs even with a null view model, passing a null observable.
                a(0, CountLive);


                selectedIndex = ViewDataBinding.a(CountLive != null ? CountLive.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    DaysLive = viewModel.getDayItems();
                    // config and daysSnapshot are loaded only when 0x32 matches. That is also the
                    // only case where bindSpinner uses them.
                    config = viewModel.getDayItemBinding();
                }
                a(1, DaysLive);


                if (DaysLive != null) {
                    daysSnapshot = DaysLive.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    Enabled = viewModel.getInfoEnabledLive();
                }
                a(2, Enabled);


                EnabledGet = ViewDataBinding.a(Enabled != null ? Enabled.get() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(EnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // shown while the flag is set, hidden otherwise
                EnabledViewVISIBLEViewGONE = EnabledGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    Visible = viewModel.getFilterEnabledLive();
                }
                a(3, Visible);


                VisibleGet = ViewDataBinding.a(Visible != null ? Visible.get() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(VisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // shown while the flag is set, hidden otherwise
                VisibleViewVISIBLEViewGONE = VisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            SpinnerSelectionBindings.setSelection(this.spinner, selectedIndex);
        }
        // 0x30 means only a view-model change or a full rebind hands the view model to the
        // spinner. Field changes alone do not.
        if ((dirtyFlags & 0x30L) != 0) {

            SpinnerStateBindings.setViewModel(this.spinner, viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            DiffCallbackFactory.bindSpinner(this.spinner, config, null, daysSnapshot, null, R.layout.item_date_spinner_dropdown, null, null);
        }
        // Listeners are attached only on a full rebind. They read this.viewModel at click time, so
        // a later setViewModel needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.previousButton.setOnClickListener(previousClickListener);
            this.nextButton.setOnClickListener(nextClickListener);
            this.resetButton.setOnClickListener(resetClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // previousButton follows filter-enabled (field 3). nextButton follows info-enabled
            // (field 2).
            this.previousButton.setVisibility(VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.nextButton.setVisibility(EnabledViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 3:
                {
                    EventListViewModel viewModel = this.viewModel;
                    boolean viewModelJavaLangObjectNull = false;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onResetClicked();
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
