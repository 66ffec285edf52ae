/*
 * Remembers which notification ids have already been displayed, as a string set in a private
 * SharedPreferences file. addDisplayedIds only ever grows that set, and getDisplayedIds returns
 * what is stored.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * NotificationsDataStore - store of notifications already displayed.
 */
class NotificationsDataStore(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences(NOTIFICATIONS_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The empty-set default keeps the result from being null, and the !! only satisfies the
     * platform type.
     */
    fun getDisplayedIds(): Set<String> = preferences.getStringSet(DISPLAYED_NOTIFICATIONS_KEY, emptySet())!!

    /**
     * SharedPreferences must not have the set from getStringSet modified, so ids are merged into a
     * fresh copy. Duplicates collapse: stored {a, b} plus {b, c} gives {a, b, c}. apply writes in
     * the background.
     */
    fun addDisplayedIds(newIds: Set<String>) = LinkedHashSet<String>().apply {
        addAll(getDisplayedIds())
        addAll(newIds)
    }.let { preferences.edit().putStringSet(DISPLAYED_NOTIFICATIONS_KEY, it).apply() }

    companion object {

        private const val NOTIFICATIONS_PREFERENCES_NAME = "notifications.pref"

        private const val DISPLAYED_NOTIFICATIONS_KEY = "DISPLAYED_NOTIFICATIONS"
    }
}
