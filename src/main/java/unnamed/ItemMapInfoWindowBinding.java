package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding without variables. The title is never set here and keeps whatever the caller writes into
 * it.
 */
public class ItemMapInfoWindowBinding extends MapInfoWindowBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	private long mDirtyFlags = -1L;

	public ItemMapInfoWindowBinding(DataBindingComponent bindingComponent, View root) {
		// Only one slot exists: bindings[0] is the root view itself, cast to the title TextView.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private ItemMapInfoWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[0]
			);
		this.title.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// Marks every binding as dirty and schedules a rebind.
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// The only dirty bit; executeBindings() just clears it because nothing is bound.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	// Whether any binding still waits to be applied.
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	// The layout has no variables; every id is accepted.
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	// Nothing to bind beyond clearing the dirty flags.
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
