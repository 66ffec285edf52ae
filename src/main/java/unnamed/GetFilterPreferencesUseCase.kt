package unnamed

import co.quavazo.bundesapp.domain.user.entity.FilterPreferences
import io.reactivex.Observable

/**
 * Gets the filter preferences for the current user.
 *
 */
class GetFilterPreferencesUseCase(schedulerProvider: SchedulerProvider,
                                  private val filterPreferencesRepository: FilterPreferencesRepository)
    : UseCase<FilterPreferences>(schedulerProvider) {

    /**
     * Adapts the repository's Single result to Observable; no filtering is applied here.
     */
    override fun buildObservable(): Observable<FilterPreferences> = filterPreferencesRepository.get().toObservable()
}
