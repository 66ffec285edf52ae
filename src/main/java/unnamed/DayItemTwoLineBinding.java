/*
 * Shows a DayItem's readable day name and date with month in two text views under a LinearLayout
 * root. setDayItem stores the item, sets bit 0x1 and requests a rebind. executeBindings copies and
 * clears the bits under the lock, reads both strings once and writes them. Nothing is observed, so
 * edits inside the item appear only after setDayItem or invalidateAll.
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

public class DayItemTwoLineBinding extends DayItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dayNameView;
    @NonNull
    private final TextView dateView;

    public DayItemTwoLineBinding(DataBindingComponent bindingComponent, View root) {
        // Count 3 puts the root at index 0, the day name at 1 and the date at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DayItemTwoLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x2 is the full-rebind bit, and it is part of the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
            // Only BR.day is accepted. Any other id returns false, so the caller can tell the value
            // was not applied. A value of the wrong type fails the cast.
            case BR.day :
                setDayItem((DayItem) variable);
                return true;
        }
        return false;
    }

    public void setDayItem(@Nullable DayItem DayItem) {
        this.dayItem = DayItem;
        synchronized(this) {
            // Bit 0x1 marks the day item, and notifyPropertyChanged then reports it under BR.day.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setter called during binding sets its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.quavazo.bundesapp.domain.event.entity.DayItem dayItem = this.dayItem;
        java.lang.String dayItemReadableDayName = null;
        java.lang.String dayItemReadableDateWithMonth = null;

        // Example: after setDayItem dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both strings
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears both text views.
                if (dayItem != null) {
                    // read dayItem.readableDayName
                    dayItemReadableDayName = dayItem.getReadableDayName();
                    // read dayItem.readableDateWithMonth
                    dayItemReadableDateWithMonth = dayItem.getReadableDateWithMonth();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dayNameView, dayItemReadableDayName);
            TextViewBindingAdapter.setText(this.dateView, dayItemReadableDateWithMonth);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count of 0 registers no observed fields.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayItem
        flag 1 (0x2L): null
    flag mapping end*/
}
