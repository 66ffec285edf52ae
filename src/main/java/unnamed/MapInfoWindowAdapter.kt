/*
 * Builds the text for map marker info windows. It shows either the place name or the event title,
 * depending on the InfoContent chosen when the adapter is built.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import co.quavazo.bundesapp.domain.event.entity.MapItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MapInfoWindowAdapter(
    private val context: Context,
    private val infoWindowContent: InfoContent
) : GoogleMap.InfoWindowAdapter {

    /**
     * Returning null here makes Google Maps keep its default window frame and fill it with
     * getInfoContents.
     */
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View? {
        // A missing tag fails this check too, so every marker shown with this adapter must carry a
        // MapItem.
        if (marker.tag !is MapItem) {
            throw IllegalArgumentException("Tags in map markers has to be of type ${MapItem::class.java.canonicalName}")
        }

        val mapItem = marker.tag as MapItem
        val infoWindowView = ItemMapInfoWindowBinding.inflate(LayoutInflater.from(context))
        infoWindowView.title.text = if (infoWindowContent == InfoContent.POI_NAME)
                mapItem.poi.name
            else
                mapItem.eventItem.title

        return infoWindowView.root
    }

    enum class InfoContent {
        POI_NAME,
        EVENT_ITEM_TITLE
    }
}
