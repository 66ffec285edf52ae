/*
 * Returns a POI's name, for joining short venue lists.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.Poi

internal object PoiNameSelector : (Poi) -> String {
    override fun invoke(poi: Poi) = poi.name
}
