/*
 * Holds the place filter list and reports back presses and selection changes as one-time actions.
 * setPois fills the list with every entry checked. A click on an item sends out the ids of all
 * entries checked at that moment.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.quavazo.bundesapp.BR
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.Poi
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class PoiFilterViewModel : ViewModel() {


    enum class FilterAction {
        BACK_BUTTON_CLICKED,
        ITEM_SELECTION_CHANGED
    }

    /**
     * The second value is null for BACK_BUTTON_CLICKED and holds the checked ids for
     * ITEM_SELECTION_CHANGED.
     */
    val actions = SingleEventLiveData<Pair<FilterAction, List<Int>?>>()

    val filterItems = MutableLiveData<List<CheckableItem>>()

    /**
     * Every item uses the same layout and gets the shared click listener as a binding extra.
     */
    val adapter = object : OnItemBind<CheckableItem> {
        override fun onItemBind(holder: ItemBinding<Any>, position: Int, item: CheckableItem) {
            holder.set(BR.item, R.layout.item_event_filter_selectable_fullspan)
            holder.bindExtra(BR.listener, itemClickListener)
        }
    }

    fun setPois(poiList: List<Poi>) {
        filterItems.value = poiList.map {
            SelectableFilterItem(
                it.name,
                true,
                FilterableValue(FilterType.POI_ID, it.id)
            )
        }
    }

    /**
     * Changes the flags on the existing items without setting filterItems again, so LiveData
     * observers are not notified. For ids {3} and items 3 and 5, only 3 ends up checked.
     */
    fun updateSelection(poiIds: Set<Int>) {
        filterItems.value?.forEach {
            // Throws ClassCastException if an item's value is not an Int.
            it.selected = poiIds.contains(it.value.value as Int)
        }
    }

    fun onBackClicked() {
        actions.value = Pair(PoiFilterViewModel.FilterAction.BACK_BUTTON_CLICKED, null)
    }

    /**
     * The adapter above only reads this inside onItemBind, which runs after construction, so
     * declaring it later works.
     */
    private val itemClickListener = object : FilterItemListener {
        override fun onFilterItemSelected(item: CheckableItem) {
            emitSelectionChanged()
        }
    }

    private fun emitSelectionChanged() {
        // Throws if setPois has not been called yet. It reads the flags as they stand at the
        // click, so checked items 3 and 7 give [3, 7].
        val selectedItems = filterItems.value!!.filter { it.selected }.map { it.value.value as Int }
        actions.value = Pair(PoiFilterViewModel.FilterAction.ITEM_SELECTION_CHANGED, selectedItems)
    }
}
