package unnamed;

import co.quavazo.bundesapp.BR;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import co.quavazo.bundesapp.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Dirty bits are 0x1 observed content changed, 0x2 view model set and 0x4 full rebind.
 */
public class ViewAboutBinding extends AppBarBinding implements PositionClickListener.ItemClickHandler {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.app_bar, 5);
		// Slot 6 is found by the title id and passed on as titleText, while slot 3 is passed as
		// bodyText.
		sViewsWithIds.put(androidx.core.R.id.title, 6);
	}

	private long mDirtyFlags = -1L;
	private final CoordinatorLayout rootLayout;
	private final ScrollView scrollView;
	private final ProgressBar progressBar;

	private final View.OnClickListener clickCallback;

	public ViewAboutBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ViewAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field, id 0, which is the observed content.
		super(bindingComponent, root, 1
			, (AppBarLayout) bindings[5]
			, (TextView) bindings[3]
			, (TextView) bindings[6]
			, (Toolbar) bindings[1]
			);
		this.bodyText.setTag(null);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.scrollView = (ScrollView) bindings[2];
		this.scrollView.setTag(null);
		this.progressBar = (ProgressBar) bindings[4];
		this.progressBar.setTag(null);
		this.toolbar.setTag(null);
		setRootTag(root);
		// Created before invalidateAll() because the full rebind attaches it to the toolbar.
		this.clickCallback = new PositionClickListener(this, 1);
		invalidateAll();
	}

	// Marks every binding as dirty and schedules a rebind.
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L;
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
			setViewModel((AboutViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(AboutViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	// Called when an observed field changes; only the content is observed.
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onContentChanged((LiveData) object, fieldId);
		}
		return false;
	}
	private boolean onContentChanged(LiveData<CharSequence> content, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	// Applies the dirty bindings to the views.
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CharSequence viewModelContentValue = null;
		boolean contentIsEmpty = false;
		LiveData<CharSequence> viewModelContent = null;
		AboutViewModel viewModel = mViewModel;
		int scrollViewVisibility = 0;
		int progressBarVisibility = 0;

		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				viewModelContent = viewModel.getContent();
			}
			updateLiveDataRegistration(0, viewModelContent);
			if (viewModelContent != null) {
				viewModelContentValue = viewModelContent.getValue();
			}
			// A null view model, a null holder or an empty text all count as empty.
			contentIsEmpty = TextUtils.isEmpty(viewModelContentValue);
			if(contentIsEmpty) {
				dirtyFlags = dirtyFlags | 0x10L | 0x40L;
			}
			else {
				dirtyFlags = dirtyFlags | 0x8L | 0x20L;
			}
			// The progress bar is shown until the content is loaded.
			progressBarVisibility = contentIsEmpty ? View.VISIBLE : View.GONE;
			// The scroll view is hidden (View.GONE) while the content is empty, the reverse of
			// the progress bar.
			scrollViewVisibility = contentIsEmpty ? View.GONE : View.VISIBLE;
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.bodyText, viewModelContentValue);
			this.scrollView.setVisibility(scrollViewVisibility);
			this.progressBar.setVisibility(progressBarVisibility);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// Back navigation reaches onBackClicked through onItemClick. The listener is set only
			// on a full rebind.
			ToolbarKt.setNavigationOnClickListener(this.toolbar, this.clickCallback);
		}
	}

	@Override
	public final void onItemClick(int position, View view) {
		AboutViewModel viewModel = mViewModel;
		boolean viewModelJavaLangObjectNull = false;

		viewModelJavaLangObjectNull = (viewModel) != (null);
		// Navigation taps before a view model is set are ignored.
		if (viewModelJavaLangObjectNull) {
			viewModel.onBackClicked();
		}
	}
}
