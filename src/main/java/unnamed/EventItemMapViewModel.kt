/*
 * Holds the map view model and the screen title, and turns a directions request into a one-time
 * action for the fragment to observe.
 */
package unnamed

import androidx.lifecycle.ViewModel

class EventItemMapViewModel(
    val mapViewModel: MapViewModel
) : ViewModel() {

    enum class DirectionsAction {
        ON_SHOW_DIRECTIONS_CLICKED
    }

    val actions = SingleEventLiveData<DirectionsAction>()

    lateinit var title: String

    fun requestDirections() {
        actions.value = DirectionsAction.ON_SHOW_DIRECTIONS_CLICKED
    }

}
