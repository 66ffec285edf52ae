/*
 * Maps UserPreferences to three keys of a private SharedPreferences file and back: the selected
 * event id as a string, plus the satellite layer and push-token flags. Reads and writes happen
 * only when the returned Single or Completable is subscribed.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import co.quavazo.bundesapp.domain.user.entity.UserPreferences
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID

class UserRepository(context: Context) : UserPreferencesRepository {

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_STORAGE_ID, Context.MODE_PRIVATE)

    /**
     * Missing keys fall back to defaults: no event id gives null, and absent flags give false. A
     * stored id that is not a valid UUID makes UUID.fromString throw, so the Single fails with
     * IllegalArgumentException.
     */
    override fun getUserPreferences(): Single<UserPreferences> = Single.fromCallable {
        UserPreferences(
            preferences.getString(SELECTED_EVENT_ID_KEY, null)?.let(UUID::fromString),
            preferences.getBoolean(IS_SATELLITE_LAYER_KEY, false),
            preferences.getBoolean(PUSH_TOKEN_SENT_KEY, false)
        )
    }

    /**
     * putString with a null id removes the key, so a cleared selection reads back as null. All
     * three values go out in one commit, which blocks until stored.
     */
    @SuppressLint("ApplySharedPref")
    override fun setUserPreferences(userPreferences: UserPreferences): Completable = Completable.fromAction {
        preferences.edit()
            .putString(SELECTED_EVENT_ID_KEY, userPreferences.selectedEventId?.toString())
            .putBoolean(IS_SATELLITE_LAYER_KEY, userPreferences.isSatelliteMapLayer)
            .putBoolean(PUSH_TOKEN_SENT_KEY, userPreferences.wasPushTokenSent)
            .commit()
    }

    companion object {

        private const val PREFERENCES_STORAGE_ID = "SIMPLE_USER_PREFERENCES_STORAGE_ID"

        private const val SELECTED_EVENT_ID_KEY = "SELECTED_EVENT_ID"

        private const val IS_SATELLITE_LAYER_KEY = "IS_SATELLITE"

        private const val PUSH_TOKEN_SENT_KEY = "PUSH_TOKEN_SENT"

    }

}
