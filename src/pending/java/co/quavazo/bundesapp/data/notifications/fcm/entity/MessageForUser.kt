package co.quavazo.bundesapp.data.notifications.fcm.entity

import unnamed.bhz

/**
 * Both fields are non-null, unlike the optional message that holds them.
 */
data class MessageForUser(
        @bhz(a = "title")
        val title: String,
        @bhz(a = "body")
        val body: String
)
