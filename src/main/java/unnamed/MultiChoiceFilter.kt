/*
 * Holds a mutable set of chosen values, so adding a duplicate has no effect.
 */
package unnamed

data class MultiChoiceFilter<T>(
    val values: MutableSet<T>
)
