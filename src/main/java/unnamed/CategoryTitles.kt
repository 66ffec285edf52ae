/*
 * Resolves category titles by ID from a list given at construction.
 */
package unnamed

import timber.log.Timber

import co.quavazo.bundesapp.domain.event.entity.Category

class CategoryTitles(
    private val categories: List<Category>
) {
    fun titleForId(id: Int?): String {
        // The first match wins; a null or unknown ID logs a warning and returns an empty title.
        return try {
            categories.first { it.id == id }.title
        } catch (e: NoSuchElementException) {
            Timber.w("Could not find category with ID $id")
            ""
        }
    }
}
