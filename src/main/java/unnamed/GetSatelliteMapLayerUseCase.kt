/*
 * Reads the stored user preferences and emits only their satellite map layer flag, as the single
 * item of an Observable.
 */
package unnamed

import io.reactivex.Observable

class GetSatelliteMapLayerUseCase(schedulerProvider: SchedulerProvider,
                                  private val userPreferencesRepository: UserPreferencesRepository)
    : UseCase<Boolean>(schedulerProvider) {

    override fun buildObservable(): Observable<Boolean> =
            userPreferencesRepository.getUserPreferences()
                    .map { t -> t.isSatelliteMapLayer }
                    .toObservable()

}
