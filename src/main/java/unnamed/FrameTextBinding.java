/*
 * Writes a SectionHeaderFilterItem's title into one text view inside a FrameLayout root. setInfo
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings copies and clears the bits
 * under the lock and sets the label; a null item clears it.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FrameTextBinding extends FrameTextBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView label;

    public FrameTextBinding(DataBindingComponent bindingComponent, View root) {
        // Count 2: the FrameLayout root is at index 0 and the label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings covers it.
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
            case BR.item :
                // Here BR.item is info, while other layouts use it for other types, so passing the
                // wrong type fails the cast.
                setInfo((SectionHeaderFilterItem) variable);
                return true;
        }
        return false;
    }

    public void setInfo(@Nullable SectionHeaderFilterItem Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is reported under BR.item, the id that setVariable maps to info.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a setInfo call made during binding from
            // being lost.
            mDirtyFlags = 0;
        }
        SectionHeaderFilterItem info = this.info;
        java.lang.String infoTitle = null;

        // Example: after setInfo dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so the title is read and
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // When info is null, infoTitle stays null and the label is emptied.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, infoTitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a changed title appears only after setInfo or invalidateAll.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
