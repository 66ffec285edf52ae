/*
 * Navigation helpers for fragments: starting external activities, which logs rather than throws
 * when no activity matches, stacking a fragment over the nav host, following a navigation action,
 * and popping back.
 */
package unnamed

import timber.log.Timber

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import co.quavazo.bundesapp.R

fun Fragment.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "Could not find activity to handle intent: %s", intent)
    }
}

fun Fragment.navigateToFragment(fragment: Fragment) {
    if (this is BindingFragment<*>) {
        // The old fragment stays under the added one, so it is hidden from screen readers.
        hideFromAccessibility()
    }

    // A detached fragment has no fragmentManager, so nothing is added.
    fragmentManager
        ?.beginTransaction()
        ?.setCustomAnimations(
            R.anim.nav_default_enter_anim,
            R.anim.nav_default_exit_anim,
            R.anim.nav_default_pop_enter_anim,
            R.anim.nav_default_pop_exit_anim
        )
        ?.add(R.id.fragment_nav_host, fragment)
        ?.addToBackStack(fragment.javaClass.canonicalName)
        ?.commit()
}

fun Fragment.navigateUsingAction(@IdRes actionId: Int) {
    // Before the view exists, or after it is gone, this does nothing.
    val view = view ?: return
    Navigation.findNavController(view).navigate(actionId)
}

/**
 * Goes back to the fragment below this one on the back stack.
 */
fun Fragment.navigateBack() {
    fragmentManager?.popBackStack()
}
