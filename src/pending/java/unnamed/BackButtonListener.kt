package unnamed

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
