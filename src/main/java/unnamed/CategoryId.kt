package unnamed

/**
 * Id of a category, as in Category.id.
 */
typealias CategoryId = Int
