/*
 * Binds a SelectableFilterItem and a FilterItemListener to a checkbox inside a FrameLayout root.
 * Setters store their value, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, then sets the checkbox's label and checked state from the item.
 * A full rebind also installs mCallback2, a PositionClickListener given this binding as its
 * ItemClickHandler, and an inverse listener that copies check changes into item.selected.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FrameCheckBoxBinding extends FrameCheckBoxBindingBase implements PositionClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootLayout;
    @NonNull
    private final CheckBox checkBox;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public FrameCheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        // Count 2: index 0 is the FrameLayout root and index 1 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FrameCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        // This runs after mCallback2 is assigned, so the first full bind can install it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and every mask in executeBindings includes it.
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
            case BR.item :
                // BR.item must hold a SelectableFilterItem and BR.listener a FilterItemListener,
                // or the cast fails. Other ids return false.
                setItem((SelectableFilterItem) variable);
                return true;
            case BR.listener :
                setListener((FilterItemListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(@Nullable SelectableFilterItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(FilterItemListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 drives no view update, because onItemClick reads the listener fresh at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a setter called during binding from losing its bit.
            mDirtyFlags = 0;
        }
        SelectableFilterItem item = this.item;
        FilterItemListener listener = this.listener;
        java.lang.String itemName = null;
        boolean itemSelected = false;

        // Example: setItem gives 0x1, and 0x1 & 0x5 is nonzero, so name and selected are reread.
        // setListener alone gives 0x2, which skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the name null and selected false, so the box has no label and
                // is unchecked.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected);
            TextViewBindingAdapter.setText(this.checkBox, itemName);
        }
        // Both listeners are installed only on a full rebind, since neither depends on the item or
        // listener values.
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(mCallback2);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, inverseBinding);
        }
    }
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // listener
        FilterItemListener listener = this.listener;
        // item
        SelectableFilterItem item = this.item;
        // listener != null
        boolean listenerNotNull = false;



        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {

            // Only the listener is null-checked. The item passed may be null, and it is the bound
            // item whatever the position.
            listener.onFilterItemSelected(item);
        }
    }
    private InverseBindingListener inverseBinding = new  InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.selected
            //         is item.setSelected(checked)
            boolean checked = checkBox.isChecked();
            // localize variables for thread safety
            // item
            SelectableFilterItem item = FrameCheckBoxBinding.this.item;
            boolean itemNotNull = false;
            itemNotNull = (item) != (null);
            // A null item means the toggle is not saved, and the box keeps its new state until a
            // rebind sets it again.
            if (itemNotNull) {
                item.setSelected(checked);
            }
        }
    };
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only the setters and invalidateAll trigger a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
