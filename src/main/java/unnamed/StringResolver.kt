package unnamed

/**
 * Lets callers resolve string resources through an interface instead of taking a Context directly.
 */
interface StringResolver {

    /**
     * Looks up the string value for a resource.
     *
     * @return the defined string value
     */
    fun getString(resId: Int): String

    /**
     * Looks up formatted string value for a resource.
     *
     * @param resId the string resource identifier
     *
     * @return the formatted string value
     */
    fun getFormattedString(resId: Int, arg: Int): String
}
