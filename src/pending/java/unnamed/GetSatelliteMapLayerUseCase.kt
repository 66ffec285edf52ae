package unnamed

class GetSatelliteMapLayerUseCase(schedulerProvider: SchedulerProvider,
                                  private val userPreferencesRepository: UserPreferencesRepository)
    : UseCase<Boolean>(schedulerProvider) {

    /**
     * Exposes only the isSatelliteMapLayer flag from the stored user preferences.
     */
    override fun buildObservable(): bjv<Boolean> =
            userPreferencesRepository.getUserPreferences()
                    .c { t -> t.isSatelliteMapLayer }
                    .b()

}
