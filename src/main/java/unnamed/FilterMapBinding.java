/*
 * Binds a camera-status overlay to a CameraStatusViewModel: the root layout's visibility follows
 * the camera-permission LiveData, a settings panel's visibility follows the AR-support LiveData,
 * and a settings button calls openSettings on the model. setViewModel and the two LiveData
 * observers set bits in dirtyFlags, and executeBindings applies only the parts whose bits are set.
 * invalidateAll, called from the constructor, forces all three parts on the first pass.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import co.quavazo.bundesapp.R;

@SuppressWarnings("unchecked")
public class FilterMapBinding extends CameraStatusBinding implements PositionClickListener.ItemClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image view has only an id, so it is found by id and placed at binding index 3, which
        // the constructor hands to the superclass; indexes 0 to 2 come from tagged views.
        sViewsWithIds.put(R.id.imageView, 3);
    }

    private final View.OnClickListener clickListener;
    private final LinearLayout settingsPanel;
    private final Button settingsButton;
    /**
     * The layout's outer RelativeLayout; setting its visibility shows or hides the whole overlay.
     */
    private final RelativeLayout root;
    // Bit flags of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;

    public FilterMapBinding(DataBindingComponent bindingComponent, View root) {
        // 4 view slots: root, settings panel, settings button and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2: slot 0 observes camera permission and slot 1 AR support, matching
        // onFieldChange.
        super(bindingComponent, root, 2, (ImageView) bindings[3]);

        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.settingsPanel = (LinearLayout) bindings[1];
        this.settingsPanel.setTag(null);
        this.settingsButton = (Button) bindings[2];
        this.settingsButton.setTag(null);

        setRootTag(root);
        // Id 1 is passed through to onItemClick, which does not use it.
        this.clickListener = new PositionClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in 0xd, 0xe and 0x8, so it forces root visibility, panel visibility
            // and the button listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // BR.viewModel is the only variable id accepted, the same id setViewModel sends to
        // notifyPropertyChanged. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CameraStatusViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CameraStatusViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both 0xd and 0xe, so a new model re-reads both LiveData values and
            // re-registers both slots.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Both slots hold LiveData<Boolean>; the casts rely on the slot numbers used in
                // executeBindings.
                return onChangeCameraPermissionGranted((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeArSupported((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCameraPermissionGranted(LiveData<Boolean> model, int fieldId) {
        // Bit 0x1 is only in mask 0xd, so a permission change updates root visibility alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArSupported(LiveData<Boolean> model, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so an AR-support change updates the panel visibility alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen under one lock, so bits set during this pass survive for the
            // next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CameraStatusViewModel viewModel = mViewModel;
        int rootViewVisibility = 0;
        int settingsPanelVisibility = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> cameraPermissionGrantedEnabled = null;
                if (viewModel != null) {
                    cameraPermissionGrantedEnabled = viewModel.getCameraPermissionGranted();
                }
                // With a null model null is registered, which drops any earlier observer in slot
                // 0.
                updateLiveDataRegistration(0, cameraPermissionGrantedEnabled);
                // Example: a null model gives a null value, safeUnbox turns it into false, and the
                // root ends up VISIBLE.
                boolean cameraPermissionGrantedEnabledBoolean = ViewDataBinding.safeUnbox(cameraPermissionGrantedEnabled != null ? cameraPermissionGrantedEnabled.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (cameraPermissionGrantedEnabledBoolean) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Granted hides the whole root; false or null shows it.
                rootViewVisibility = cameraPermissionGrantedEnabledBoolean ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> arSupportedEnabled = null;
                if (viewModel != null) {
                    arSupportedEnabled = viewModel.getArSupported();
                }
                // Slot 1 is re-pointed to the current AR-support LiveData, or dropped when the
                // model is null.
                updateLiveDataRegistration(1, arSupportedEnabled);
                boolean arSupportedEnabledBoolean = ViewDataBinding.safeUnbox(arSupportedEnabled != null ? arSupportedEnabled.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (arSupportedEnabledBoolean) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // The settings panel is visible only when AR support is true; false or null gives
                // GONE.
                settingsPanelVisibility = arSupportedEnabledBoolean ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.root.setVisibility(rootViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.settingsPanel.setVisibility(settingsPanelVisibility);
        }
        // The button listener is fixed, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.settingsButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // viewModel callback
        final CameraStatusViewModel viewModel = mViewModel;
        final boolean viewModelNotNull = viewModel != null;
        // Without a model the button click does nothing.
        if (viewModelNotNull) {
            viewModel.openSettings();
        }
    }
}
