package unnamed

/**
 * The app's core configuration, read at start-up.
 */
interface CoreConfig {

    fun isLowPower(): Boolean

    fun isSupported(): Boolean

    fun isLoggingDisabled(): Boolean

    fun settings(): Map<String, Boolean>
}
