/*
 * Extension functions that set up a MapView's GoogleMap from view-model data. Each one that
 * touches the map defers its work through getMapAsync, so the work runs once the map is ready.
 * Where an argument is nullable, a null value makes the call do nothing.
 */
package unnamed

import android.content.Context
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.MapItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker

internal fun MapView.populateMapMarkers(mapItems: List<MapItem>?, markers: MutableList<Marker>?) {
    if (mapItems == null) return

    getMapAsync {
        // The caller owns this list across calls. Old markers are taken off the map and replaced
        // in place by the new ones, so the next call can remove these. A null list means nothing
        // is drawn.
        markers?.let { markers ->
            markers.forEach { marker -> marker.remove() }
            markers.clear()
            markers.addAll(MapHelper.createMarkers(it, mapItems))
        }
    }
}

internal fun MapView.setOnMarkerClickListener(listener: GoogleMap.OnMarkerClickListener) {
    getMapAsync {
        it.setOnMarkerClickListener(listener)
    }
}

internal fun MapView.showUiControls(show: Boolean) {
    getMapAsync {
        with(it.uiSettings) {
            isZoomControlsEnabled = show
            isCompassEnabled = show
        }
    }
}

internal fun MapView.setCameraPosition(position: CameraPosition?) {
    if (position == null) return

    getMapAsync {
        // Skips the move when the map already shows this position, so handing back a position that
        // the map itself reported causes no extra move.
        if (it.cameraPosition != position) {
            it.moveCamera(CameraUpdateFactory.newCameraPosition(position))
        }
    }
}

internal fun MapView.setCameraPositionChangeListener(listener: GoogleMap.OnCameraChangeListener) {
    getMapAsync {
        it.setOnCameraChangeListener(listener)
    }
}

internal fun MapView.setLatLngBoundsForCameraTarget(bounds: LatLngBounds?) {
    // A bounds update with padding needs the map to have a size, so the call is dropped at zero
    // width or height. The check runs at call time, not inside the callback.
    if (width == 0 || height == 0) return

    bounds?.run {
        getMapAsync {
            it.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    context.resources.getDimensionPixelSize(R.dimen.map_to_markers_binding)
                )
            )
        }
    }
}

internal fun MapView.setSatelliteLayer(enabled: Boolean?) {
    if (enabled == null) return

    getMapAsync {
        // Hybrid shows satellite imagery with road and place labels.
        it.mapType = if (enabled) GoogleMap.MAP_TYPE_HYBRID else GoogleMap.MAP_TYPE_NORMAL
    }
}

internal fun MapView.setInfoWindowContent(infoWindowContent: MapInfoWindowAdapter.InfoContent) {
    getMapAsync {
        it.setInfoWindowAdapter(MapInfoWindowAdapter(context, infoWindowContent))
    }
}

internal fun MapView.setMapClickable(clickable: Boolean) {
    // The View flag changes at once, while the gestures change only after the map is ready.
    isClickable = clickable

    getMapAsync {
        it.uiSettings.setAllGesturesEnabled(clickable)
    }
}

/**
 * Reports the map's camera moves to the map view model. A null view model leaves the map as it is.
 */
internal fun MapView.bindMapViewModel(mapViewModel: MapViewModel?) {
    if (mapViewModel == null) return

    // MapViewModel is itself the camera listener, so camera moves feed its position stream.
    setCameraPositionChangeListener(mapViewModel)
}

/**
 * Hands info-window clicks to the event list view model. A null view model leaves the map as it is.
 */
internal fun MapView.bindEventListViewModel(viewModel: EventListViewModel?) {
    if (viewModel == null) return

    getMapAsync {
        it.setOnInfoWindowClickListener(viewModel)
    }
}
