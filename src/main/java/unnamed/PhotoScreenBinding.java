/*
 * Binds a zoomable image screen to a ZoomableImageViewModel. The view model's image asset LiveData
 * is observed in slot 0, and each binding pass loads its current value into the PhotoView.
 * setViewModel and changes to that LiveData set bits in mDirtyFlags. executeBindings takes and
 * clears those bits, reloads the image, and on a full rebind sets the toolbar's navigation
 * listener to null.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import co.quavazo.bundesapp.R;

import com.google.android.material.appbar.AppBarLayout;

import uk.co.senab.photoview.PhotoView;

public class PhotoScreenBinding extends PhotoScreenBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the app bar is found by id, into slot 3.
        sViewsWithIds.put(R.id.app_bar, 3);
    }

    // Bit 0: observed image changed, bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout coordinator;

    public PhotoScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 coordinator, 1 toolbar, 2 imageView, 3 app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhotoScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the image asset LiveData.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (PhotoView) bindings[2], (Toolbar) bindings[1]);
        this.imageView.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces bits 0 and 1; the full-rebind bit already covers them in the &
            // 7 tests.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ZoomableImageViewModel) variable);
        }
        else {
            // Ids other than BR.viewModel are ignored and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ZoomableImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass re-read the image asset LiveData and move the slot 0
            // registration to it.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the LiveData registered in executeBindings.
                return onChangeViewModelImageAsset((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageAsset(LiveData<String> object, int fieldId) {
        // Only fieldId 0 marks the image bit; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during binding wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        String viewModelImageAssetValue = null;
        ZoomableImageViewModel viewModel = this.viewModel;
        LiveData<String> viewModelImageAsset = null;

        if ((dirtyFlags & 7) != 0) {


            if (viewModel != null) {
                viewModelImageAsset = viewModel.getImageAsset();
            }
            // A null view model clears slot 0 and leaves viewModelImageAssetValue null.
            updateLiveDataRegistration(0, viewModelImageAsset);


            if (viewModelImageAsset != null) {
                viewModelImageAssetValue = viewModelImageAsset.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // viewModelImageAssetValue is null when there is no view model, no observable or no
            // value, and it is passed on as it is.
            ImageViewExtensionsKt.loadAssetImage(this.imageView, viewModelImageAssetValue);
        }
        if ((dirtyFlags & 4) != 0) {
            // Passes null as the listener on a full rebind, so no navigation click handler is
            // attached on this screen.
            ToolbarKt.setNavigationOnClickListener(this.toolbar, (Object) null);
        }
    }
}
