/*
 * Device token body whose os defaults to "android", so callers pass only the token.
 */
package co.quavazo.bundesapp.data.notifications.fcm.entity

import com.squareup.moshi.Json

data class FcmToken(
        @Json(name = "device_token")
        val deviceToken: String,
        @Json(name = "os")
        val os: String = "android"
)
