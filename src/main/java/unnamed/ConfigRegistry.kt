package unnamed

/**
 * Holds the configuration settings registered at start-up.
 */
object ConfigRegistry {

    var settings: Map<String, Boolean> = emptyMap()
        private set

    fun register(settings: Map<String, Boolean>) {
        this.settings = settings
    }
}
