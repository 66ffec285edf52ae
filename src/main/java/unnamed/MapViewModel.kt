/*
 * Holds the map screen's state as LiveData relays for the view to observe. Camera moves reported
 * by the map enter a subject, are filtered and debounced, and come out on the main scheduler as
 * cameraPositionRelay values. The satellite setting flows from a use case into
 * satelliteEnabledRelay. onCleared disposes the observer and the use cases and removes the
 * markers.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.quavazo.bundesapp.domain.event.entity.MapItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import io.reactivex.subjects.ReplaySubject
import java.util.concurrent.TimeUnit

class MapViewModel(
    schedulerProvider: SchedulerProvider,
    private val getSatelliteMapEnabledUseCase: GetSatelliteMapLayerUseCase,
    private val setSatelliteMapEnabledUseCase: SetSatelliteMapLayerUseCase
) : ViewModel(), GoogleMap.OnCameraChangeListener {

    val cameraPositionRelay = MutableLiveData<CameraPosition>()

    val latLngBoundsRelay = MutableLiveData<LatLngBounds>()

    val mapItemsRelay = MutableLiveData<List<MapItem>>()

    val markersRelay = ListLiveData<List<Marker>>()

    val satelliteEnabledRelay = MutableLiveData<Boolean>()

    val featuresRelay = MutableLiveData<List<EventListRow>>()

    private val cameraPositionSubject: ReplaySubject<CameraPosition> = ReplaySubject.create()

    private val cameraPositionObserver: BaseObserver<CameraPosition>

    init {
        // This runs before the camera observer exists, so the relay holds the default position
        // before any report from the map arrives.
        subscribeToSatelliteMode()

        // Example: reports A, A, B, C, with C arriving within 100 ms of B, yield one value, C. The
        // repeated A is dropped, skip removes the first A, and debounce lets only C through.
        cameraPositionObserver = object : BaseObserver<CameraPosition>() {
            override fun onNext(position: CameraPosition) {
                updateCameraPosition(position)
            }

            private fun updateCameraPosition(newPosition: CameraPosition) {
                cameraPositionRelay.value = newPosition
            }
        }

        // distinctUntilChanged drops only repeats in a row. skip(1) drops the first position.
        // debounce passes a position only after 100 ms without a newer one.
        cameraPositionSubject.distinctUntilChanged()
            .skip(1)
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.getMainScheduler())
            .subscribe(cameraPositionObserver)
    }

    fun subscribeToSatelliteMode() {
        getSatelliteMapEnabledUseCase.execute(object : BaseObserver<Boolean>() {
            override fun onNext(enabled: Boolean) {
                updateSatelliteEnabled(enabled)
            }

            private fun updateSatelliteEnabled(enabled: Boolean) {
                satelliteEnabledRelay.value = enabled
            }
        })

        // Sets the default camera position on every call, whatever the satellite result turns out
        // to be.
        cameraPositionRelay.value = MapHelper.getDefaultCameraPosition()
    }

    override fun onCameraChange(position: CameraPosition?) {
        position?.let { cameraPositionSubject.onNext(it) }
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing the observer ends the camera subscription, so no value reaches the relay once
        // the view model is cleared.
        cameraPositionObserver.dispose()

        getSatelliteMapEnabledUseCase.dispose()

        setSatelliteMapEnabledUseCase.dispose()

        // Calls remove on each entry of the markers relay's value, if it holds one.
        markersRelay.value?.forEach {
            it.remove()
        }
    }
}
