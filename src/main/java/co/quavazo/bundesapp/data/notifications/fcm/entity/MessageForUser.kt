/*
 * Title and body text of a user-facing push message, both non-nullable.
 */
package co.quavazo.bundesapp.data.notifications.fcm.entity

import com.squareup.moshi.Json

data class MessageForUser(
        @Json(name = "title")
        val title: String,
        @Json(name = "body")
        val body: String
)
