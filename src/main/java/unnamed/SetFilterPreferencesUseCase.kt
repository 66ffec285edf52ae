/*
 * Saves the given filter preferences through FilterPreferencesRepository and exposes the write as
 * an Observable.
 */
package unnamed

import co.quavazo.bundesapp.domain.user.entity.FilterPreferences
import io.reactivex.Observable

/**
 * Sets the current [FilterPreferences].
 *
 */
class SetFilterPreferencesUseCase(schedulerProvider: SchedulerProvider,
                                  private val filterPreferencesRepository: FilterPreferencesRepository)
    : UseCaseWithParam<FilterPreferences, Unit>(schedulerProvider) {

    /**
     * A Completable turned into an Observable emits no items, so subscribers see only completion
     * or an error.
     */
    override fun buildObservable(parameter: FilterPreferences): Observable<Unit> = filterPreferencesRepository.setFilterPreferences(parameter).toObservable()
}
