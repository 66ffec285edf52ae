/*
 * Open CheckableItem subtype that passes name, checked state and FilterableValue straight through.
 */
package unnamed

open class SelectableFilterItem(name: String, isChecked: Boolean, value: FilterableValue): CheckableItem(name, isChecked, value) {
}
