/*
 * Keeps the user's filter preferences as one JSON string in its own private SharedPreferences
 * file, apart from the event cache. get reads it and setFilterPreferences overwrites it, each only
 * when its Rx result is subscribed.
 */
package unnamed

import timber.log.Timber

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import co.quavazo.bundesapp.domain.user.entity.FilterPreferences
import com.squareup.moshi.JsonAdapter
import io.reactivex.Completable
import io.reactivex.Single

class FilterRepository(context: Context, private val filterAdapter: JsonAdapter<FilterPreferences>) : FilterPreferencesRepository {

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_CACHE_NAME, Context.MODE_PRIVATE)

    /**
     * Before the first save nothing is stored, and get fails with NoSuchElementException rather
     * than returning defaults, so callers must handle that error.
     */
    override fun get(): Single<FilterPreferences> = Single.fromCallable {
        Timber.d("Fetching filter preferences")
        val filterJson = preferences.getString(FILTER_KEY_NAME, null)
            ?: throw NoSuchElementException("No filter preferences yet")
        filterAdapter.fromJson(filterJson)
    }

    @SuppressLint("ApplySharedPref")
    override fun setFilterPreferences(preferences: FilterPreferences): Completable = Completable.fromAction {
        Timber.d("Saving filter preferences")
        val filterJson = filterAdapter.toJson(preferences)
        this.preferences.edit()
            .putString(FILTER_KEY_NAME, filterJson)
            .commit()
    }

    companion object {

        private const val PREFERENCES_CACHE_NAME = "FILTER_PREFERENCES_NAME"

        private const val FILTER_KEY_NAME = "FILTER_KEY_NAME"
    }
}
