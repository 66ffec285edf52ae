/*
 * Binds a DayItem's readable day name and date with month into two text views inside a
 * LinearLayout root. setDayItem stores the item, sets bit 0x2 and requests a rebind.
 * executeBindings then copies and clears the bits under the lock and rewrites both texts.
 * setHandler stores the handler, but no view reads it here, and nothing is observed for change.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.quavazo.bundesapp.domain.event.entity.DayItem;

public class DayItemRowBinding extends DayItemRowBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dayNameView;
    @NonNull
    private final TextView dateView;

    public DayItemRowBinding(DataBindingComponent bindingComponent, View root) {
        // Count 3: index 0 is the root LinearLayout, 1 is the day name view and 2 is the date
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DayItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayNameView = (TextView) bindings[1];
        this.dayNameView.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full rebind. Bit 0x1 is not used in this class, so the day item
                // sits at 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.listener :
                // In this layout BR.listener is the handler; other layouts use it for a click listener
                // or a listener. A value of the wrong type fails the cast.
                setHandler((DayPickerListener) variable);
                return true;
            case BR.day :
                setDayItem((DayItem) variable);
                return true;
        }
        return false;
    }

    // the handler is not bound to any view, so no rebind is requested
    public void setHandler(DayPickerListener Handler) {
        this.handler = Handler;
    }
    public void setDayItem(@Nullable DayItem DayItem) {
        this.dayItem = DayItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The change is announced under BR.day, the same id that setVariable accepts for the item.
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setDayItem call made during binding marks bit 0x2
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.quavazo.bundesapp.domain.event.entity.DayItem dayItem = this.dayItem;
        java.lang.String dayItemReadableDayName = null;
        java.lang.String dayItemReadableDateWithMonth = null;

        // Mask 0x6 means day item or full rebind: for example dirtyFlags is 0x2 after setDayItem,
        // or 0x4 after invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null day item both strings stay null, so both views are cleared.
                if (dayItem != null) {
                    // read dayItem.readableDayName
                    dayItemReadableDayName = dayItem.getReadableDayName();
                    // read dayItem.readableDateWithMonth
                    dayItemReadableDateWithMonth = dayItem.getReadableDateWithMonth();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.dayNameView, dayItemReadableDayName);
            TextViewBindingAdapter.setText(this.dateView, dayItemReadableDateWithMonth);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the DayItem appear only after setDayItem or
        // invalidateAll.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): dayItem
        flag 2 (0x4L): null
    flag mapping end*/
}
