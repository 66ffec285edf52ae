package unnamed

import androidx.lifecycle.MutableLiveData as ObservableValue
import androidx.lifecycle.ViewModel
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.Poi
import me.tatarka.bindingcollectionadapter2.ItemBinding as AdapterViewHolder
import me.tatarka.bindingcollectionadapter2.OnItemBind as FilterItemAdapter

class PoiFilterViewModel : ViewModel() {


    enum class FilterAction {
        BACK_BUTTON_CLICKED,
        ITEM_SELECTION_CHANGED
    }

    val actions = SingleEventLiveData<Pair<FilterAction, List<Int>?>>()

    val filterItems = ObservableValue<List<FilterItem2>>()

    val adapter = object : FilterItemAdapter<FilterItem2> {
        override fun onItemBind(holder: AdapterViewHolder<Any>, position: Int, item: FilterItem2) {
            holder.set(1, R.layout.item_event_filter_selectable_fullspan)
            holder.bindExtra(5, itemClickListener)
        }
    }

    fun setPois(poiList: List<Poi>) {
        // Every POI starts selected. Its id is stored as an Int in the filter value.
        filterItems.value = poiList.map {
            SelectableFilterItem(
                it.name,
                true,
                FilterableValue(FilterType.POI_ID, it.id)
            )
        }
    }

    fun updateSelection(poiIds: Set<Int>) {
        filterItems.value?.forEach {
            // Items whose id is missing from poiIds are deselected, so an empty set clears them
            // all.
            it.selected = poiIds.contains(it.value.value as Int)
        }
    }

    fun onBackClicked() {
        actions.value = Pair(PoiFilterViewModel.FilterAction.BACK_BUTTON_CLICKED, null)
    }

    private val itemClickListener = object : FilterItemListener {
        override fun onFilterItemSelected(item: FilterItem2) {
            // The clicked item is ignored; the whole selected list is recomputed instead.
            emitSelectionChanged()
        }
    }

    private fun emitSelectionChanged() {
        // Requires setPois to have run first. Each value holds a POI id as an Int.
        val selectedItems = filterItems.value!!.filter { it.selected }.map { it.value.value as Int }
        actions.value = Pair(PoiFilterViewModel.FilterAction.ITEM_SELECTION_CHANGED, selectedItems)
    }
}
