package co.quavazo.bundesapp.domain.user.entity

import java.util.UUID

/**
 * POJO object to store user preferences like the currently selected or preferred event.
 */
data class UserPreferences(
    /**
     * The id of the event the user has selected.
     */
    val selectedEventId: UUID?,
    /**
     * If the map should be displayed in satellite mode or not.
     */
    val isSatelliteMapLayer: Boolean = false,
    val wasPushTokenSent: Boolean = false
)
