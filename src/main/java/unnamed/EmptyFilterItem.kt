package unnamed

/**
 * Empty filler cell of the filter grid.
 */
class EmptyFilterItem : FilterListItem
