package co.quavazo.bundesapp.data.common.jsonadapter

import java.util.UUID

import com.squareup.moshi.FromJson as FromJsonText
import com.squareup.moshi.ToJson as ToJsonText

object UuidAdapter {

    @ToJsonText
    @Suppress("unused")
    fun toText(uuid: UUID): String {
        return uuid.toString()
    }

    @FromJsonText
    @Suppress("unused")
    fun fromText(text: String): UUID? {
        return UUID.fromString(text)
    }
}
