@file:JvmName("ToolbarKt")

package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar

/**
 * A member function beats an extension of the same signature, so this calls Toolbar's own method
 * and does not recurse.
 */
fun Toolbar.setNavigationOnClickListener(onClickListener: View.OnClickListener) {
    this.setNavigationOnClickListener(onClickListener)
}


// Any value installs the default listener, which navigates back.
fun Toolbar.setNavigationOnClickListener(value: Any?) {
    // The argument is ignored, even when null.
    this.setNavigationOnClickListener(
        BackButtonListener.Instance
    )
}
