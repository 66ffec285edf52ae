/*
 * Binds the AR screen: a toolbar, an ArSceneView, a progress bar, and two included layouts (a
 * camera overlay and a camera status view) inside an overlay container. setViewModel and the
 * observed session LiveData each set a dirty bit and request a rebind. executeBindings shows the
 * progress bar while no session exists, passes the camera status view model and the overlay
 * strings to the included bindings, then runs their pending bindings. The bits are 0x1 session
 * changed, 0x2 view model set and 0x4 full rebind.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import co.quavazo.bundesapp.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;

public class ViewArBinding extends ArSceneBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		// Both includes sit inside slot 2, the overlay container, and their bindings land in slots
		// 4 and 5 of the eight-slot array.
		sIncludes.setIncludes(2, new String[] {"camera_overlay", "view_camera_status"}, new int[] {4, 5}, new int[] {R.layout.camera_overlay, R.layout.view_camera_status});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.app_bar, 6);
		// The app bar and scene view have no bound expressions and are found by id, in slots 6 and
		// 7.
		sViewsWithIds.put(R.id.ar_scene_view, 7);
	}

	private long mDirtyFlags = -1L;
	private final CoordinatorLayout rootLayout;
	private final RelativeLayout overlayContainer;
	private final CameraOverlayBinding cameraOverlay;
	private final CameraStatusBinding cameraStatus;
	private final ProgressBar progressBar;

	public ViewArBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ViewArBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1: field 0 is the session LiveData watched in onFieldChange.
		super(bindingComponent, root, 1
			, (AppBarLayout) bindings[6]
			, (ArSceneView) bindings[7]
			, (Toolbar) bindings[1]
			);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.overlayContainer = (RelativeLayout) bindings[2];
		this.overlayContainer.setTag(null);
		this.cameraOverlay = (CameraOverlayBinding) bindings[4];
		// Registers the included binding as a child of this one.
		setContainedBinding(this.cameraOverlay);
		this.cameraStatus = (CameraStatusBinding) bindings[5];
		setContainedBinding(this.cameraStatus);
		this.progressBar = (ProgressBar) bindings[3];
		this.progressBar.setTag(null);
		this.toolbar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// Marks every binding, including the included layouts, as dirty.
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 alone passes every mask in executeBindings, since 0x6 and 0x7 contain it; the
			// included bindings are reset by their own calls below.
			mDirtyFlags = 0x4L;
		}
		this.cameraOverlay.invalidateAll();
		this.cameraStatus.invalidateAll();
		requestRebind();
	}

	// Whether this or an included layout still waits to be bound.
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The children are checked after this binding's lock is released, so it is not held while
		// they take theirs.
		if (this.cameraOverlay.hasPendingBindings()) {
			return true;
		}
		if (this.cameraStatus.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	// Sets a layout variable by its id; unknown ids are rejected.
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((ArSessionViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(ArSessionViewModel ViewModel) {
		// The model is stored before the bit is set, so the scheduled rebind reads it.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	// Passes the lifecycle owner on to the included layouts.
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.cameraOverlay.setLifecycleOwner(lifecycleOwner);
		this.cameraStatus.setLifecycleOwner(lifecycleOwner);
	}

	// Called when an observed field changes; only the session is observed.
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onSessionChanged((LiveData) object, fieldId);
		}
		return false;
	}
	private boolean onSessionChanged(LiveData<Session> Session, int fieldId) {
		// Only fieldId 0 marks the session dirty; other ids return false and leave the flags
		// untouched.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	// Applies the dirty bindings to the views and the included layouts.
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear under the lock, so changes arriving during binding set bits for
			// the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LiveData<Session> viewModelSession = null;
		boolean sessionIsNull = false;
		CameraStatusViewModel viewModelCameraStatusViewModel = null;
		ArSessionViewModel viewModel = mViewModel;
		int sessionIsNullViewVISIBLEViewGONE = 0;

		if ((dirtyFlags & 0x7L) != 0) {
			if(viewModel != null) {
				viewModelSession = viewModel.getSessionLiveData();
			}
			// Moves the observer for local field 0 to the current session LiveData, or to none
			// when there is no view model.
			updateLiveDataRegistration(0, viewModelSession);
			// True when there is no view model, no session holder, or its getValue() returns
			// null.
			sessionIsNull = ((viewModelSession != null) ? viewModelSession.getValue() : null) == null;
			if(sessionIsNull) {
				dirtyFlags = dirtyFlags | 0x10L;
			}
			else {
				dirtyFlags = dirtyFlags | 0x8L;
			}
			// The progress bar is shown while there is no session yet.
			sessionIsNullViewVISIBLEViewGONE = sessionIsNull ? View.VISIBLE : View.GONE;
			// The camera status view model is read only on a view model change or full rebind. A
			// session-only change (0x1) leaves it null here, and the 0x6 test below then skips
			// passing it on.
			if((dirtyFlags & 0x6L) != 0 && viewModel != null) {
				viewModelCameraStatusViewModel = viewModel.getCameraStatusViewModel();
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// The overlay texts come from string resources and are set only on a full rebind.
			this.cameraOverlay.setBody(getRoot().getResources().getString(R.string.ar_overlay_body));
			this.cameraOverlay.setTitle(getRoot().getResources().getString(R.string.ar_overlay_header));
			ToolbarKt.setNavigationOnClickListener(this.toolbar, (Object) null);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			this.cameraStatus.setViewModel(viewModelCameraStatusViewModel);
		}
		// Example: the session LiveData emits a non-null Session, so the flags are 0x1 and
		// sessionIsNull is false, and the bar becomes GONE. The 0x4 and 0x6 tests fail, so the
		// overlay and camera status variables keep their earlier values.
		if ((dirtyFlags & 0x7L) != 0) {
			this.progressBar.setVisibility(sessionIsNullViewVISIBLEViewGONE);
		}
		// Runs after this binding has set their variables, so the included layouts apply the new
		// values in the same pass instead of waiting for their own rebind.
		executeBindingsOn(cameraOverlay);
		executeBindingsOn(cameraStatus);
	}
}
