package unnamed

/**
 * Holds the configuration settings registered at start-up.
 */
object ConfigRegistry {

    private var settings: Map<String, Boolean> = emptyMap()

    fun register(settings: Map<String, Boolean>) {
        this.settings = settings
    }
}
