package unnamed

import co.quavazo.bundesapp.domain.user.entity.FilterPreferences
import io.reactivex.Single
import io.reactivex.Completable

/**
 * Represents the implementation to store and load the current user's [FilterPreferences].
 *
 */
interface FilterPreferencesRepository {

    /** Set to users filter preferences */
    fun setFilterPreferences(filterPreferences: FilterPreferences): Completable
    /**
     * Counterpart of setFilterPreferences; it is read through GetFilterPreferencesUseCase.
     */
    fun get() : Single<FilterPreferences>
}
