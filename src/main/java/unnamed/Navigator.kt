package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import co.quavazo.bundesapp.R

object Navigator {

    /**
     * Tells the user that no event could be loaded; closing the message closes the app.
     */
    fun showError(fragment: Fragment) {
        val activity = fragment.activity ?: return
        AlertDialog.Builder(activity)
            .setMessage(R.string.event_load_error)
            .setPositiveButton(android.R.string.ok) { _, _ -> activity.finish() }
            .setCancelable(false)
            .show()
    }
}
