/*
 * Holds one nullable, replaceable chosen value for a single-choice filter.
 */
package unnamed

data class SingleChoiceFilter<T>(var value: T?)
