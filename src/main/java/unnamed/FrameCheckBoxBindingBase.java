/*
 * Holds the nullable SelectableFilterItem and the FilterItemListener for a framed checkbox
 * binding; the subclass assigns both, and the constructor only forwards to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameCheckBoxBindingBase extends ViewDataBinding {

    @Nullable
    protected SelectableFilterItem item;
    protected FilterItemListener listener;

    protected FrameCheckBoxBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
