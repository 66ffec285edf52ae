package co.quavazo.bundesapp.data.notifications.fcm.entity

import unnamed.bhz

/**
 * Both fields are nullable, so a payload may carry either, both or neither.
 */
data class FcmMessage(
        @bhz(a = "content_updated")
        val contentUpdated: Boolean?,
        @bhz(a = "message")
        val message: MessageForUser?
)
{
    fun hasMessage(): Boolean {
        return message != null
    }
}
