/*
 * Holds the nullable NavigatableFilterItem and the click listener that an item row binding shows
 * and wires; the constructor only forwards to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBindingBase extends ViewDataBinding {

    @Nullable
    protected NavigatableFilterItem item;
    protected android.view.View.OnClickListener clickListener;

    protected ItemRowBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
