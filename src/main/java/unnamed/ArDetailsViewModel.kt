/*
 * Holds the displayed AR item; markerImageUrl throws until arItem is set.
 */
package unnamed

import androidx.lifecycle.ViewModel
import co.quavazo.bundesapp.domain.event.entity.ArItem

class ArDetailsViewModel : ViewModel() {
    lateinit var arItem: ArItem
    val markerImageUrl: String
        get() = arItem.markerImageUrl
}
