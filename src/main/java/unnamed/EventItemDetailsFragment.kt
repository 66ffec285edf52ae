/*
 * Shows one event's details with an embedded map, taking the event from the fragment arguments
 * written by newInstance. bindData builds the view model, observes its click events and AR
 * availability, gives it the event and inflates the map layout, which sets mapView. onViewCreated
 * and onSaveInstanceState both use that mapView, so bindData must have run before them. Each click
 * event is turned into navigation, a map, a share or an external action.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import co.quavazo.bundesapp.HostApplication
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.EventItem
import co.quavazo.bundesapp.mvp.HostActivity
import co.quavazo.bundesapp.mvp.map.MapViewLifecycleObserver
import com.google.android.gms.maps.MapView
import org.threeten.bp.ZonedDateTime
import unnamed.EventItemDetailViewModel.DetailEvent

class EventItemDetailsFragment : BindingFragment<EventDetailBase>() {

    companion object {
        /**
         * Bundle key under which newInstance stores the event and onCreate reads it back.
         */
        const val EVENT_ITEM = "EventItemDetailsFragment.EVENT_ITEM"

        @JvmStatic
        fun newInstance(eventItem: EventItem): EventItemDetailsFragment {
            return EventItemDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EVENT_ITEM, eventItem)
                }
            }
        }
    }

    /**
     * Filled only in onCreate; it stays uninitialized, and any read throws, if the fragment was
     * created without the argument.
     */
    private lateinit var eventItem: EventItem

    override fun getLayoutId() = R.layout.view_event_item_details

    private lateinit var viewModel: EventItemDetailViewModel

    private lateinit var mapView: MapView

    /**
     * Takes the map view, the view lifecycle and the saved state.
     */
    private var lifecycleObserver: MapViewLifecycleObserver? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            eventItem = args.getParcelable<Parcelable>(EVENT_ITEM) as EventItem
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle rather than the fragment's, so the observer follows the map
        // view being created and destroyed.
        lifecycleObserver = MapViewLifecycleObserver(mapView, viewLifecycleOwner.lifecycle, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // The call-to-action visibility follows whether touch exploration is active, and it is
        // refreshed each time the fragment starts.
        viewModel.getCtaVisibilityLiveData().value = (activity?.application as HostApplication).isTouchExplorationActive()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Lets the map keep its state across recreation; the observer receives that bundle again
        // in onViewCreated.
        mapView.onSaveInstanceState(outState)
    }

    override fun injectDependencies() {
        DashboardComponentImpl.builder()
                .setModule(HostActivity.fromActivity(requireActivity()).hostActivityComponent)
                .build()
                .inject(this)
    }

    override fun bindData(binding: EventDetailBase) {

        // Uses the injected factory, so injectDependencies must run before bindData.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EventItemDetailViewModel::class.java)

        viewModel.getEventsLiveData().observe(viewLifecycleOwner, Observer {
            // Each emission pairs an event type with a payload; a cast with as? turns a payload of
            // the wrong type into null.
            if (it != null) {
                when (it.first) {
                    DetailEvent.BACK_BUTTON_CLICKED -> navigateBack()
                    DetailEvent.ADDRESS_CLICKED -> navigateToMap(it.second as? EventItem)
                    DetailEvent.WEBSITE_LINK_CLICKED -> openWebsite(it.second as? String)
                    DetailEvent.PHONE_NUMBER_CLICKED -> openDialer(it.second as? String)
                    DetailEvent.EMAIL_CLICKED -> composeEmail(it.second as? String)
                    DetailEvent.FACEBOOK_LINK_CLICKED -> openFacebook(it.second as? String)
                    DetailEvent.TWITTER_LINK_CLICKED -> openTwitterProfile(it.second as? String)
                    DetailEvent.INSTAGRAM_LINK_CLICKED -> openInstagram(it.second as? String)
                    DetailEvent.YOUTUBE_LINK_CLICKED -> openYoutube(it.second as? String)
                    DetailEvent.AR_CONTENT_CLICKED -> openArContent(it.second as? EventItem)
                    DetailEvent.ON_SHOW_DIRECTIONS_CLICKED -> showPoiOnMap()
                    DetailEvent.SHARE_CLICKED -> shareEvent()
                    else -> { } // Do nothing
                }
            }
        })

        viewModel.getArCapabilityViewModel().availability.observe(viewLifecycleOwner, Observer { visible ->
            if(visible != null)viewModel.setArVisible(visible)
        })

        binding.viewModel = viewModel

        // The event is set after the binding gets the view model, so bound views receive it
        // through the binding.
        viewModel.setEvent(eventItem)

        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.event_view_menu)
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.show_directions)
                .setOnMenuItemClickListener {
                    // Returning true marks the menu click as handled.
                    viewModel.onShowDirectionsClick()
                    true
                }

        setupMapView()
    }

    private fun shareEvent() {
        eventItem.apply {
            // For example, an all-day event with an end date gives "startDay - endDay", while a
            // timed event with an end date gives "startDay, startTime - endTime". Without an end
            // date, only the start part is kept.
            val title = if (allDay) {
                if (endDate != null) {
                    "${formatDate(startDate)} - ${formatDate(endDate!!)}"
                } else {
                    formatDate(startDate)
                }
            } else {
                if (endDate != null) {
                    "${formatDate(startDate)}, ${formatTime(startDate)} - ${formatTime(endDate!!)}"
                } else {
                    "${formatDate(startDate)}, ${formatTime(startDate)}"
                }
            }
            val address = getAddress()
            val searchStringForGenericShare = "$title: ${eventItem.title}\n$address"

            addToCalendarOrGenericShare(
                    genericSharePayload = searchStringForGenericShare,
                    chooserTitle = getString(R.string.event_share_chooser_title),
                    caledarAppSuffix = getString(R.string.event_share_calendar_app_suffix),
                    beginMillis = startDate.toEpochSecond() * 1000,
                    endMillis = endDate?.toEpochSecond()?.times(1000),
                    title = eventItem.title,
                    description = eventItem.description ?: "",
                    location = address,
                    allDay = allDay)
        }
    }

    private fun formatDate(time: ZonedDateTime): String {
        return DateFormats.dayMonthFormatter.format(time)
    }

    private fun formatTime(time: ZonedDateTime): String {
        return DateFormats.timeFormatter.format(time)
    }

    private fun openArContent(eventItem: EventItem?) {
        eventItem?.let { eventItem ->
            navigateToFragment(ArFragment.newInstance(eventItem))
        }
    }

    private fun setupMapView() {
        // Inflated straight into the binding container with attachToParent set to true; this call
        // is the only place that sets mapView.
        val mapBinding = PhotoGalleryBinding.inflate(layoutInflater, binding.container, true)

        mapBinding.setViewModel(viewModel)
        // Uses the fragment itself as lifecycle owner, not viewLifecycleOwner.
        mapBinding.setLifecycleOwner(this)

        mapView = mapBinding.mapView
    }

    private fun navigateToMap(eventItem: EventItem?) {
        // A null event, which comes from a mismatched payload, does nothing.
        eventItem?.let { event ->
            navigateToMapFragment(event)
        }
    }

    private fun navigateToMapFragment(event: EventItem) {
        // Replaces the nav host content and adds the transaction to the back stack under the map
        // fragment's class name, so Back returns here. If fragmentManager is null, nothing
        // happens.
        fragmentManager
                ?.beginTransaction()
                ?.setCustomAnimations(
                        R.anim.nav_default_enter_anim,
                        R.anim.nav_default_exit_anim,
                        R.anim.nav_default_pop_enter_anim,
                        R.anim.nav_default_pop_exit_anim
                )
                ?.replace(R.id.fragment_nav_host, EventItemMapFragment.newInstance(event))
                ?.addToBackStack(EventItemMapFragment::class.simpleName)
                ?.commit()
    }

    private fun showPoiOnMap() {
        // Events without a POI ignore the directions click.
        eventItem.poi?.let {
            openMap(it.latitude, it.longitude)
        }
    }
}
