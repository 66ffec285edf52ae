package unnamed

import co.quavazo.bundesapp.domain.user.entity.UserPreferences
import io.reactivex.Single
import io.reactivex.Completable

/**
 * Represents the implementation to store and load the current user's [UserPreferences].
 */
interface UserPreferencesRepository {

    /** Set users general preferences */
    fun setUserPreferences(userPreferences: UserPreferences): Completable
    /**
     * Setters read this object, copy one field and write the whole object back.
     */
    fun getUserPreferences(): Single<UserPreferences>
}
