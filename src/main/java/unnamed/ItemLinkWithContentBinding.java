/*
 * Binds a link row made of a constraint layout with an image, a title, a subtitle and a guideline,
 * driven by four variables: click listener, subtitle, title and icon. Each setter stores its value
 * in an inherited field, ORs in one dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and updates only the views whose bits are set. The bits are
 * 0x1 listener, 0x2 subtitle, 0x4 title, 0x8 icon and 0x10 full rebind.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.quavazo.bundesapp.R;

public class ItemLinkWithContentBinding extends AbstractGuidelineBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The guideline is located by its id and lands in slot 4 of the bindings array built in
		// the public constructor.
		sViewsWithIds.put(R.id.horizontal_guideline, 4);
	}

	/**
	 * Starts with every bit set, so the first executeBindings() applies all bindings.
	 */
	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout;

	public ItemLinkWithContentBinding(DataBindingComponent bindingComponent, View root) {
		// Five slots: 0 is the root layout, 1 the image, 2 and 3 the two text views, and 4 the
		// guideline.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ItemLinkWithContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means nothing observable is watched, which is why onFieldChange
		// always returns false.
		super(bindingComponent, root, 0
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			, (Guideline) bindings[4]
			, (ImageView) bindings[1]
			);
		// Clears the tags the layout used so that mapBindings could locate the bound views.
		this.subtitleText.setTag(null);
		this.titleText.setTag(null);
		this.imageView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Runs last, once every view field is assigned, because executeBindings() reads them.
		invalidateAll();
	}

	// Marks every binding as dirty and schedules a rebind.
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Replaces the flags instead of ORing them. 0x10 alone passes every mask test in
			// executeBindings, because each mask includes 0x10.
			mDirtyFlags = 0x10L;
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
		// A variable of the wrong type fails with a ClassCastException at its cast. An unknown id
		// leaves all state unchanged and returns false.
		boolean variableSet = true;
		if (BR.listener == variableId) {
			setClickListener((View.OnClickListener) variable);
		}
		else if (BR.content == variableId) {
			setSubtitle((String) variable);
		}
		else if (BR.header == variableId) {
			setTitle((String) variable);
		}
		else if (BR.icon == variableId) {
			setIcon((Drawable) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setClickListener(View.OnClickListener ClickListener) {
		// The field is written before the dirty bit, so the scheduled executeBindings reads the
		// new value.
		this.clickListener = ClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.listener);
		super.requestRebind();
	}
	@Override
	public void setSubtitle(String Subtitle) {
		this.subtitle = Subtitle;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.content);
		super.requestRebind();
	}
	@Override
	public void setTitle(String Title) {
		this.title = Title;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.header);
		super.requestRebind();
	}
	@Override
	public void setIcon(Drawable Icon) {
		this.icon = Icon;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.icon);
		super.requestRebind();
	}

	// Applies the dirty bindings to the views.
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and clearing the bits in one locked step means a setter called during binding
			// sets a fresh bit for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Reads the inherited fields once, so every view in this pass gets values from the same
		// snapshot.
		View.OnClickListener clickListener = this.clickListener;
		String subtitle = this.subtitle;
		String title = this.title;
		Drawable icon = this.icon;
		int subtitleViewVISIBLEAndroidViewViewGONE = 0;
		boolean subtitleIsEmpty = false;

		// Runs on a subtitle change or a full rebind. Example: setSubtitle(null) sets 0x2, and
		// TextUtils.isEmpty(null) is true, so the subtitle text is cleared and the root layout
		// gets View.GONE.
		if ((dirtyFlags & 0x12L) != 0) {

			subtitleIsEmpty = TextUtils.isEmpty(subtitle);
			if((dirtyFlags & 0x12L) != 0) {
				if(subtitleIsEmpty) {
					dirtyFlags |= 0x40L;
				}
				else {
					dirtyFlags |= 0x20L;
				}
			}
			// The whole item is hidden when there is no subtitle.
			subtitleViewVISIBLEAndroidViewViewGONE = ((subtitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
		}
		if ((dirtyFlags & 0x12L) != 0) {
			TextViewBindingAdapter.setText(this.subtitleText, subtitle);
			this.rootLayout.setVisibility(subtitleViewVISIBLEAndroidViewViewGONE);
		}
		// Example: only setTitle was called, so the flags are 0x4. 0x4 & 0x14 is nonzero, while
		// the 0x12, 0x18 and 0x11 masks give zero, so only the title view is touched.
		if ((dirtyFlags & 0x14L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, title);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.imageView, icon);
		}
		// The listener goes on the whole row rather than a child view; a null listener clears it.
		if ((dirtyFlags & 0x11L) != 0) {
			this.rootLayout.setOnClickListener(clickListener);
		}
	}

	// No observable fields are bound in this layout.
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
