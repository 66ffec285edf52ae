package unnamed

import android.content.Context
import co.quavazo.bundesapp.domain.event.entity.ArItem
import com.bumptech.glide.Glide
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Session
import io.reactivex.Single

/**
 * Loads each AR item's marker image from its URL and adds it to a new database of the session,
 * named by that URL and with the item's physical width.
 */
class ArImageDatabaseRepository(private val context: Context) : ImageDatabaseRepository {

    override fun createImageDatabase(arItems: List<ArItem>, session: Session): Single<AugmentedImageDatabase> = Single.fromCallable {
        AugmentedImageDatabase(session).apply {
            arItems.forEach { item ->
                val marker = Glide.with(context).asBitmap().load(item.markerImageUrl).submit().get()
                addImage(item.markerImageUrl, marker, item.widthCm / 100f)
            }
        }
    }
}
