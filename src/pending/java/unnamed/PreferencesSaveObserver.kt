package unnamed

/**
 * A save failure is only logged and is never shown to the user.
 */
internal class PreferencesSaveObserver : DisposableObserver<Unit>() {
    override fun onError(t: Throwable) {
        super.onError(t)
        ErrorLogger.logError("Could not save filter preferences")
    }
}
