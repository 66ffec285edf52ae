/*
 * Time slots for event items, ordered by comparableValue with ALL_DAY first.
 */
package co.quavazo.bundesapp.domain.event.entity

enum class EventItemDuration(val comparableValue: Int) {
    ALL_DAY(0),
    FROM_9_TO_12(1),
    FROM_12_TO_15(2),
    FROM_15_TO_18(3),
    AFTER_18(4)
}
