/*
 * A list entry with a display name, a changeable selected flag and the value it filters by.
 */
package unnamed

open class CheckableItem internal constructor(
    val name: String,
    var selected: Boolean,
    val value: FilterableValue
) : FilterListItem
