package unnamed

import io.reactivex.Observable as bjv
import io.reactivex.Single as bke

class SetSatelliteMapLayerUseCase(schedulerProvider: SchedulerProvider,
                                  private val userPreferencesRepository: UserPreferencesRepository)
    : UseCaseWithParam<Boolean, Unit>(schedulerProvider) {

    /**
     * Reads the preferences, copies them with the new flag and writes them back; the other fields
     * are kept and Unit is the result.
     */
    override fun buildObservable(parameter: Boolean): bjv<Unit> =
            userPreferencesRepository.getUserPreferences()
                    .map { t -> t.copy(isSatelliteMapLayer = parameter) }
                    .flatMap{ userPreferences ->
                        userPreferencesRepository.setUserPreferences(userPreferences).andThen(bke.just(Unit))
                    }
                    .toObservable()
}
