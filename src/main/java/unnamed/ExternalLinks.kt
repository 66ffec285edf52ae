/*
 * Fragment helpers that build an intent with ExternalLinkIntents and start it through
 * startActivitySafely, so a missing handling app is logged instead of thrown. Each String?
 * argument is checked first, and a null opens nothing. Several helpers also skip when the fragment
 * has no context.
 */
package unnamed

import androidx.fragment.app.Fragment

fun Fragment.openWebsite(url: String?) {
    if (url != null) {
        startActivitySafely(ExternalLinkIntents.webPageIntent(url))
    }
}

fun Fragment.openDialer(phoneNumber: String?) {
    if (phoneNumber != null) {
        startActivitySafely(ExternalLinkIntents.dialIntent(phoneNumber))
    }
}

fun Fragment.composeEmail(emailAddress: String?) {
    if (emailAddress != null) {
        startActivitySafely(ExternalLinkIntents.emailIntent(emailAddress))
    }
}

fun Fragment.openInstagram(username: String?) {
    // Both checks must pass; a detached fragment or a missing username opens nothing.
    if (context != null && username != null) {
        startActivitySafely(ExternalLinkIntents.instagramIntent(context!!, username))
    }
}

fun Fragment.openYoutube(url: String?) {
    // Same web-page intent as openWebsite.
    if (url != null) {
        startActivitySafely(ExternalLinkIntents.webPageIntent(url))
    }
}

fun Fragment.openTwitterProfile(username: String?) {
    if (context != null && username != null) {
        startActivitySafely(ExternalLinkIntents.twitterIntent(context!!, username))
    }
}

fun Fragment.genericShare(text: String?) {
    if (context != null && text != null) {
        startActivitySafely(ExternalLinkIntents.shareTextIntent(text))
    }
}

/**
 * Uses viewUriIntent rather than the web-page intent.
 */
fun Fragment.openFacebook(url: String?) {
    if (url != null) {
        startActivitySafely(ExternalLinkIntents.viewUriIntent(url))
    }
}

fun Fragment.joinWhatsAppGroup(link: String?) {
    if (link != null) {
        startActivitySafely(ExternalLinkIntents.viewLinkIntent(link))
    }
}

/**
 * Coordinates are passed straight through; no range check happens here.
 */
fun Fragment.openMap(latitude: Double, longitude: Double) {
    startActivitySafely(ExternalLinkIntents.mapsDirectionsIntent(latitude, longitude))
}

fun Fragment.openAppSettings() {
    // requireContext throws IllegalStateException when the fragment is not attached, unlike the
    // null checks above.
    startActivitySafely(ExternalLinkIntents.appSettingsIntent(requireContext()))
}

fun Fragment.addToCalendarOrGenericShare(
        genericSharePayload: String,
        chooserTitle: String,
        caledarAppSuffix: String,
        beginMillis: Long,
        endMillis: Long?,
        title: String,
        description: String,
        location: String,
        allDay: Boolean
) {
    // Without a context nothing opens; endMillis may stay null and is handed on as is.
    if (context != null) {
        startActivitySafely(
                ExternalLinkIntents.createShareChooserIntent(
                        context!!,
                        genericSharePayload,
                        chooserTitle,
                        caledarAppSuffix,
                        beginMillis,
                        endMillis,
                        title,
                        description,
                        location,
                        allDay
                )
        )
    }
}
