/*
 * Binds one checkbox, which is also the layout root, to a CheckableItem and a FilterItemListener.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings copies and
 * clears the bits under the lock, then copies the item's name and selected state into the
 * checkbox. A full rebind also installs two callbacks: mCallback1, a PositionClickListener that
 * gets this binding as its ItemClickHandler, and an inverse listener that writes check changes
 * back into the item.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * A checkbox that shows a CheckableItem's name and selected state. Clicks go to the listener, and
 * user toggles are written back to item.selected.
 */
public class CheckBoxBinding extends CheckBoxBindingBase implements PositionClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CheckBox checkBox;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public CheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 sizes the bindings array: index 0 is the checkbox, which is also the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.checkBox = (CheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // This runs last, so the first full bind (bit 0x4) finds checkBox and mCallback1 already
        // assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone is in every mask executeBindings
                // tests, so all views are refreshed and both listeners installed.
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
                setItem((CheckableItem) variable);
                return true;
            case BR.listener :
                setListener((FilterItemListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(@Nullable CheckableItem Item) {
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
            // Bit 0x2 triggers no view update in executeBindings. A new listener still takes
            // effect because onItemClick reads this.listener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while binding runs sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckableItem item = this.item;
        FilterItemListener listener = this.listener;
        java.lang.String itemName = null;
        boolean itemSelected = false;

        // Mask 0x5 means item or full rebind. After setItem alone, dirtyFlags is 0x1 and name and
        // selected are reread. After setListener alone it is 0x2 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the name stays null and selected stays false, so the box loses
                // its label and is unchecked.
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
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, inverseBinding);
        }
    }
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // listener
        FilterItemListener listener = this.listener;
        // item
        CheckableItem item = this.item;
        // listener != null
        boolean listenerNotNull = false;



        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {

            // Only the listener is null-checked. The item passed may be null, and it is this
            // binding's current item, whatever the position argument.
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
            CheckableItem item = CheckBoxBinding.this.item;
            boolean itemNotNull = false;
            itemNotNull = (item) != (null);
            // With no item the toggle is not stored, and the box keeps its new state until a
            // rebind sets it again.
            if (itemNotNull) {
                item.setSelected(checked);
            }
        }
    };
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so nothing is observed and this never
        // asks for a rebind.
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
