/*
 * Changes only the satellite map layer flag by reading the current user preferences, copying them
 * with the new value and writing them back.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Single

class SetSatelliteMapLayerUseCase(schedulerProvider: SchedulerProvider,
                                  private val userPreferencesRepository: UserPreferencesRepository)
    : UseCaseWithParam<Boolean, Unit>(schedulerProvider) {

    /**
     * Following the write with Single.just(Unit) makes the stream emit one Unit after a successful
     * save.
     */
    override fun buildObservable(parameter: Boolean): Observable<Unit> =
            userPreferencesRepository.getUserPreferences()
                    .map { t -> t.copy(isSatelliteMapLayer = parameter) }
                    .flatMap{ userPreferences ->
                        userPreferencesRepository.setUserPreferences(userPreferences).andThen(Single.just(Unit))
                    }
                    .toObservable()
}
