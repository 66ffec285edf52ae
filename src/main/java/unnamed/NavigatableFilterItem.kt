/*
 * Filter list row with a title and subtitle, compared by value.
 */
package unnamed

data class NavigatableFilterItem(val title: String, val subtitle: String) : FilterListItem
