/*
 * Binds an event detail section that shows photos in a ViewPager with a page indicator, and a map
 * with the address beneath it. setViewModel and the observed camera LiveData each set a dirty bit
 * and request a rebind. executeBindings reads the view model, re-registers the camera LiveData as
 * local field 0, and updates only the views tied to the set bits. The bits are 0x1 camera changed,
 * 0x2 view model set and 0x4 full rebind. The map overlay gets clickCallback, which is built with
 * this binding as its ItemClickHandler.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import co.quavazo.bundesapp.R;
import co.quavazo.bundesapp.domain.event.entity.MediaItem;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.viewpagerindicator.CirclePageIndicator;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.List;

public class PartialViewEventItemDetailsPhotoGalleryBinding extends PhotoGalleryBinding implements PositionClickListener.ItemClickHandler {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The guideline has no bound expression; it is found by id and lands in slot 7.
		sViewsWithIds.put(R.id.horizontal_guideline, 7);
	}

	private long mDirtyFlags = -1L;
	private final ConstraintLayout contentLayout;
	private final ConstraintLayout infoLayout;
	private final View mapOverlay;

	private final View.OnClickListener clickCallback;

	public PartialViewEventItemDetailsPhotoGalleryBinding(DataBindingComponent bindingComponent, View root) {
		// Eight slots: 0 content layout, 1 pager, 2 indicator, 3 info layout, 4 map, 5 title, 6
		// overlay and 7 guideline.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private PartialViewEventItemDetailsPhotoGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field, id 0, which is the observed map camera handled in onFieldChange.
		super(bindingComponent, root, 1
			, (TextView) bindings[5]
			, (Guideline) bindings[7]
			, (MapView) bindings[4]
			, (CirclePageIndicator) bindings[2]
			, (ViewPager) bindings[1]
			);
		this.title.setTag(null);
		this.mapView.setTag(null);
		this.contentLayout = (ConstraintLayout) bindings[0];
		this.contentLayout.setTag(null);
		this.infoLayout = (ConstraintLayout) bindings[3];
		this.infoLayout.setTag(null);
		this.mapOverlay = (View) bindings[6];
		this.mapOverlay.setTag(null);
		this.pageIndicator.setTag(null);
		this.viewPager.setTag(null);
		setRootTag(root);
		// Must exist before invalidateAll(), since the full rebind hands it to the map overlay.
		this.clickCallback = new PositionClickListener(this, 1);
		invalidateAll();
	}

	// Marks every binding as dirty and schedules a rebind.
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 alone passes every mask in executeBindings, because 0x6 and 0x7 both contain it.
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
			// A non-EventItemDetailViewModel value fails at the cast; any other id returns false
			// and changes nothing.
			setViewModel((EventItemDetailViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(EventItemDetailViewModel ViewModel) {
		// The model is stored before the bit is set, so the scheduled rebind sees it.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	// Called when an observed field changes; only the map camera is observed.
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onMapCameraChanged((LiveData) object, fieldId);
		}
		return false;
	}
	private boolean onMapCameraChanged(LiveData<CameraPosition> MapCamera, int fieldId) {
		// Only fieldId 0 marks the camera dirty. Any other id returns false and leaves the flags
		// as they are.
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
			// Snapshot and clear under the lock, so changes arriving during binding set bits for
			// the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String viewModelMapAddress = null;
		EventItemDetailViewModel viewModel = mViewModel;
		boolean viewModelHasPoi = false;
		LiveData<CameraPosition> viewModelMapCamera = null;
		List<MediaItem> viewModelPhotoBinderItems = null;
		int viewModelHasPoiViewVISIBLEAndroidViewViewGONE = 0;
		int viewModelHasPhotosViewVISIBLEAndroidViewViewGONE = 0;
		CameraPosition viewModelMapCameraA = null;
		boolean viewModelHasPhotos = false;
		ItemBinding<MediaItem> viewModelPhotoItemBinding = null;

		// Example: the camera LiveData emits, so the flags are 0x1. The 0x7 block runs but its 0x6
		// part is skipped, so the address, photos and visibility stay as bound, and only the
		// camera position is re-read and applied.
		if ((dirtyFlags & 0x7L) != 0) {
			if ((dirtyFlags & 0x6L) != 0) {
				// With no view model, hasPoi and hasPhotos stay false, so the info layout, pager
				// and indicator become GONE and the title is cleared.
				if (viewModel != null) {
					viewModelMapAddress = viewModel.getAddress();
					viewModelHasPoi = viewModel.hasPoi();
					viewModelPhotoBinderItems = viewModel.getPhotos();
					viewModelPhotoItemBinding = viewModel.getPhotoItemBinding();
					viewModelHasPhotos = viewModel.hasPhotos();
				}
				if(viewModelHasPoi) {
					dirtyFlags |= 0x40L;
				}
				else {
					dirtyFlags |= 0x20L;
				}
				if(viewModelHasPhotos) {
					dirtyFlags |= 0x10L;
				}
				else {
					dirtyFlags |= 0x8L;
				}
				viewModelHasPhotosViewVISIBLEAndroidViewViewGONE = ((viewModelHasPhotos) ? (View.VISIBLE) : (View.GONE));
				viewModelHasPoiViewVISIBLEAndroidViewViewGONE = ((viewModelHasPoi) ? (View.VISIBLE) : (View.GONE));
			}
			if (viewModel != null) {
				viewModelMapCamera = viewModel.getCameraPositionLiveData();
			}
			// Moves the observer for local field 0 to the current camera LiveData, or to none when
			// it is null. A later emission then arrives in onFieldChange with local id 0.
			updateLiveDataRegistration(0, viewModelMapCamera);
			if (viewModelMapCamera != null) {
				// getValue() may return null before the LiveData has a value, and that null is
				// what setCameraPosition receives.
				viewModelMapCameraA = viewModelMapCamera.getValue();
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.title, viewModelMapAddress);
			this.infoLayout.setVisibility(viewModelHasPoiViewVISIBLEAndroidViewViewGONE);
			this.pageIndicator.setVisibility(viewModelHasPhotosViewVISIBLEAndroidViewViewGONE);
			this.viewPager.setVisibility(viewModelHasPhotosViewVISIBLEAndroidViewViewGONE);
			// The pager adapter gets the item binding and the photo list together; both are null
			// when no view model is set.
			BindingCollectionAdapters.setAdapter(this.viewPager, viewModelPhotoItemBinding, viewModelPhotoBinderItems, null, null);
		}
		// These run only on a full rebind; a view model or camera change does not redo them.
		if ((dirtyFlags & 0x4L) != 0) {
			MapViewExtensionsKt.setMapClickable(this.mapView, false);
			this.mapOverlay.setOnClickListener(this.clickCallback);
			CirclePageIndicatorExtensionsKt.attachViewPager(this.pageIndicator, this.viewPager);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			MapViewExtensionsKt.setCameraPosition(this.mapView, viewModelMapCameraA);
		}
	}

	@Override
	public final void onItemClick(int position, View view) {
		EventItemDetailViewModel viewModel = mViewModel;
		boolean viewModelJavaLangObjectNull = false;

		// Does nothing when no view model is set; otherwise it forwards to onAddressClick,
		// ignoring the position and the view.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModel.onAddressClick();
		}
	}
}
