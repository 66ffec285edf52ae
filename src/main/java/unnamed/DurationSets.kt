/*
 * Gathers the five EventItemDuration values into one read-only set, keeping declaration order.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.EventItemDuration

object DurationSets { val durations = setOf(
    EventItemDuration.ALL_DAY,
    EventItemDuration.FROM_9_TO_12,
    EventItemDuration.FROM_12_TO_15,
    EventItemDuration.FROM_15_TO_18,
    EventItemDuration.AFTER_18
) }
