package unnamed

/**
 * Checkable row that spans the full width of the filter grid.
 */
class FullSpanSelectableFilterItem(name: String, isChecked: Boolean, value: FilterableValue) : SelectableFilterItem(name, isChecked, value)
