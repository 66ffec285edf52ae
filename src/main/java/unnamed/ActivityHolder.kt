/*
 * Keeps an Activity in a private property; the class exposes no members that read it.
 */
package unnamed

import android.app.Activity

class ActivityHolder(
        private val activity: Activity
)
