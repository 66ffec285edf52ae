package unnamed

/**
 * Called when the filter button is clicked.
 */
interface FilterButtonListener {
    fun onClick()
}
