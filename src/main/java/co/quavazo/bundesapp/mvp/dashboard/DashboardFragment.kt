/*
 * Hosts a map and a sliding event-list panel and keeps them in step with an EventListViewModel.
 * bindData wires the view model's callbacks and LiveData observers, the map's marker handlers and
 * the panel slide listener. From then on, panel state changes reach the view model's filterEnabled
 * flag through updateSheetState. onStart reads the accessibility state, which can pin the panel
 * open, and requests fine location; the notifications dispatcher starts only once that permission
 * is granted. onStop cancels a pending request, and back presses step the panel down one level at
 * a time.
 */
package co.quavazo.bundesapp.mvp.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import co.quavazo.bundesapp.HostApplication
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.Event
import co.quavazo.bundesapp.domain.event.entity.EventItem
import co.quavazo.bundesapp.domain.event.entity.MapItem
import co.quavazo.bundesapp.mvp.HostActivity
import co.quavazo.bundesapp.mvp.map.MapViewLifecycleObserver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import unnamed.BackPressHandler
import unnamed.BindingFragment
import unnamed.DashboardContentBinding
import unnamed.EventFilterFragment
import unnamed.EventItemClickListener
import unnamed.EventItemDetailsFragment
import unnamed.EventListViewModel
import unnamed.GeneralInfoFragment
import unnamed.ListPanelListener
import unnamed.RegionNotificationManager
import unnamed.DashboardComponentImpl
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import unnamed.navigateToFragment

/**
 * View controller showing a map and event list.
 */
class DashboardFragment : BindingFragment<DashboardContentBinding>(), BackPressHandler, ListPanelListener {
    /**
     * lateinit: reading it before assignment throws; this class reads it only in the permission
     * callback, after a grant.
     */
    lateinit var notificationsDispatcher: RegionNotificationManager
    private lateinit var viewModel: EventListViewModel
    /**
     * Created in onViewCreated and given the view lifecycle and saved state, so it can pass
     * lifecycle events on to binding.mapView.
     */
    private var mapViewLifecycleObserver: MapViewLifecycleObserver? = null
    /**
     * Non-null only while a permission request is pending; requestLocationPermission uses it as a
     * guard so two requests never overlap.
     */
    private var locationDisposable: Disposable? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // MapView needs its state saved explicitly; without this call the map loses camera and
        // view state across recreation.
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun bindData(binding: DashboardContentBinding) {
        val toolbar = binding.dashboardToolbar
        toolbar.setLifecycleOwner(this)

        // Scoped to this fragment, so the same view model survives configuration changes and is
        // shared by all the observers below.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EventListViewModel::class.java)
        viewModel.panelListener = this
        viewModel.listener = object : EventItemClickListener {
            override fun onEventItemClicked(eventItem: EventItem) {
                // Items without details are ignored, so a click on them does nothing.
                if (eventItem.hasDetails()) {
                    navigateToFragment(EventItemDetailsFragment.newInstance(eventItem))
                }
            }
        }
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and are
        // not added twice when the view is rebuilt.
        viewModel.actions.observe(viewLifecycleOwner, Observer<EventListViewModel.ButtonEvent> { this.onButtonClicked(it) })
        // Each availability value is passed to onMapPanelOpenChanged as the map-panel-open flag.
        viewModel.arCapabilityViewModel.availability.observe(viewLifecycleOwner, Observer<Boolean> { this.onMapPanelOpenChanged(it) })
        viewModel.eventViewModel.eventData.observe(viewLifecycleOwner, Observer<Event> { this.onEventChanged(it) })
        attachPanelListener()

        // requireView throws unless the view already exists, so bindData must run after the view
        // is created.
        val map = requireView().findViewById<MapView>(R.id.map_view)
        map.getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(googleMap: GoogleMap) {
                googleMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                    override fun onMarkerClick(marker: Marker): Boolean {
                        marker.showInfoWindow()
                        // Each marker's tag must be a MapItem, or this cast throws; selecting it
                        // narrows the list to that item.
                        viewModel.onMapItemSelected(marker.tag as MapItem)
                        // Returning true consumes the click, which skips the map's default
                        // handling; that is why the info window is shown by hand above.
                        return true
                    }
                })
                googleMap.setOnInfoWindowCloseListener(object : GoogleMap.OnInfoWindowCloseListener {
                    override fun onInfoWindowClose(marker: Marker) {
                        // Closing the info window undoes the marker selection and restores the
                        // full list.
                        viewModel.showAllEvents()
                    }
                })
            }
        })

        val slidingPanel = requireView().findViewById<SlidingUpPanelLayout>(R.id.sliding_panel)
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED)
        binding.viewModel = viewModel
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapViewLifecycleObserver = MapViewLifecycleObserver(binding.mapView, viewLifecycleOwner.lifecycle, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // Re-read on every start, so turning touch exploration on or off while the app is away
        // takes effect on return.
        viewModel.infoEnabled.value = (activity?.application as HostApplication).isTouchExplorationActive()

        // while info is enabled the panel stays expanded and can't be dragged
        if (viewModel.infoEnabled.value == true) {
            val slidingPanel: SlidingUpPanelLayout = requireView().findViewById(R.id.sliding_panel)
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
        } else {
            val slidingPanel: SlidingUpPanelLayout = requireView().findViewById(R.id.sliding_panel)
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED)
        }

        val panel: SlidingUpPanelLayout = requireView().findViewById(R.id.sliding_panel)
        // A null flag counts as false, which leaves dragging enabled.
        panel.setTouchEnabled(!(viewModel.infoEnabled.value ?: false))

        val panelState = panel.panelState
        // The slide listener fires only on state changes, so the current state is pushed to
        // filterEnabled here by hand.
        updateSheetState(panelState)

        // Runs on every start; the guard inside makes it a no-op while a request is still pending.
        requestLocationPermission()
    }


    override fun onStop() {
        super.onStop()
        // Disposing drops a pending request, so its callback cannot run after stop; clearing the
        // field lets the next onStart ask again.
        if (locationDisposable != null) {
            locationDisposable!!.dispose()
        }
        locationDisposable = null
    }


    private fun requestLocationPermission() {
        if (locationDisposable != null) {
            return
        }

        // requestEach emits one Permission per requested permission, so this consumer runs once
        // per request.
        locationDisposable = RxPermissions(this)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Permission> {
                    override fun accept(permission: Permission) {
                        // Cleared before the branches so the guard does not block the repeat
                        // request below.
                        locationDisposable = null
                        if (permission.granted) {
                            notificationsDispatcher.start()
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Asks again only when the rationale is to be shown and it was not granted; in every other case
                            // nothing more happens until the next onStart.
                            requestLocationPermission()
                        }
                    }
                })
    }

    /**
     * Returns true when the press was used to move the panel. Expanded goes to anchored and
     * anchored goes to collapsed. Collapsed or any other state returns false, and so does any
     * state while info is enabled, because the panel is then pinned open.
     */
    override fun onBackPressed(): Boolean {

        if (viewModel.infoEnabled.value == true) {
            return false
        } else {
            val panel: SlidingUpPanelLayout = requireView().findViewById(R.id.sliding_panel)
            if (panel.panelState === SlidingUpPanelLayout.PanelState.EXPANDED) {
                val panel: SlidingUpPanelLayout = requireView().findViewById(R.id.sliding_panel)
                panel.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED)
            } else {
                val panel: SlidingUpPanelLayout = requireView().findViewById(R.id.sliding_panel)
                if (panel.panelState === SlidingUpPanelLayout.PanelState.ANCHORED) {
                    val panel: SlidingUpPanelLayout = requireView().findViewById(R.id.sliding_panel)
                    panel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
                } else {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Toggles the panel: expanded goes to collapsed, while anchored or collapsed goes to expanded.
     * Any other state, such as dragging, is left as it is.
     */
    override fun onCollapsePanel() {
        val panel: SlidingUpPanelLayout = requireView().findViewById(R.id.sliding_panel)
        if (panel.panelState === SlidingUpPanelLayout.PanelState.EXPANDED) {
            val panel: SlidingUpPanelLayout = requireView().findViewById(R.id.sliding_panel)
            panel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        } else if (panel.panelState === SlidingUpPanelLayout.PanelState.ANCHORED || panel.getPanelState() === SlidingUpPanelLayout.PanelState.COLLAPSED) {
            val panel: SlidingUpPanelLayout = requireView().findViewById(R.id.sliding_panel)
            panel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED)
        }

        // Reads the state after the change above, so filterEnabled matches the new state without
        // waiting for the listener.
        val panelState = panel.panelState
        updateSheetState(panelState)
    }

    private fun onMapPanelOpenChanged(mapPanelOpen: Boolean?) {
        // Null values are ignored.
        if (mapPanelOpen != null) {
            viewModel.setMapPanelOpen(mapPanelOpen)

            val list: RecyclerView = requireView().findViewById(R.id.event_list)
            val adapter = list.getAdapter()
            if (adapter != null) {
                // Redraws every row, because each one may depend on whether the map panel is open.
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun onEventChanged(event: Event?) {
        // A null event is passed on unchanged; the view model decides what it shows.
        viewModel.showEvent(event)
    }

    private fun onButtonClicked(button: EventListViewModel.ButtonEvent?) {
        if (button != null) {
            // Only the filter and info buttons navigate; every other button event is ignored.
            when (button) {
                EventListViewModel.ButtonEvent.FILTER_BUTTON_CLICKED -> navigateToFragment(EventFilterFragment.newInstance())

                EventListViewModel.ButtonEvent.INFO_BUTTON_CLICKED -> navigateToFragment(GeneralInfoFragment.newInstance())

                else -> {
                }
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.view_dashboard

    override fun injectDependencies() {
        val hostActivity = requireActivity()
        // Builds the dashboard component on top of the host activity's component and injects this
        // fragment's fields, notificationsDispatcher among them.
        DashboardComponentImpl.builder().setModule(HostActivity.fromActivity(hostActivity).hostActivityComponent).build().inject(this)
    }

    /**
     * fades the map overlay with the sliding panel and keeps the filter state in sync with the panel state
     */
    private fun attachPanelListener() {
        val slidingPanel = requireView().findViewById<SlidingUpPanelLayout>(R.id.sliding_panel)
        slidingPanel.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                // Maps the panel's travel above the anchor onto 0 to 1. With anchor 0.5 and offset
                // 0.75, (0.75 - 0.5) / 0.5 gives 0.5. Any offset at or below the anchor clamps to
                // 0, so the overlay fades only while the panel moves between the anchor and fully
                // expanded.
                var alpha: Float = (slideOffset - slidingPanel.getAnchorPoint()) / (1 - slidingPanel.getAnchorPoint())
                if (alpha < 0) {
                    alpha = 0f
                } else if (alpha > 1) {
                    alpha = 1f
                }
                val overlay = requireView().findViewById<View>(R.id.map_overlay)
                overlay.setAlpha(alpha)
            }

            override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState) {
                updateSheetState(newState)
                val overlay = requireView().findViewById<View>(R.id.map_overlay)
                // A collapsed panel hides the overlay entirely, not just at alpha 0, so the map is
                // uncovered.
                overlay.setVisibility(if (newState === SlidingUpPanelLayout.PanelState.COLLAPSED) View.GONE else View.VISIBLE)
            }
        })
    }

    /**
     * Expanded turns the filter on, while anchored or collapsed turns it off. Other states, such
     * as dragging or hidden, leave the flag as it was, so a drag does not flicker it.
     */
    @SuppressLint("SwitchIntDef")
    private fun updateSheetState(state: SlidingUpPanelLayout.PanelState) {
        when (state) {
            SlidingUpPanelLayout.PanelState.EXPANDED -> viewModel.filterEnabled.setValue(true)

            SlidingUpPanelLayout.PanelState.ANCHORED, SlidingUpPanelLayout.PanelState.COLLAPSED -> viewModel.filterEnabled.setValue(false)

            else -> {
            }
        }
    }
}
