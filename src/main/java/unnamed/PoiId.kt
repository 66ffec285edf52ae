package unnamed

/**
 * Id of a POI, as in Poi.id.
 */
typealias PoiId = Int
