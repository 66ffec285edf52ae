package unnamed

import co.quavazo.bundesapp.domain.user.entity.FilterPreferences
import io.reactivex.Observable as bjv

/**
 * Gets the filter preferences for the current user.
 *
 */
class GetFilterPreferencesUseCase(schedulerProvider: SchedulerProvider,
                                  private val filterPreferencesRepository: FilterPreferencesRepository)
    : UseCase<FilterPreferences>(schedulerProvider) {

    /**
     * Adapts the repository's bke result to bjv; no filtering is applied here.
     */
    override fun buildObservable(): bjv<FilterPreferences> = filterPreferencesRepository.get().toObservable()
}
