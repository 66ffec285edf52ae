package unnamed

/**
 * Injects the AR list and AR details fragments.
 */
interface ArNavigator {
    fun inject(arFragment: ArFragment)
    fun inject(arDetailsFragment: ArDetailsFragment)
}
