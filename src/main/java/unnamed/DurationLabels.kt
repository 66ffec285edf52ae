/*
 * Maps an event time-slot value to its localized label string.
 */
package unnamed

import android.content.Context
import co.quavazo.bundesapp.R
import co.quavazo.bundesapp.domain.event.entity.EventItemDuration

object DurationLabels {
    fun durationLabel(context: Context, duration: EventItemDuration?): CharSequence {
        // A missing duration yields an empty label rather than an error.
        if (duration == null) {
            return ""
        }
        // The when has no else branch, so every enum constant must appear here or compilation
        // fails.
        return when (duration) {
            EventItemDuration.ALL_DAY -> context.getString(R.string.duration__all_day)
            EventItemDuration.FROM_9_TO_12 -> context.getString(R.string.duration__9_to_12)
            EventItemDuration.FROM_12_TO_15 -> context.getString(R.string.duration__12_to_15)
            EventItemDuration.FROM_15_TO_18 -> context.getString(R.string.duration__15_to_18)
            EventItemDuration.AFTER_18 -> context.getString(R.string.duration__after_18)
        }
    }
}
