package unnamed

class SetSatelliteMapLayerUseCase(schedulerProvider: SchedulerProvider,
                                  private val userPreferencesRepository: UserPreferencesRepository)
    : UseCaseWithParam<Boolean, Unit>(schedulerProvider) {

    /**
     * Reads the preferences, copies them with the new flag and writes them back; the other fields
     * are kept and Unit is the result.
     */
    override fun buildObservable(parameter: Boolean): bjv<Unit> =
            userPreferencesRepository.getUserPreferences()
                    .c { t -> t.copy(isSatelliteMapLayer = parameter) }
                    .a{ userPreferences ->
                        userPreferencesRepository.setUserPreferences(userPreferences).a(bke.a(Unit))
                    }
                    .b()
}
