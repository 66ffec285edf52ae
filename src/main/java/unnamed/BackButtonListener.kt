package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * Stateless, so one shared instance serves every toolbar.
 */
internal class BackButtonListener : View.OnClickListener {

    companion object {
        val Instance = BackButtonListener()
    }

    override fun onClick(view: View) {
        // If no activity is found for the view, the click does nothing.
        findActivity(view)?.onBackPressed()
    }
}

/**
 * The activity the view lives in, found by unwrapping the view's context; null if there is none.
 */
private fun findActivity(view: View): Activity? {
    var context = view.context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
