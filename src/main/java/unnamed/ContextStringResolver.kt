package unnamed

import android.content.Context

/**
 * The Int argument is passed as the single format argument of the resource.
 */
class ContextStringResolver(private val context: Context) : StringResolver {

    /**
     * Looks up the string value for a resource.
     *
     * @return the defined string value
     */
    override fun getString(resId: Int): String = context.getString(resId)

    /**
     * Looks up formatted string value for a resource.
     *
     * @param resId the string resource identifier
     *
     * @return the formatted string value
     */
    override fun getFormattedString(resId: Int, arg: Int): String = context.getString(resId, arg)
}
