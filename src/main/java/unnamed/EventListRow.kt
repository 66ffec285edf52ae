package unnamed

/**
 * Marker for the rows of the event list: duration sections and event items.
 */
interface EventListRow
