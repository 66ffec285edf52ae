package co.quavazo.bundesapp.data.notifications.fcm.entity

import unnamed.bhz

/**
 * os defaults to "android", so callers supply only the token.
 */
data class FcmToken(
        @bhz(a = "device_token")
        val deviceToken: String,
        @bhz(a = "os")
        val os: String = "android"
)
