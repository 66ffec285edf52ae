/*
 * Tags an untyped value with its FilterType; data class equality compares both fields.
 */
package unnamed

data class FilterableValue(val type: FilterType, val value: Any)
