package unnamed

import co.quavazo.bundesapp.domain.user.entity.UserPreferences
import io.reactivex.Single as bke
import io.reactivex.Completable as bjl

/**
 * Represents the implementation to store and load the current user's [UserPreferences].
 */
interface UserPreferencesRepository {

    /** Set users general preferences */
    fun setUserPreferences(userPreferences: UserPreferences): bjl
    /**
     * Setters read this object, copy one field and write the whole object back.
     */
    fun getUserPreferences(): bke<UserPreferences>
}
