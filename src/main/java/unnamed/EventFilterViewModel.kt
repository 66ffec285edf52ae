/*
 * Holds the selection state of an event filter screen and turns it into a filtered, sorted list of
 * event items and a bindable list of filter rows. State lives in a map from FilterType to either a
 * SingleChoiceFilter, where null means the filter is off, or a MultiChoiceFilter, where an item
 * passes only if its value is in the set. setEvent fills the POI and category sets from the event,
 * applies saved FilterPreferences and passes the POIs to poiFilterViewModel. Toggles in the bound
 * rows are copied back into the map by syncSelectionsFromItems before each count. Clicks go out
 * through the single-event LiveData events and the optional listener, and onShowVenuesClicked
 * saves the selection as preferences.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.quavazo.bundesapp.BR
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.Category
import co.quavazo.bundesapp.domain.event.entity.Event
import co.quavazo.bundesapp.domain.event.entity.EventItem
import co.quavazo.bundesapp.domain.event.entity.EventItemDuration
import co.quavazo.bundesapp.domain.user.entity.FilterPreferences

import java.util.NoSuchElementException

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

import org.threeten.bp.LocalDate
import timber.log.Timber

class EventFilterViewModel(private val eventViewModel: EventViewModel,
                           private val stringProvider: StringResolver,
                           private val poiFilterViewModel: PoiFilterViewModel,
                           private val saveFilterPreferencesUseCase: SetFilterPreferencesUseCase,
                           private val getFilterPreferencesUseCase: GetFilterPreferencesUseCase
) : ViewModel() {

    enum class FilterEvent {
        BACK_BUTTON_CLICKED,
        SHOW_VENUES_BUTTON_CLICKED,
        SHOW_POI_FILTER_CLICKED
    }

    /**
     * Told after setEvent finishes and when the show-venues button is pressed; while null, nobody
     * is told.
     */
    var listener: EventsChangeListener? = null

    //region Properties

    val events = SingleEventLiveData<FilterEvent>()
    /**
     * Categories of the current event in display order; they give one row each, the full size that
     * hasFilterChanges compares against, and the ids that are saved as unselected.
     */
    private var categories = listOf<Category>()
    private val itemClickListener: FilterItemListener = object : FilterItemListener {
        override fun onFilterItemSelected(item: CheckableItem) {
            // item is already selected in items live data
            // but we need to synchronize with the filter sets
            updateShowVenuesButton()
        }

    }
    private val poiFilterClickListener = View.OnClickListener { events.value = FilterEvent.SHOW_POI_FILTER_CLICKED }
    /**
     * Rows of the filter list, replaced whole by buildItems; their selected flags are what
     * syncSelectionsFromItems reads.
     */
    val itemsLiveData = MutableLiveData<List<FilterListItem>>()
    /**
     * Picks a layout per row type; selectable rows get itemClickListener and the venues row gets
     * poiFilterClickListener as the listener variable.
     */
    val adapter = object : OnItemBind<FilterListItem> {
        override fun onItemBind(holder: ItemBinding<Any>, position: Int, item: FilterListItem) {
            when (item) {
                is NavigatableFilterItem -> {
                    holder.set(BR.item, R.layout.item_event_filter_navigatable)
                    holder.bindExtra(BR.listener, poiFilterClickListener)
                }
                is SectionHeaderFilterItem -> holder.set(BR.item, R.layout.item_event_filter_section)
                is FullSpanSelectableFilterItem -> {
                    // FullSpanSelectableFilterItem is a SelectableFilterItem, so this branch must
                    // stay above the next one, because `when` takes the first matching branch.
                    holder.set(BR.item, R.layout.item_event_filter_selectable_fullspan)
                    holder.bindExtra(BR.listener, itemClickListener)
                }
                is SelectableFilterItem -> {
                    holder.set(BR.item, R.layout.item_event_filter_selectable)
                    holder.bindExtra(BR.listener, itemClickListener)
                }
                is EmptyFilterItem -> holder.set(ItemBinding.VAR_NONE, R.layout.item_event_filter_empty)
                else -> {
                    // Any new FilterListItem subtype needs its own branch here, or binding fails.
                    throw IllegalArgumentException("Unknown item type " + item)
                }
            }
        }
    }

    //region Button
    val showVenuesText = MutableLiveData<String>()
    /**
     * True when at least one event item passes the current filters.
     */
    val showVenuesEnabled = MutableLiveData<Boolean>()
    /**
     * Set from hasFilterChanges, so true when any filter differs from all selected with both
     * only-toggles off; refreshed only in setEvent and onShowVenuesClicked.
     */
    val showVenuesButtonEnabled = MutableLiveData<Boolean>()

    //endregion

    // map algorithm
    private val filters = mutableMapOf<FilterType, Any>(
            FilterType.DAY to SingleChoiceFilter<LocalDate>(null),
            FilterType.POI_ID to MultiChoiceFilter<PoiId>(mutableSetOf()),
            FilterType.DURATION to MultiChoiceFilter(DurationSets.durations.toMutableSet()),
            FilterType.CATEGORY_ID to MultiChoiceFilter<CategoryId>(mutableSetOf()),
            FilterType.WITH_SIGN_LANGUAGE_INTERPRETER_ONLY to SingleChoiceFilter<Boolean>(null),
            FilterType.HIGHLIGHTS_ONLY to SingleChoiceFilter<Boolean>(null))
    /**
     * Deep copy of filters written by resetFilters and copied back by restoreBackupFilters; it is
     * empty until resetFilters first runs, and restoring it before then leaves filters empty.
     */
    private val backupFilters = mutableMapOf<FilterType, Any>()

    // save filter settings in preferences
    private var filterPreferences = FilterPreferences.DEFAULT

    init {
        // Loads saved preferences once; applyFilterPreferences uses whichever value is held when
        // it runs, FilterPreferences.DEFAULT if none has arrived yet.
        getFilterPreferencesUseCase.execute(object : BaseObserver<FilterPreferences>() {
            override fun onNext(t: FilterPreferences) {
                super.onNext(t)
                filterPreferences = t
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                if (t is NoSuchElementException) {
                    // ignore this if the filter preference cannot be found
                    // we will create the first one soon
                } else {
                    Timber.e(t, "Could not load filter preferences")
                }
            }
        })
    }

    // endregion

    fun setCategories(categories: List<Category>) {
        // Every category id is added to the category filter, so all categories start selected; ids
        // from earlier calls are not removed, and repeats collapse in the set.
        this.categories = categories
        addCategoriesToFilter()
    }

    private fun addCategoriesToFilter() {
        // Unchecked cast: it throws if the key is missing or holds the other filter class, so each
        // FilterType must keep the filter class it starts with.
        val categoryFilter = filters[FilterType.CATEGORY_ID] as MultiChoiceFilter<Any>
        for (category in this.categories) categoryFilter.values.add(category.id)
    }

    fun onBackClicked() {
        events.value = FilterEvent.BACK_BUTTON_CLICKED
    }

    fun updateShowVenuesButton() {
        // countFilteredItems first copies row selections into filters; the count then fills the
        // label, and a count of 0 turns showVenuesEnabled off.
        val count = countFilteredItems()
        showVenuesText.value = stringProvider.getFormattedString(R.string.filter_button_show_venues, count)
        showVenuesEnabled.value = count > 0
    }

    fun resetFilters() {
        // Copies the current filters into backupFilters, then rebuilds the rows, recounts and
        // sends the selected POI ids to poiFilterViewModel.
        copyFilters(filters, backupFilters)
        refreshItems()
        updateShowVenuesButton()
        // update poi filter list
        poiFilterViewModel.updateSelection(getSelectedPoiIds())
    }

    fun restoreBackupFilters() {
        // Puts back the copy from resetFilters; rows and button text are not rebuilt here.
        copyFilters(backupFilters, filters)
    }

    override fun onCleared() {
        super.onCleared()
        saveFilterPreferencesUseCase.dispose()
        getFilterPreferencesUseCase.dispose()
    }

    fun onShowVenuesClicked() {
        events.value = FilterEvent.SHOW_VENUES_BUTTON_CLICKED
        listener?.onEventsChanged()
        // savePreferences needs eventData to hold an event, because it reads it with !!.
        savePreferences()
        showVenuesButtonEnabled.value = hasFilterChanges()
    }

    private fun hasFilterChanges(): Boolean {
        // With no loaded event, no change is reported.
        val event = eventViewModel.eventData.value ?: return false

        // Only sizes are compared against the full lists; for example, 4 selected of 5 ordered
        // POIs makes poisChanged true.
        val poisChanged = getSelectedPoiIds().size != event.orderedPois().size
        val durationsChanged = getMultiChoiceValues(FilterType.DURATION).size != DurationSets.durations.size
        val categoriesChanged = getMultiChoiceValues(FilterType.CATEGORY_ID).size != categories.size
        // The two only-toggles count as a change whenever they hold true.
        val signLanguage = isFilterEnabled(FilterType.WITH_SIGN_LANGUAGE_INTERPRETER_ONLY)
        val highlights = isFilterEnabled(FilterType.HIGHLIGHTS_ONLY)
        return poisChanged || durationsChanged || categoriesChanged || signLanguage || highlights
    }

    /**
     * The day is not saved in preferences, shown in the rows or checked by hasFilterChanges; it
     * only narrows filterEventItems.
     */
    fun setDay(date: LocalDate) {
        // just update filter
        (filters[FilterType.DAY] as SingleChoiceFilter<LocalDate>).value = date
    }

    fun setEvent(event: Event) {
        // Categories come first because applyFilterPreferences does nothing while categories is
        // empty.
        setCategories(event.categories)
        // All POIs of the event start selected, and saved preferences then remove the unselected
        // ones.
        setPoiIds(event.orderedPois().map { it.id })
        poiFilterViewModel.setPois(event.orderedPois())

        // Reads the event from eventViewModel, not the parameter, so eventData must already hold
        // it for preferences to apply.
        applyFilterPreferences()
        showVenuesButtonEnabled.value = hasFilterChanges()
        // update poi filter list
        poiFilterViewModel.updateSelection(getSelectedPoiIds())

        listener?.onEventsChanged()
    }

    fun setPoiIds(ids: List<PoiId>) {
        // Replaces the POI selection wholesale; ids not in the list are dropped.
        val poiFilter = (filters[FilterType.POI_ID] as MultiChoiceFilter<Any>).values
        poiFilter.clear()
        poiFilter.addAll(ids)
        // Runs before refreshItems, so its sync reads rows from the previous build.
        updateShowVenuesButton()
        refreshItems()
    }

    /**
     * Recomputed from eventData on every read and empty without an event; unlike
     * countFilteredItems, it does not sync row selections first.
     */
    val filteredEventItems: List<EventItem> get() {
        val event = eventViewModel.eventData.value
        if (event != null) {
            return filterEventItems(event.eventItems)
        } else {
            return emptyList()
        }
    }

    /**
     * Returns the live set held in filters, not a copy.
     */
    private fun getSelectedPoiIds() = (filters[FilterType.POI_ID] as MultiChoiceFilter<*>).values as Set<PoiId>

    private fun applyFilterPreferences() {
        // load selections from preferences
        val event = eventViewModel.eventData.value
        // Skipped without an event or before categories are known, which leaves the current
        // selections as they are.
        if (event != null && categories.isNotEmpty()) {
            getMultiChoiceValues(FilterType.POI_ID).clear()
            // Preferences store unselected POIs and categories, so any id not listed there, such
            // as one new since the last save, ends up selected.
            getMultiChoiceValues(FilterType.POI_ID).addAll(event.pois.map { it.id }.minus(filterPreferences.unselectedPoiIds))

            getMultiChoiceValues(FilterType.DURATION).clear()
            // Durations are restored as the saved selected set; an empty saved set lets no item
            // pass the duration filter.
            getMultiChoiceValues(FilterType.DURATION).addAll(filterPreferences.selectedDurations)

            getMultiChoiceValues(FilterType.CATEGORY_ID).clear()
            getMultiChoiceValues(FilterType.CATEGORY_ID).addAll(categories.map { it.id }.minus(filterPreferences.unselectedCategoryIds))

            (filters[FilterType.WITH_SIGN_LANGUAGE_INTERPRETER_ONLY] as SingleChoiceFilter<Boolean>).value = filterPreferences.signLanguageInterpreterSelected
            (filters[FilterType.HIGHLIGHTS_ONLY] as SingleChoiceFilter<Boolean>).value = filterPreferences.showOnlyHighlightsSelected

        }
    }

    private fun countFilteredItems(): Int {
        // Row selections are written into filters first, so a toggle just made in the list is
        // counted.
        syncSelectionsFromItems()
        val event = eventViewModel.eventData.value
        if (event != null) {
            return filterEventItems(event.eventItems).size
        } else {
            return 0
        }
    }

    /**
     * Clears the target and rebuilds each entry with a new set, so later edits to one map never
     * show in the other; values of any other class are dropped.
     */
    private fun copyFilters(from: Map<FilterType, Any>, to: MutableMap<FilterType, Any>) {
        to.clear()
        for (key in from.keys) {
            val filter = from[key]!!
            when (filter) {
                is MultiChoiceFilter<*> -> to[key] = MultiChoiceFilter(filter.values.toMutableSet())
                is SingleChoiceFilter<*> -> to[key] = SingleChoiceFilter(filter.value)
            }
        }
    }

    private fun refreshItems() {
        buildItems()
    }

    private fun buildVenuesSummary(): String {
        val selectedIds = getSelectedPoiIds()
        val event = eventViewModel.eventData.value

        if (event != null) {
            val pois = event.orderedPois()
            // All selected is detected by count alone.
            return if (selectedIds.size == pois.size) {
                // all venue POIs are selected
                stringProvider.getString(R.string.general_all)
            } else {
                val selectedPois = pois.filter { selectedIds.contains(it.id) }
                // With more than three selected, the first three names are shown plus a suffix for
                // the rest; for example, 5 selected gives three names joined by ", " and the
                // suffix formatted with 2.
                if (selectedPois.size > 3) {
                    val postfix = stringProvider.getFormattedString(R.string.filter_venues_and_more_suffix, selectedPois.size - 3)
                    selectedPois.take(3).joinToString(transform = PoiNameJoiner) + " " + postfix
                } else {
                    // join all pois
                    selectedPois.joinToString(transform = PoiNameSelector)
                }
            }
        } else {
            // no event selected, so "all" is selected
            return stringProvider.getString(R.string.general_all)
        }
    }

    private fun buildItems() {
        // Rebuilds every row from filters in a fixed order: venues summary, duration header and
        // five slots, category header and one row per category, then the two full-span toggles.
        val items = mutableListOf<FilterListItem>()

        val venuesTitle = stringProvider.getString(R.string.filter_category__venues)
        val venuesValue = buildVenuesSummary()
        items.add(NavigatableFilterItem(venuesTitle, venuesValue))

        val durationTitle = stringProvider.getString(R.string.filter_category__duration)
        items.add(SectionHeaderFilterItem(durationTitle))
        // duration
        val durations = (filters[FilterType.DURATION] as MultiChoiceFilter<Any>).values
        val durationAllTitle = stringProvider.getString(R.string.filter_value_duration__all_day)
        val durationAllSelected = durations.contains(EventItemDuration.ALL_DAY)
        // Each row carries its FilterType and value, so syncSelectionsFromItems can write a toggle
        // back to the right filter.
        val durationAll = FilterableValue(FilterType.DURATION, EventItemDuration.ALL_DAY)
        items.add(SelectableFilterItem(durationAllTitle, durationAllSelected, durationAll))
        items.add(EmptyFilterItem())
        val duration9to12Title = stringProvider.getString(R.string.filter_value_duration__9_to_12)
        val duration9to12Selected = durations.contains(EventItemDuration.FROM_9_TO_12)
        val duration9to12 = FilterableValue(FilterType.DURATION, EventItemDuration.FROM_9_TO_12)
        items.add(SelectableFilterItem(duration9to12Title, duration9to12Selected, duration9to12))
        val duration12to15Title = stringProvider.getString(R.string.filter_value_duration__12_to_15)
        val duration12to15Selected = durations.contains(EventItemDuration.FROM_12_TO_15)
        val duration12to15 = FilterableValue(FilterType.DURATION, EventItemDuration.FROM_12_TO_15)
        items.add(SelectableFilterItem(duration12to15Title, duration12to15Selected, duration12to15))
        val duration15to18Title = stringProvider.getString(R.string.filter_value_duration__15_to_18)
        val duration15to18Selected = durations.contains(EventItemDuration.FROM_15_TO_18)
        val duration15to18 = FilterableValue(FilterType.DURATION, EventItemDuration.FROM_15_TO_18)
        items.add(SelectableFilterItem(duration15to18Title, duration15to18Selected, duration15to18))
        val durationAfter18Title = stringProvider.getString(R.string.filter_value_duration__after_18)
        val durationAfter18Selected = durations.contains(EventItemDuration.AFTER_18)
        val durationAfter18 = FilterableValue(FilterType.DURATION, EventItemDuration.AFTER_18)
        items.add(SelectableFilterItem(durationAfter18Title, durationAfter18Selected, durationAfter18))

        val categoryTitle = stringProvider.getString(R.string.filter_category__category)
        items.add(SectionHeaderFilterItem(categoryTitle))
        // categories
        items.addAll(categories.map { category ->
            val categorySelected = (filters[FilterType.CATEGORY_ID] as MultiChoiceFilter<Any>).values.contains(category.id)
            val categoryValue = FilterableValue(FilterType.CATEGORY_ID, category.id)
            SelectableFilterItem(category.title, categorySelected, categoryValue)
        })

        // sign language
        val signLanguageOnly = filters[FilterType.WITH_SIGN_LANGUAGE_INTERPRETER_ONLY] as SingleChoiceFilter<Boolean>
        // A null filter shows as unchecked; the row value is true, so checking it sets the filter
        // to true and unchecking sets it to null.
        val signLanguageOnlyValue = signLanguageOnly.value ?: false
        val signLanguageTitle = stringProvider.getString(R.string.filter_category__sing_language_interpreter)
        val signLanguageOnlyItem = FilterableValue(FilterType.WITH_SIGN_LANGUAGE_INTERPRETER_ONLY, true)
        items.add(FullSpanSelectableFilterItem(signLanguageTitle, signLanguageOnlyValue, signLanguageOnlyItem))

        // highlights
        val highlights = filters[FilterType.HIGHLIGHTS_ONLY] as SingleChoiceFilter<Boolean>
        val highlightsValue = highlights.value ?: false
        val highlightsTitle = stringProvider.getString(R.string.filter_category__highlighted_only)
        val highlightsItem = FilterableValue(FilterType.HIGHLIGHTS_ONLY, true)
        items.add(FullSpanSelectableFilterItem(highlightsTitle, highlightsValue, highlightsItem))

        // Setting the value replaces the list, so flags held in earlier row objects are no longer
        // read.
        itemsLiveData.value = items
    }

    private fun syncSelectionsFromItems() {
        // Full-span rows are included because they are SelectableFilterItems; rows of any other
        // type are skipped.
        itemsLiveData.value?.filterIsInstance<SelectableFilterItem>()?.forEach { item ->
            val filter = filters[item.value.type]
            val filterValue = item.value.value
            // Single choice takes the row value or null; multi choice adds or removes it, so set
            // entries that have no row are left untouched.
            when (filter) {
                is SingleChoiceFilter<*> -> {
                    (filter as SingleChoiceFilter<Any?>).value = if (item.selected) filterValue else null
                }
                is MultiChoiceFilter<*> -> {
                    if (item.selected) {
                        (filter as MultiChoiceFilter<Any?>).values.add(filterValue)
                    } else {
                        (filter as MultiChoiceFilter<Any?>).values.remove(filterValue)
                    }
                }
                else -> throw IllegalArgumentException("Unknow filter type " + filter)
            }
        }
    }

    private fun filterEventItems(items: List<EventItem>): List<EventItem> {
        // A null day or an unchecked only-toggle lets every item through, while the three sets
        // require membership, so an empty set yields no items; the result is sorted by the four
        // properties in order, each breaking ties of the one before.
        return items.asSequence()
                .filter { item -> ((filters[FilterType.DAY] as SingleChoiceFilter<*>).value as? LocalDate)?.let { curDate -> curDate.between(item.startDate, item.endDate) } ?: true }
                .filter { item -> (getMultiChoiceValues(FilterType.POI_ID) as Set<PoiId>).contains(item.poiId) }
                .filter { item -> (getMultiChoiceValues(FilterType.DURATION) as Set<EventItemDuration>).contains(item.duration) }
                .filter { item -> (getMultiChoiceValues(FilterType.CATEGORY_ID) as Set<CategoryId>).contains(item.categoryId) }
                .filter { item -> if (((filters[FilterType.WITH_SIGN_LANGUAGE_INTERPRETER_ONLY] as SingleChoiceFilter<*>).value as? Boolean) == true) {
                    // A null flag on the item counts as false, so with the toggle on, an item
                    // whose signLanguageInterpreter is null is dropped; highlight works the same
                    // way.
                    item.signLanguageInterpreter ?: false
                } else true }
                .filter { item -> if (((filters[FilterType.HIGHLIGHTS_ONLY] as SingleChoiceFilter<*>).value as? Boolean) == true) {
                    item.highlight ?: false
                } else true }
                .toList()
                .sortedWith(compareBy(EventDurationProperty, EventStartDateProperty, EventPoiPositionProperty, EventTitleProperty))
    }

    /**
     * null, a non-Boolean value and false all give false.
     */
    private fun isFilterEnabled(type: FilterType) = (filters[type] as SingleChoiceFilter<*>).value as? Boolean ?: false

    /**
     * Returns the live mutable set, so changes made through it edit filters directly.
     */
    private fun getMultiChoiceValues(key: FilterType) = (filters[key] as MultiChoiceFilter<*>).values as MutableSet<Any>

    private fun savePreferences() {
        // POIs and categories are stored as the ids not selected; for example, POIs A, B and C
        // with A and C selected store {B}.
        val event = eventViewModel.eventData.value!!

        filterPreferences = FilterPreferences(
                event.pois.map { it.id }.minus(getMultiChoiceValues(FilterType.POI_ID) as Set<PoiId>).toSet(),
                (getMultiChoiceValues(FilterType.DURATION) as Set<EventItemDuration>).toSet(),
                categories.map { it.id }.minus(getMultiChoiceValues(FilterType.CATEGORY_ID) as Set<CategoryId>).toSet(),
                isFilterEnabled(FilterType.WITH_SIGN_LANGUAGE_INTERPRETER_ONLY),
                isFilterEnabled(FilterType.HIGHLIGHTS_ONLY))
        // PreferencesSaveObserver only adds logging when saving fails.
        saveFilterPreferencesUseCase.execute(filterPreferences, PreferencesSaveObserver())
    }
}
