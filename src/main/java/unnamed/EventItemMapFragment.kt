/*
 * Shows one event on a map and opens directions to its place. newInstance stores the event in the
 * arguments, and onCreate reads it back into eventItem, which later steps depend on. bindData gets
 * the view model and adds the toolbar menu. It also seeds the map view model's relays with the
 * event's marker, list entry and camera. A tap on the directions item goes to the view model,
 * which emits an action. The observer here then turns that action into openDirections.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.EventItem
import co.quavazo.bundesapp.mvp.HostActivity
import co.quavazo.bundesapp.mvp.map.MapViewLifecycleObserver
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/**
 * Shows a map with a single event displayed for a given [EventItem]
 */
class EventItemMapFragment : BindingFragment<EventItemMapBinding>() {

    private lateinit var viewModel: EventItemMapViewModel

    private lateinit var eventItem: EventItem

    /**
     * Stays null until onViewCreated, because it needs the binding's map view.
     */
    private var mapViewLifecycleObserver: MapViewLifecycleObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments is null this never runs, and the first read of eventItem throws
            // UninitializedPropertyAccessException.
            eventItem = it.getParcelable<Parcelable>(ARG_EVENT_ITEM) as EventItem
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapViewLifecycleObserver =
            MapViewLifecycleObserver(binding.mapView, lifecycle, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Passes the outgoing bundle to the map view, so the saved state that onViewCreated hands
        // on includes the map's own entries.
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun injectDependencies() {
        DashboardComponentImpl.builder()
            .setModule(HostActivity.fromActivity(requireActivity()).hostActivityComponent)
            .build()
            .inject(this)
    }

    override fun bindData(binding: EventItemMapBinding) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EventItemMapViewModel::class.java)

        // Only the directions action opens anything; any other value, including null, is ignored.
        viewModel.actions.observe(
            this,
            Observer {
                when (it) {
                    EventItemMapViewModel.DirectionsAction.ON_SHOW_DIRECTIONS_CLICKED -> openDirections()
                    else -> Unit
                }
            }
        )

        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.event_view_menu)
        // The menu item does not open directions itself; it only asks the view model, so the
        // observer above carries out the action.
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.show_directions)
            .setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    viewModel.requestDirections()
                    return true
                }
            })

        // An event without a place gets an empty title.
        viewModel.title = eventItem.poi?.name ?: ""

        populateMap()

        binding.viewModel = viewModel
    }

    private fun openDirections() {
        // Does nothing when the event has no place.
        eventItem.poi?.let {
            openMap(it.latitude, it.longitude)
        }
    }

    private fun populateMap() {
        // When the event has no map data the relays are left untouched, so no marker or camera
        // position is set.
        eventItem.mapData?.let { mapItem ->
            viewModel.mapViewModel.apply {
                mapItemsRelay.value = listOf(mapItem)
                featuresRelay.value = listOf(EventListItem(eventItem))
                // The camera is centred on the map item's own place, not on eventItem.poi, at zoom
                // level 16.
                cameraPositionRelay.value = CameraPosition.fromLatLngZoom(
                    LatLng(
                        mapItem.poi.latitude,
                        mapItem.poi.longitude
                    ), 16f
                )
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.view_event_item_map

    companion object {

        private const val ARG_EVENT_ITEM = "EventItemMapFragment.EVENT_ITEM"

        @JvmStatic
        fun newInstance(eventItem: EventItem): EventItemMapFragment {
            val fragment = EventItemMapFragment()
            val args = Bundle().apply {
                putParcelable(ARG_EVENT_ITEM, eventItem)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
