/*
 * Turns an HTML string into styled text using the legacy parsing mode.
 */
package unnamed

import android.text.Html
import androidx.lifecycle.ViewModel

fun ViewModel.fromHtml(htmlString: String): CharSequence = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
