/*
 * Holds a DayPickerListener handler and a nullable DayItem for a day row binding; the subclass
 * fills both, and the constructor just passes its arguments to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.quavazo.bundesapp.domain.event.entity.DayItem;

public abstract class DayItemRowBindingBase extends ViewDataBinding {

    protected DayPickerListener handler;
    @Nullable
    protected DayItem dayItem;

    protected DayItemRowBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
