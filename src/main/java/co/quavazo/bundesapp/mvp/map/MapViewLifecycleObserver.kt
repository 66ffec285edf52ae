/*
 * Forwards the owning lifecycle's start, resume, pause, stop and destroy events to a Google Maps
 * MapView, which needs its host's lifecycle calls passed on. Constructing it registers it on the
 * lifecycle and creates the map view from the given bundle.
 */
package co.quavazo.bundesapp.mvp.map

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.maps.MapView

class MapViewLifecycleObserver(private val mapView: MapView,
                               private val lifecycle: Lifecycle,
                               bundle: Bundle?) : LifecycleObserver {
    init {
        lifecycle.addObserver(this)
        mapView.onCreate(bundle)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        mapView.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mapView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mapView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        mapView.onStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mapView.onDestroy()
        // Unregistering on destroy drops the lifecycle's reference to this observer and its map
        // view.
        lifecycle.removeObserver(this)
    }
}
