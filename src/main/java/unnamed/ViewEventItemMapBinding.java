/*
 * Keeps a map screen's views in step with its view model through dirty bits. Setters and LiveData
 * change callbacks raise bits under the object's lock; executeBindings takes and clears them in
 * one step and then refreshes only the views whose bits are set. The three map relays are observed
 * through local field slots 0 to 2 and re-registered on each pass, so a new map view model
 * replaces the old observers.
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
import co.quavazo.bundesapp.domain.event.entity.MapItem;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * Shows one event's marker on the map, centred by the map view model's camera relay, with the
 * view model's title in the toolbar. Navigation goes back.
 */
@SuppressWarnings("unchecked")
public class ViewEventItemMapBinding extends EventItemMapBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The app bar is the only view found by id. Index 3 matches the bindings[3] cast.
        sViewsWithIds.put(R.id.app_bar, 3);
    }

    // Bits: 0x1 camera position, 0x2 map items, 0x4 markers, 0x8 view model, 0x10 full rebind.
    private long mDirtyFlags = -1L;

    /**
     * The root layout, kept here because the base class is given only the app bar, map and
     * toolbar.
     */
    private final CoordinatorLayout coordinator;

    public ViewEventItemMapBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 coordinator, 1 toolbar, 2 map, 3 app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewEventItemMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed relay in onFieldChange.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[3], (MapView) bindings[2], (Toolbar) bindings[1]);
        // Resets the tags data binding placed on these views for lookup, now that they are bound.
        this.mapView.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone forces a full pass, because every mask tested in executeBindings
            // (0x1f, 0x18, 0x19, 0x1e, 0x10) contains it.
            mDirtyFlags = 0x10L;
        }
        // Schedules the pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one raised by a relay change.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((EventItemMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventItemMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read the title and all three relays of the map view
            // model, since 0x8 is part of the 0x18, 0x19 and 0x1e masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 camera
        // position, 1 map items, 2 markers. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeField((LiveData<?>) object, fieldId, 0x1L);
            case 1 :
                return onChangeField((LiveData<?>) object, fieldId, 0x2L);
            case 2 :
                return onChangeField((LiveData<?>) object, fieldId, 0x4L);
        }
        return false;
    }

    private boolean onChangeField(LiveData<?> model, int fieldId, long flag) {
        // Only field id 0 sets the bit; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventItemMapViewModel viewModel = this.viewModel;
        MapViewModel mapViewModel = null;
        String title = null;
        CameraPosition cameraPositionRelayValue = null;
        List<MapItem> mapItemsRelayValue = null;
        List<Marker> markersRelayValue = null;
        // 0x1f covers every bit, so any dirty flag fetches the map view model.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // A null view model leaves mapViewModel null, so null reaches the map setters.
                mapViewModel = viewModel.getMapViewModel();
            }
            // 0x18 means a new view model or a full rebind; a relay change alone leaves the title
            // untouched.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // The fragment sets the title before it hands over the view model.
                title = viewModel.getTitle();
            }
            // Mask 0x19 is camera change, new view model or full rebind. Example: flags of only
            // 0x1 run this block and setCameraPosition, but skip the title, the map controls and
            // the markers.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<CameraPosition> cameraPositionRelay = null;
                if (mapViewModel != null) {
                    cameraPositionRelay = mapViewModel.getCameraPositionRelay();
                }
                // Re-registering slot 0 moves the observer to the current relay; a null relay
                // stops observing.
                updateLiveDataRegistration(0, cameraPositionRelay);
                // The value is read now, so a relay that holds no value yet yields null.
                cameraPositionRelayValue = cameraPositionRelay != null ? cameraPositionRelay.getValue() : null;
            }
            // Markers and map items are read together, since populateMapMarkers takes both.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData<List<MapItem>> mapItemsRelay = null;
                ListLiveData<List<Marker>> markersRelay = null;
                if (mapViewModel != null) {
                    mapItemsRelay = mapViewModel.getMapItemsRelay();
                    markersRelay = mapViewModel.getMarkersRelay();
                }
                // Both slots are re-registered whenever either relay changed, since one block
                // serves both.
                updateLiveDataRegistration(1, mapItemsRelay);
                updateLiveDataRegistration(2, markersRelay);
                mapItemsRelayValue = mapItemsRelay != null ? mapItemsRelay.getValue() : null;
                markersRelayValue = markersRelay != null ? markersRelay.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With no view model the title is cleared to null.
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The map only shows the event; the default listener navigates back.
            MapViewExtensionsKt.showUiControls(this.mapView, false);
            ToolbarKt.setNavigationOnClickListener(this.toolbar, (Object) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Called for camera changes and new view models alike; a null position reaches the
            // extension as is.
            MapViewExtensionsKt.setCameraPosition(this.mapView, cameraPositionRelayValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // A change to either relay re-runs population with both current lists, which may be
            // null.
            MapViewExtensionsKt.populateMapMarkers(this.mapView, mapItemsRelayValue, markersRelayValue);
        }
    }
}
