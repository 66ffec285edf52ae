/*
 * Holds the user's event filter choices as an immutable value. The default selects five durations,
 * excludes no points of interest or categories, and turns off both the sign-language-interpreter
 * and highlights-only flags.
 */
package co.quavazo.bundesapp.domain.user.entity

import co.quavazo.bundesapp.domain.event.entity.EventItemDuration
import co.quavazo.bundesapp.domain.event.entity.EventItemDuration.AFTER_18
import co.quavazo.bundesapp.domain.event.entity.EventItemDuration.ALL_DAY
import co.quavazo.bundesapp.domain.event.entity.EventItemDuration.FROM_12_TO_15
import co.quavazo.bundesapp.domain.event.entity.EventItemDuration.FROM_15_TO_18
import co.quavazo.bundesapp.domain.event.entity.EventItemDuration.FROM_9_TO_12

data class FilterPreferences(
    // Exclude from filtering
    val unselectedPoiIds: Set<Int>,

    val selectedDurations: Set<EventItemDuration>,
    val unselectedCategoryIds: Set<Int>,
    val signLanguageInterpreterSelected: Boolean,
    val showOnlyHighlightsSelected: Boolean
) {
    companion object {
        /**
         * Starting point before the user changes anything: all five imported durations are
         * selected and both exclusion sets are empty.
         */
        val DEFAULT = FilterPreferences(
            emptySet(), setOf(
                ALL_DAY,
                FROM_9_TO_12,
                FROM_12_TO_15,
                FROM_15_TO_18,
                AFTER_18
            ),
            emptySet(), signLanguageInterpreterSelected = false, showOnlyHighlightsSelected = false
        )
    }
}
