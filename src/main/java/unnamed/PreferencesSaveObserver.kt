/*
 * Logs a failed filter-preference save after BaseObserver's own error handling.
 */
package unnamed

import timber.log.Timber

internal class PreferencesSaveObserver : BaseObserver<Unit>() {
    override fun onError(t: Throwable) {
        super.onError(t)
        Timber.e("Could not save filter preferences")
    }
}
