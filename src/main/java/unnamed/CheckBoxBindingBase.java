package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a checkbox row: a nullable CheckableItem and the listener told of clicks.
 */
public abstract class CheckBoxBindingBase extends ViewDataBinding {

    protected FilterItemListener listener;
    @Nullable
    protected CheckableItem item;

    protected CheckBoxBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
