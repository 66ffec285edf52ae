/*
 * Two View extension setters that assign the clickable and focusable flags from a Boolean
 * argument.
 */
@file:JvmName("ViewBindingsKt")

package unnamed

import android.view.View

fun View.setClickableViaBinding(clickable: Boolean) {
    this.isClickable = clickable
}

fun View.setFocusableViaBinding(focusable: Boolean) {
    this.isFocusable = focusable
}
