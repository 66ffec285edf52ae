/*
 * Turns a list of AR items and an ARCore session into an augmented image database by delegating to
 * ImageDatabaseRepository and exposing its Single result as an Observable.
 */
package unnamed

import co.quavazo.bundesapp.domain.event.entity.ArItem

import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Session
import io.reactivex.Observable

/**
 * Loads the images of the given [ArItem]s into an [AugmentedImageDatabase].
 *
 */
class GetAugmentedImageDatabaseUseCase(
        schedulerProvider: SchedulerProvider,
        private val imageDatabaseRepository: ImageDatabaseRepository)
    : UseCaseWithParam<Pair<List<ArItem>, Session>, AugmentedImageDatabase>(schedulerProvider) {

    override fun buildObservable(param: Pair<List<ArItem>, Session>): Observable<AugmentedImageDatabase> {
        // The pair's first element is the item list and its second the session.
        return imageDatabaseRepository.createImageDatabase(param.first, param.second).toObservable()
    }
}
