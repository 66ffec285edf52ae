/*
 * Base data-binding class for a duration row. It holds the EventListSection that a subclass turns
 * into text during executeBindings.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEventDurationBinding extends ViewDataBinding {

    protected EventListSection durationModel;

    protected AbstractEventDurationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
