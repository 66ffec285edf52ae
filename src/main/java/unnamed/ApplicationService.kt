package unnamed

/**
 * A service that the application starts once at start-up.
 */
interface ApplicationService {

    fun initialize()
}
