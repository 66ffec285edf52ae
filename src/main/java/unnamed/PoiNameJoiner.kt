/*
 * Maps a POI to its name; used as a joinToString transform.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.Poi

internal object PoiNameJoiner : (Poi) -> String {
    override fun invoke(poi: Poi) = poi.name
}
