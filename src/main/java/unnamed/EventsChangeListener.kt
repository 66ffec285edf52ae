/*
 * Callback that EventListViewModel implements to rebuild its list and map data.
 */
package unnamed

interface EventsChangeListener {
    fun onEventsChanged()
}
