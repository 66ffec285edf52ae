/*
 * Holds the nullable SectionHeaderFilterItem that the framed text binding shows; its constructor
 * only passes its arguments through to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBindingBase extends ViewDataBinding {

    @Nullable
    protected SectionHeaderFilterItem info;

    protected FrameTextBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
