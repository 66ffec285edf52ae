/*
 * Pairs an event item with the place it is shown at.
 */
package co.quavazo.bundesapp.domain.event.entity

data class MapItem(val eventItem: EventItem, val poi: Poi)
