/*
 * Contract for building an ARCore augmented image database from AR items in a session, delivered
 * as a Single.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.ArItem

import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Session
import io.reactivex.Single

interface ImageDatabaseRepository {
    fun createImageDatabase(arItems: List<ArItem>, session: Session): Single<AugmentedImageDatabase>
}
