/*
 * Binds the AR item detail screen: a toolbar, a marker image, and three text views for an item's
 * title, description and credits. setViewModel sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets the full-rebind bit 0x2. executeBindings reads the image URL and the item
 * from the view model once and writes them into the views. Nothing is observed, so later changes
 * inside the view model appear only after setViewModel or invalidateAll is called again.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.quavazo.bundesapp.R;
import co.quavazo.bundesapp.domain.event.entity.ArItem;

import com.google.android.material.appbar.AppBarLayout;

public class ViewArDetailsBinding extends ArItemBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the app bar is found by id, in slot 6.
		sViewsWithIds.put(R.id.app_bar, 6);
	}

	private long mDirtyFlags = -1L;
	private final CoordinatorLayout rootLayout;

	public ViewArDetailsBinding(DataBindingComponent bindingComponent, View root) {
		// Seven slots: 0 root, 1 toolbar, 2 image, 3 to 5 the three text views, and 6 the app bar.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ViewArDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0, matching an onFieldChange that always returns false.
		super(bindingComponent, root, 0
			, (AppBarLayout) bindings[6]
			, (TextView) bindings[5]
			, (TextView) bindings[3]
			, (ImageView) bindings[2]
			, (TextView) bindings[4]
			, (Toolbar) bindings[1]
			);
		this.description.setTag(null);
		this.credits.setTag(null);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.image.setTag(null);
		this.title.setTag(null);
		this.toolbar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// Marks every binding as dirty and schedules a rebind.
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 passes both the 0x3 and 0x2 masks in executeBindings, so every view is set.
			mDirtyFlags = 0x2L;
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

	// Sets a layout variable by its id; unknown ids are rejected.
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((ArDetailsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(ArDetailsViewModel ViewModel) {
		// The model is stored before the bit is set, so the scheduled rebind reads it.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	// Applies the dirty bindings to the views.
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Snapshot and clear under the lock, so a setViewModel during binding is kept for the
			// next pass.
			mDirtyFlags = 0;
		}
		String viewModelMarkerImageUrl = null;
		String viewModelArItemDescription = null;
		String viewModelArItemCredits = null;
		ArDetailsViewModel viewModel = mViewModel;
		String viewModelArItemTitle = null;
		ArItem viewModelArItem = null;

		// Example: setViewModel(null) sets 0x1, and the model and item stay null, so all three
		// texts are set to null and loadImage receives a null URL. A model with a null item clears
		// the texts but still passes its marker image URL.
		if ((dirtyFlags & 0x3L) != 0) {
			if(viewModel != null) {
				viewModelMarkerImageUrl = viewModel.getMarkerImageUrl();
				viewModelArItem = viewModel.getArItem();
			}
			if((viewModelArItem != null)) {
				viewModelArItemTitle = viewModelArItem.getTitle();
				viewModelArItemDescription = viewModelArItem.getDescription();
				viewModelArItemCredits = viewModelArItem.getCredits();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.description, viewModelArItemDescription);
			TextViewBindingAdapter.setText(this.credits, viewModelArItemCredits);
			ImageViewExtensionsKt.loadImage(this.image, viewModelMarkerImageUrl);
			TextViewBindingAdapter.setText(this.title, viewModelArItemTitle);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// Only a full rebind sets the navigation listener, and the value it passes is null.
			ToolbarKt.setNavigationOnClickListener(this.toolbar, (Object) null);
		}
	}

	// No observable fields are bound in this layout.
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
