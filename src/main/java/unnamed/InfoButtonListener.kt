package unnamed

/**
 * Called when the info button is clicked.
 */
interface InfoButtonListener {
    fun onClick()
}
