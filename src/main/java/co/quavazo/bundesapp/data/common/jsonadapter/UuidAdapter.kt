/*
 * Moshi adapter that turns UUID into text and back.
 */
package co.quavazo.bundesapp.data.common.jsonadapter

import java.util.UUID

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object UuidAdapter {

    @ToJson
    @Suppress("unused")
    fun toText(uuid: UUID): String {
        return uuid.toString()
    }

    @FromJson
    @Suppress("unused")
    fun fromText(text: String): UUID? {
        // Malformed text throws IllegalArgumentException here, because nothing catches it.
        return UUID.fromString(text)
    }
}
