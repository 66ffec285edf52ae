/*
 * Lets an implementer react to a back press, returning a Boolean result.
 */
package unnamed

interface BackPressHandler {
    fun onBackPressed(): Boolean
}
