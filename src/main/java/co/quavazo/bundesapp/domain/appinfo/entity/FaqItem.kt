/*
 * One question and answer pair mapped from JSON keys of the same names.
 */
package co.quavazo.bundesapp.domain.appinfo.entity

import com.squareup.moshi.Json

data class FaqItem(
        @Json(name = "question")
        val question: String,
        @Json(name = "answer")
        val answer: String
)
