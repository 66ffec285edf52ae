/*
 * Binds an EventListSection's duration to a single TextView inside a FrameLayout. setDurationModel
 * stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 for a
 * full rebind. executeBindings takes and clears the bits under the lock, converts the section's
 * duration into a label through DurationLabels, and sets that label on the text.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.quavazo.bundesapp.domain.event.entity.EventItemDuration;

public class EventDurationBindingImpl extends AbstractEventDurationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout rootLayout;
    private final TextView durationText;
    private long mDirtyFlags = -1L;

    public EventDurationBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Two slots are mapped: the FrameLayout root at index 0 and the duration TextView at index
        // 1.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    private EventDurationBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
        );
        this.rootLayout = (FrameLayout) _bindings[0];
        // Clears the tag that identified each view for mapBindings once the view has been found.
        this.rootLayout.setTag(null);
        this.durationText = (TextView) _bindings[1];
        this.durationText.setTag(null);
        setRootTag(_root);
	invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int _id, Object _variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (6 == _id) {
            setDurationModel((EventListSection) _variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDurationModel(EventListSection DurationModel) {
        this.durationModel = DurationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventListSection durationModel = this.durationModel;
        // 0x3 covers both the model bit and the full-rebind bit, so either one recomputes and sets
        // the label.
        long durationModelDirty = dirtyFlags & 0x3L;
        java.lang.CharSequence durationLabel = null;

        if (durationModelDirty != 0) {
            // A null model passes a null duration to DurationLabels, and whatever it returns
            // becomes the text.
            EventItemDuration durationModelDuration = durationModel != null ? durationModel.getDuration() : null;
            durationLabel = DurationLabels.INSTANCE.durationLabel(getRoot().getContext(), durationModelDuration);
        }

        if (durationModelDirty != 0) {
            TextViewBindingAdapter.setText(this.durationText, durationLabel);
        }
    }

    @Override
    public boolean onFieldChange(int _localFieldId, Object _observable, int _fieldId) {
        return false;
    }

}
