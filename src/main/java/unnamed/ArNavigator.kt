package unnamed

/**
 * Navigation contract for switching between the AR list and a single item's details.
 */
interface ArNavigator {
    fun showArList(arFragment: ArFragment)
    fun showArDetails(arDetailsFragment: ArDetailsFragment)
}
