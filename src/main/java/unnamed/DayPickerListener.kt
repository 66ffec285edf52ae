package unnamed

/**
 * Called with the index of the day the user picked.
 */
interface DayPickerListener {
    fun onDayClicked(position: Int)
}
