/*
 * Filter list row that carries only a title, compared by value.
 */
package unnamed

data class SectionHeaderFilterItem(val title: String) : FilterListItem
