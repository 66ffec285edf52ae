/*
 * Parsed form of a push payload; both fields are optional, so either, both or neither may be
 * present.
 */
package co.quavazo.bundesapp.data.notifications.fcm.entity

import com.squareup.moshi.Json

data class FcmMessage(
        @Json(name = "content_updated")
        val contentUpdated: Boolean?,
        @Json(name = "message")
        val message: MessageForUser?
)
{
    fun hasMessage(): Boolean {
        return message != null
    }
}
