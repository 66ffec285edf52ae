/*
 * Binds the dashboard fragment's layout to an EventListViewModel. It forwards the model to the
 * nested toolbar and bottom sheet bindings and drives the MapView from five LiveData relays of the
 * model's MapViewModel: camera position, markers, map items, satellite flag and camera-target
 * bounds. Each relay and each nested binding has an observer slot whose change sets one bit in
 * dirtyFlags; executeBindings reads and clears the bits, re-registers and re-reads only the relays
 * whose masks match, pushes the values into MapView extension functions, then runs the nested
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also cover the nested
 * bindings.
 */
package unnamed;

import co.quavazo.bundesapp.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import co.quavazo.bundesapp.R;
import co.quavazo.bundesapp.domain.event.entity.MapItem;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

@SuppressWarnings("unchecked")
public class FragmentDashboardBinding extends DashboardContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The sliding panel (index 1) includes the bottom sheet layout, whose binding lands at
        // index 4; the root (index 0) includes the toolbar layout, whose binding lands at index 3.
        sIncludes.setIncludes(1, new String[]{"view_dashboard_bottom_sheet"}, new int[]{4}, new int[]{R.layout.view_dashboard_bottom_sheet});
        sIncludes.setIncludes(0, new String[]{"view_dashboard_toolbar"}, new int[]{3}, new int[]{R.layout.view_dashboard_toolbar});
        sViewsWithIds = new SparseIntArray();
        // content has only an id, so it is found by id and placed at index 5.
        sViewsWithIds.put(R.id.content, 5);
    }

    private final LinearLayout rootLayout;
    // Bit flags of the bindings that still have to be evaluated
    private long dirtyFlags = -1L;

    public FragmentDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // 6 view slots, indexes 0 to 5, as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 7: onFieldChange maps slots 0 and 5 to the nested toolbar and bottom
        // sheet bindings and slots 1 to 4 and 6 to the map relays.
        super(bindingComponent, root, 7, (DashboardBottomSheetBinding) bindings[4], (DashboardToolbarBinding) bindings[3],
                (View) bindings[5], (MapView) bindings[2], (SlidingUpPanelLayout) bindings[1]);

        this.mapView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slidingPanel.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is contained in every mask in executeBindings, so it forces all map updates,
            // the nested setViewModel calls and the one-time map setup; the nested bindings are
            // invalidated too so they redo their own views.
            dirtyFlags = 0x100L;
        }
        dashboardToolbar.invalidateAll();
        dashboardBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock, and the nested bindings are
            // asked outside it; a pending nested binding makes the whole tree pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dashboardToolbar.hasPendingBindings()) {
            return true;
        }
        if (dashboardBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EventListViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EventListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 appears in every mask except 0x100 alone: a new model re-reads all relays and
            // is forwarded again, but the one-time info-window and UI-control setup is not
            // repeated.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Propagated so the nested bindings' LiveData observers follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        dashboardToolbar.setLifecycleOwner(lifecycleOwner);
        dashboardBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((DashboardToolbarBinding) object, fieldId);
            case 1:
                return onChangeCameraPosition((LiveData<CameraPosition>) object, fieldId);
            case 2:
                return onChangeMarkersRelay((ListLiveData) object, fieldId);
            case 3:
                return onChangeSatelliteEnabledRelay((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeMapBounds((LiveData<LatLngBounds>) object, fieldId);
            case 5:
                return onChangeBottomSheet((DashboardBottomSheetBinding) object, fieldId);
            case 6:
                return onChangeMapItems((LiveData<List<MapItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(DashboardToolbarBinding dashboardToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCameraPosition(LiveData<CameraPosition> model, int fieldId) {
        // Bit 0x2 selects only the camera-position read and setCameraPosition, through mask 0x182.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMarkersRelay(ListLiveData<List<Marker>> model, int fieldId) {
        // 0x4 is in mask 0x1c4, which also re-reads the map items.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3 is the satellite relay registered in executeBindings. Bit
     * 0x8 drives setSatelliteLayer.
     */
    private boolean onChangeSatelliteEnabledRelay(LiveData<Boolean> model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapBounds(LiveData<LatLngBounds> model, int fieldId) {
        // 0x10 is in mask 0x190: the bounds are re-read and passed to
        // setLatLngBoundsForCameraTarget.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomSheet(DashboardBottomSheetBinding dashboardBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapItems(LiveData<List<MapItem>> model, int fieldId) {
        // 0x40 shares mask 0x1c4 with the markers, so both lists are sent again together.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under one lock, so bits set while the map is being updated are kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventListViewModel viewModel = mViewModel;
        MapViewModel mapViewModel = null;
        CameraPosition cameraPositionRelayValue = null;
        List<Marker> markersRelayValue = null;
        List<MapItem> mapItemsRelayValue = null;
        Boolean satelliteEnabledRelayValue = null;
        LatLngBounds latLngBoundsRelayValue = null;
        // 0x1de covers every relay bit plus 0x80 and 0x100. Example: a satellite change gives 0x8
        // & 0x1de = 0x8, so the map view model is fetched, and of the inner masks only 0x188
        // matches.
        if ((dirtyFlags & 0x1deL) != 0) {
            if (viewModel != null) {
                mapViewModel = viewModel.getMapViewModel();
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<CameraPosition> cameraPositionRelay = null;
                if (mapViewModel != null) {
                    cameraPositionRelay = mapViewModel.getCameraPositionRelay();
                }
                // Passing the current relay, or null when a model is missing, moves or drops the
                // observer in slot 1, so emissions from a replaced relay no longer set bits.
                updateLiveDataRegistration(1, cameraPositionRelay);
                cameraPositionRelayValue = cameraPositionRelay != null ?
                        cameraPositionRelay.getValue() : null;
            }
            // Markers and map items are read together and passed to populateMapMarkers as a pair. A
            // change in either one (0x4 or 0x40) resends both.
            if ((dirtyFlags & 0x1c4L) != 0) {
                ListLiveData<List<Marker>> markersRelay = null;
                LiveData<List<MapItem>> mapItemsRelay = null;
                if (mapViewModel != null) {
                    markersRelay = mapViewModel.getMarkersRelay();
                    mapItemsRelay = mapViewModel.getMapItemsRelay();
                }
                // Both lists are registered on every pass of this branch, in slots 2 and 6, so a
                // change in either one reaches bit 0x4 or 0x40.
                updateLiveDataRegistration(2, markersRelay);
                updateLiveDataRegistration(6, mapItemsRelay);
                markersRelayValue = markersRelay != null ?
                        markersRelay.getValue() : null;
                mapItemsRelayValue = mapItemsRelay != null ?
                        mapItemsRelay.getValue() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> satelliteEnabledRelay = null;
                if (mapViewModel != null) {
                    satelliteEnabledRelay = mapViewModel.getSatelliteEnabledRelay();
                }
                updateLiveDataRegistration(3, satelliteEnabledRelay);
                satelliteEnabledRelayValue = satelliteEnabledRelay != null ?
                        satelliteEnabledRelay.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<LatLngBounds> latLngBoundsRelay = null;
                if (mapViewModel != null) {
                    latLngBoundsRelay = mapViewModel.getLatLngBoundsRelay();
                }
                updateLiveDataRegistration(4, latLngBoundsRelay);
                latLngBoundsRelayValue = latLngBoundsRelay != null ?
                        latLngBoundsRelay.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Mask 0x180 means the model itself changed or everything was invalidated: the nested
            // bindings and the map view receive the new model and its map view model, either of
            // which may be null.
            this.dashboardBottomSheet.setViewModel(viewModel);
            this.dashboardToolbar.setViewModel(viewModel);
            MapViewExtensionsKt.bindMapViewModel(this.mapView, mapViewModel);
            MapViewExtensionsKt.bindEventListViewModel(this.mapView, viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            MapViewExtensionsKt.setLatLngBoundsForCameraTarget(this.mapView, latLngBoundsRelayValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            MapViewExtensionsKt.setCameraPosition(this.mapView, cameraPositionRelayValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on full invalidation: the info window is set to POI names and the map's UI
            // controls are hidden.
            MapViewExtensionsKt.setInfoWindowContent(this.mapView, MapInfoWindowAdapter.InfoContent.POI_NAME);
            MapViewExtensionsKt.showUiControls(this.mapView, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The Boolean is passed unboxed-free, so a null relay or null value reaches
            // setSatelliteLayer as null.
            MapViewExtensionsKt.setSatelliteLayer(this.mapView, satelliteEnabledRelayValue);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            // Map items come before markers in the argument order, the reverse of the read order
            // above.
            MapViewExtensionsKt.populateMapMarkers(this.mapView, mapItemsRelayValue, markersRelayValue);
        }
        // The nested bindings run after this binding's updates, so they bind with the model set
        // just above in the same pass.
        executeBindingsOn(dashboardToolbar);
        executeBindingsOn(dashboardBottomSheet);
    }
}
