package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import java.io.Serializable

object ExternalLinkIntents {

/**
 * Create an intent to send an email to [emailAddress].
 */
internal fun emailIntent(emailAddress: String): Intent {
    // SENDTO with a mailto URI limits the match to apps that handle email addresses.
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:$emailAddress")
    return intent
}

/**
 * Create an intent to launch a dial action for [phoneNumber].
 */
internal fun dialIntent(phoneNumber: String): Intent {
    // ACTION_DIAL only opens the dialer prefilled with the number; the user still places the call.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    return intent
}

/**
 * Create an intent to launch a VIEW for web page at [webPageUrl].
 */
internal fun webPageIntent(webPageUrl: String): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(webPageUrl)
    return intent
}

/**
 * Create an intent to launch a URI at `payload`.
 */
internal fun viewUriIntent(payload: String): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(payload)
    return intent
}

/**
 * Create an intent to launch a Twitter URI at `payload`, picking the
 * Twitter for Android app if installed
 * falling back to its Web page otherwise.
 */
internal fun twitterIntent(context: Context, payload: String): Intent {
    // Stays the web URL unless the lookup below finds the app. A null package manager skips the
    // lookup without throwing, so the app scheme is used then too.
    var url = payload
    try {
        context.packageManager?.getPackageInfo("com.twitter.android", 0)
        // The Twitter App is installed, use the scheme `twitter://user?screen_name=foobar`.
        url = "twitter://user?screen_name=${payload.lastPathSegment()}"
    } catch (e: PackageManager.NameNotFoundException) {
        // do nothing and use the original `payload` URL
    }

    val uri = Uri.parse(url)
    var goToTweet = Intent(Intent.ACTION_VIEW, uri)

    return goToTweet
}

/**
 * Returns the last path segment of the link, ignoring a trailing `/`.
 */
private fun String.lastPathSegment(): String {
    val originalString = this
    val lastIndex =
        if (originalString.lastIndexOf('/') == originalString.length - 1) originalString.length - 1 else originalString.length
    val preLast = originalString.substring(0, lastIndex)
    return preLast.substring(preLast.lastIndexOf('/') + 1, preLast.length)
}

/**
 * Create a general purpose sharing intent.
 */
internal fun shareTextIntent(prepopulatedContent: String): Intent {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, prepopulatedContent)
    return intent
}

/**
 * Create an intent to launch a Instagram URI at `payload`, picking the
 * Instagram for Android app if installed
 * falling back to its Web page otherwise.
 */
internal fun instagramIntent(context: Context, payload: String): Intent {
    // Stays the web URL unless the lookup below finds the app. A null package manager also leads
    // to the app scheme.
    var url = payload
    try {
        context.packageManager?.getPackageInfo("com.instagram.android", 0)
        // The Instagram App is installed, use the scheme `instagram://user?username=foobar`.
        url = "instagram://user?username=${payload.lastPathSegment()}"
    } catch (e: PackageManager.NameNotFoundException) {
        // do nothing and use the original `payload` URL
    }

    val uri = Uri.parse(url)
    val goToInstagramPost = Intent(Intent.ACTION_VIEW, uri)

    return goToInstagramPost
}

/**
 * Create a simple VIEW intent from `payload`.
 */
internal fun viewLinkIntent(payload: String): Intent {
    return Intent(Intent.ACTION_VIEW, Uri.parse(payload))
}

/**
 * Creates a simple VIEW intent for Google Maps directions navigation from the current position to destination at
 * `latitude` and `longitude`.
 */
internal fun mapsDirectionsIntent(latitude: Double, longitude: Double): Intent {
    // The coordinates go in as decimal text, so 52.52 and 13.405 give "destination=52.52,13.405".
    return Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${latitude},${longitude}"))
}

/**
 * Creates an intent to open this app's details page in the system settings.
 */
internal fun appSettingsIntent(context: Context): Intent {
    val intent: Intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // The "package:" URI opens the details page of this app rather than the app list.
    intent.data = Uri.parse("package:" + context.packageName)
    // NEW_TASK allows starting from a non-Activity context. NO_HISTORY and EXCLUDE_FROM_RECENTS
    // keep the settings screen off the back stack and out of recents.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    return intent
}

/**
 * Creates a chooser from `genericSharePayload` with an option to create and share a Calendar event with the
 * given event details.
 */
internal fun createShareChooserIntent(
    context: Context,
    genericSharePayload: String,
    chooserTitle: String,
    caledarAppSuffix: String,
    beginTime: Long,
    endTime: Long?,
    title: String,
    description: String,
    location: String,
    allDay: Boolean
): Intent {
    // The plain text share stays the chooser's main target. Calendar apps are offered as extra
    // entries.
    val shareIntent = shareTextIntent(genericSharePayload)
    val calendarIntent = calendarEventIntent(beginTime, endTime, title, description, location, allDay)

    val chooserIntent = Intent.createChooser(shareIntent, chooserTitle)

    // Style the suffix appended to the labels of the calendar options displayed in the list
    val spanString = SpannableString(caledarAppSuffix)
    spanString.setSpan(ForegroundColorSpan(Color.DKGRAY), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Only list apps that can handle the `calendarIntent`
    val resInfo = context.packageManager.queryIntentActivities(calendarIntent, 0)
    // Holds one slot per resolved activity and fills every slot. When no calendar app resolves,
    // the array is empty and only share targets appear.
    val extraIntents = arrayOfNulls<Intent>(resInfo.size)
    for (i in resInfo.indices) {
        val info = resInfo[i]
        val packageName = info.activityInfo.packageName
        // Pins the entry to one resolved activity, so picking it opens that calendar app directly.
        calendarIntent.component = ComponentName(packageName, info.activityInfo.name)
        // Append a suffix label to be added to the activity title
        val label = TextUtils.concat(info.loadLabel(context.packageManager), spanString)
        //Add this intent to the list
        extraIntents[i] = LabeledIntent(calendarIntent, packageName, label, info.icon)
    }

    // Initial intents are listed alongside the targets resolved for the share intent.
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents)
    return chooserIntent
}

private fun calendarEventIntent(
    beginTime: Long,
    endTime: Long?,
    title: String,
    description: String,
    location: String,
    allDay: Boolean
): Intent {
    val intent = Intent()
    intent.action = Intent.ACTION_INSERT
    intent.data = CalendarContract.Events.CONTENT_URI
    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
    // The cast selects the Serializable overload, since a nullable Long can't use the primitive
    // one. A null end time is stored as a null extra.
    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime as Serializable?)
    intent.putExtra(CalendarContract.Events.TITLE, title)
    intent.putExtra(CalendarContract.Events.DESCRIPTION, description)
    intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location)
    intent.putExtra(CalendarContract.Events.ALL_DAY, allDay)
    return intent
}
}
