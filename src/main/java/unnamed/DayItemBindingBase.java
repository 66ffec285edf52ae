/*
 * Holds the nullable DayItem that a day-item layout binding displays; the subclass sets it and
 * binds its text, and the constructor only forwards to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.quavazo.bundesapp.domain.event.entity.DayItem;

public abstract class DayItemBindingBase extends ViewDataBinding {

    @Nullable
    protected DayItem dayItem;

    protected DayItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
