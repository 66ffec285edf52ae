package unnamed

/**
 * A No Op application service.
 */
class NoOpInitializer : ApplicationService {

    /**
     * Has no effect no matter how often it is called.
     */
    override fun initialize() {
        /*Do nothing.*/
    }
}
