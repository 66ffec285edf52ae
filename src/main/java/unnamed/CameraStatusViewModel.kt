/*
 * Holds camera-permission and AR-support flags and a one-off settings-navigation event; postValue
 * lets openSettings run from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CameraStatusViewModel : ViewModel() {
    val navigationEvents = SingleEventLiveData<NavigationEvent>()
    val cameraPermissionGranted = MutableLiveData<Boolean>()
    val arSupported = MutableLiveData<Boolean>()

    fun openSettings() {
        navigationEvents.postValue(NavigationEvent.OPEN_SETTINGS)
    }

    enum class NavigationEvent { OPEN_SETTINGS }
}
