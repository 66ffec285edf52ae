/*
 * Drives an event list with a day bar and map: showEvent derives the sorted, distinct day list,
 * picks today's index, registers itself as the filter view model's listener and hands it the
 * event. A day click and onEventsChanged both end in updateEventList, which reads the filtered
 * items and publishes markers, bounds and grouped list rows on the MapViewModel relays. Button
 * presses are posted to actions as ButtonEvent values, and two mediators derive button states from
 * filterEnabled and infoEnabled. eventItemBinding picks a layout and extras for each row type when
 * the adapter binds it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.quavazo.bundesapp.BR
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.DayItem
import co.quavazo.bundesapp.domain.event.entity.Event
import co.quavazo.bundesapp.domain.event.entity.EventItem
import co.quavazo.bundesapp.domain.event.entity.MapItem
import co.quavazo.bundesapp.domain.event.entity.Poi
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import java.util.concurrent.atomic.AtomicBoolean
import org.threeten.bp.LocalDate
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class EventListViewModel(
        val mapViewModel: MapViewModel,
        val arCapabilityViewModel: ArCoreAvailabilityViewModel,

        val eventViewModel: EventViewModel,
        val eventFilterViewModel: EventFilterViewModel
) : ViewModel(), GoogleMap.OnInfoWindowClickListener, DayPickerListener, EventsChangeListener {

    //
    // setup
    //

    enum class ButtonEvent {
        FILTER_BUTTON_CLICKED,
        INFO_BUTTON_CLICKED
    }

    /**
     * Read each time an event row is bound, so a listener set later reaches only rows bound after
     * that.
     */
    var listener: EventItemClickListener? = null
    var panelListener: ListPanelListener? = null
    /**
     * Built from the event's categories in showEvent and null before that; bound to event rows as
     * the categoryProvider extra.
     */
    var categoryItems: CategoryTitles? = null
        private set

    val actions = SingleEventLiveData<ButtonEvent>()

    /**
     * The AtomicBoolean object itself, not a snapshot of its value, is bound as the arSupported
     * extra of event rows.
     */
    private val mapPanelOpen = AtomicBoolean()
    val selectedDayIndex = MutableLiveData<Int>()
    val dayItems = MutableLiveData<List<DayItem>>()
    private val selectedDay = MutableLiveData<DayItem>()

    val filterEnabled = MutableLiveData<Boolean>()
    val infoEnabled = MutableLiveData<Boolean>()

    /**
     * True only when filterEnabled is true and infoEnabled is exactly false; see
     * FilterStateObserver.
     */
    val filterEnabledLive: MediatorLiveData<Boolean>
    /**
     * True only when filterEnabled and infoEnabled are both exactly false; null in either gives
     * false.
     */
    val infoEnabledLive: MediatorLiveData<Boolean>

    init {
        // Each mediator observes both flags, so a change to either recomputes it; the observer
        // reads both flags from this view model instead of using the changed value.
        val filterSources = arrayOf<LiveData<*>>(filterEnabled, infoEnabled)
        val filterMediator = MediatorLiveData<Boolean>()
        val filterObserver = FilterStateObserver(filterMediator, filterSources, this)
        for (source in filterSources) {
            filterMediator.addSource(source, filterObserver)
        }
        filterEnabledLive = filterMediator

        val infoSources = arrayOf<LiveData<*>>(filterEnabled, infoEnabled)
        val infoMediator = MediatorLiveData<Boolean>()
        val infoObserver = ToggleStateObserver(infoMediator, infoSources, this)
        for (source in infoSources) {
            infoMediator.addSource(source, infoObserver)
        }
        infoEnabledLive = infoMediator
    }

    /**
     * A null event leaves all state unchanged. Example: start dates d3, d1, d3 give days [d1, d3];
     * if today is d3 the selected index becomes 1.
     */
    fun showEvent(event: Event?) {
        if (event != null) {
            val days = event.eventItems
                    .map {
                        DayItem(it.startDate.toLocalDate())
                    }
                    .distinct()
                    .sortedWith(DayItemComparator())
            this.dayItems.value = days

            val today = LocalDate.now()
            // Stays 0 when no day equals today, including when the day list is empty.
            var todayIndex = 0
            for ((i, dayItem) in days.withIndex()) {
                if (dayItem.date == today) {
                    todayIndex = i
                }
            }
            this.selectedDayIndex.value = todayIndex
            this.categoryItems = CategoryTitles(event.categories)

            this.eventFilterViewModel.listener = this
            this.eventFilterViewModel.setEvent(event)
        }
    }

    //
    // filter/info buttons
    //

    fun collapsePanel() {
        panelListener?.onCollapsePanel()
    }

    private val infoButtonListener = object : InfoButtonListener {
        override fun onClick() {
            // Posted on every info click, whereas the filter button below checks for event data
            // first.
            actions.value = ButtonEvent.INFO_BUTTON_CLICKED
        }
    }

    val filterButtonListener = object : FilterButtonListener {
        override fun onClick() {
            // No FILTER_BUTTON_CLICKED action is posted while eventData holds no value.
            if (eventViewModel.eventData.value != null) {
                actions.value = ButtonEvent.FILTER_BUTTON_CLICKED
            }
        }
    }

    fun onInfoButtonClick() {
        infoButtonListener.onClick()
    }

    //
    // date bar
    //

    val dayItemBinding = ItemBinding.of<DayItem>(BR.day, R.layout.item_date_spinner).bindExtra(BR.listener, this)

    override fun onDayClicked(position: Int) {
        // Throws IllegalArgumentException if dayItems was never set, and IndexOutOfBoundsException
        // for a position outside the list.
        val selectedItem = requireNotNull(dayItems.value)[position]
        this.selectedDay.value = selectedItem
        selectDay(selectedItem.date)
    }

    override fun onEventsChanged() {
        updateEventList()
    }

    //
    // event list
    //

    fun setMapPanelOpen(open: Boolean) {
        mapPanelOpen.set(open)
    }

    /**
     * Section rows get only the section variable; any other EventListRow type throws
     * IllegalArgumentException when bound.
     */
    val eventItemBinding = OnItemBind<EventListRow> { itemBinding: ItemBinding<Any>, position: Int, event: EventListRow ->
        when (event) {
            is EventListItem -> {
                itemBinding.set(BR.eventItem, R.layout.item_event_item_row)
                itemBinding.bindExtra(BR.listener, listener)
                itemBinding.bindExtra(BR.arSupported, mapPanelOpen)
                itemBinding.bindExtra(BR.categoryProvider, categoryItems)
            }
            is EventListSection -> {
                itemBinding.set(BR.section, R.layout.item_event_section_row)
            }
            else -> throw java.lang.IllegalArgumentException("Unknown item type $event")
        }
    }

    /**
     * Replaces the list rows with only the filtered items at the tapped POI, leaving markers and
     * bounds as they were; showAllEvents restores rows for all filtered items.
     */
    fun onMapItemSelected(mapItem: MapItem) {
        if (eventViewModel.eventData.value != null) {
            mapViewModel.featuresRelay.value = groupEventRows(eventFilterViewModel.filteredEventItems.filter { it.poiId == mapItem.poi.id })
        }
    }

    fun showAllEvents() {
        updateMapEvents()
    }

    private fun updateEventList() {
        val eventItems = eventFilterViewModel.filteredEventItems
        val mapItems = mapItemsFor(eventItems)
        mapViewModel.mapItemsRelay.value = mapItems
        // Bounds are published only for a non-empty marker list, so an empty result keeps the
        // previous bounds.
        if (mapItems.isNotEmpty())
            mapViewModel.latLngBoundsRelay.value = MapHelper.calculateBounds(mapItems)
        mapViewModel.featuresRelay.value = groupEventRows(eventItems)
    }

    private fun updateMapEvents() {
        val eventItems = eventFilterViewModel.filteredEventItems
        mapViewModel.featuresRelay.value = groupEventRows(eventItems)
    }

    private fun selectDay(day: LocalDate) {
        this.eventFilterViewModel.setDay(day)
        updateEventList()
    }

    /**
     * Keeps only items whose POI resolves from the current event data, so nothing is kept while
     * eventData is null; findPoi runs twice for each kept item.
     */
    private fun mapItemsFor(items: List<EventItem>) =
            items
                    .filter { findPoi(it) != null }
                    .map { MapItem(it, findPoi(it)!!) }

    /**
     * groupBy keeps groups in order of first appearance and items in input order. Example: A(d1),
     * B(d2), C(d1) give [Section d1, A, C, Section d2, B]; A.hasNextEvent is true, while C and B
     * are false because a section or the end follows them.
     */
    private fun groupEventRows(items: List<EventItem>): List<EventListRow> {
        val byDuration = items.groupBy { it.duration }

        val result = ArrayList<EventListRow>()
        byDuration.entries.forEach {
            result.add(EventListSection(it.key))
            it.value.forEach {
                result.add(EventListItem(it))
            }
        }
        for (i in result.indices) {

            val row = result[i]
            val nextRow = if (i + 1 < result.size) result[i + 1] else null

            if (row is EventListItem) {
                row.hasNextEvent = nextRow != null && nextRow is EventListItem
            }
        }

        return result
    }

    private fun findPoi(eventItem: EventItem): Poi? {
        return eventViewModel.eventData.value?.poiForEventItem(eventItem)
    }

    // intentionally does nothing
    override fun onInfoWindowClick(value: Marker?) {
    }
}
