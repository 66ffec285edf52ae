/*
 * Callback that receives the CheckableItem of a selected filter item.
 */
package unnamed

interface FilterItemListener {
    fun onFilterItemSelected(checkableItem: CheckableItem)
}
