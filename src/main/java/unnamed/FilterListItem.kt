package unnamed

/**
 * Marker for every row type of the filter lists.
 */
interface FilterListItem
