/*
 * Turns map items into Google Maps markers and derives camera values for them: one marker per item
 * on a given map, a box around the items' coordinates, and a fixed default camera position built
 * once.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.MapItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

object MapHelper {

    /**
     * Built once, on first use of the object, and handed out unchanged by
     * getDefaultCameraPosition.
     */
    private val DEFAULT_CAMERA_POSITION: CameraPosition = CameraPosition.builder()
        .target(LatLng(52.5200534, 13.3757952))  // Berlin, Germany
        .zoom(9f)
        .build()

    fun getDefaultCameraPosition(): CameraPosition = DEFAULT_CAMERA_POSITION

    /**
     * Returns the markers in the same order as the items. Each marker's tag holds its item, so a
     * marker handed to a click listener leads back to its item.
     */
    fun createMarkers(map: GoogleMap, dataToPopulate: List<MapItem>): List<Marker> {
        return dataToPopulate.map {
            val markerOptions = MarkerOptions()
                .title(it.poi.name)
                .position(LatLng(it.poi.latitude, it.poi.longitude))
            map.addMarker(markerOptions).apply {
                tag = it
            }
        }
    }

    fun calculateBounds(mapItems: List<MapItem>): LatLngBounds {
        // The start values lie outside any real coordinate (latitude ±90, longitude ±180), so the
        // first item replaces all four.
        val defaultMinus: Double = 1000.toDouble()
        val defaultPlus: Double = -1000.toDouble()
        var minLat = defaultMinus
        var maxLat = -defaultMinus
        var minLng = -defaultPlus
        var maxLng = defaultPlus

        mapItems.forEach {
            with(it.poi) {
                if (latitude < minLat) {
                    minLat = latitude
                }
                if (latitude > maxLat) {
                    maxLat = latitude
                }
                if (longitude < minLng) {
                    minLng = longitude
                }
                if (longitude > maxLng) {
                    maxLng = longitude
                }
            }
        }

        // The southern edge is pushed further south by the latitude span of the items
        val southwest = LatLng(minLat - (maxLat - minLat), minLng)
        val northeast = LatLng(maxLat, maxLng)

        // Example: items at latitudes 52.0 and 52.6 and longitudes 13.0 and 13.5 give a southwest
        // corner of (51.4, 13.0) and a northeast corner of (52.6, 13.5).
        return LatLngBounds(southwest, northeast)
    }
}
