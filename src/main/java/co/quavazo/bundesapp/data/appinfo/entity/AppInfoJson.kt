package co.quavazo.bundesapp.data.appinfo.entity

import co.quavazo.bundesapp.domain.appinfo.entity.FaqItem

import com.squareup.moshi.Json

/**
 * JSON keys come from @Json, so Kotlin property names can differ from them.
 */
data class AppInfoJson(
    @Json(name = "about_the_fpo") val aboutContent: String,
    @Json(name = "imprint") val imprint: String,
    @Json(name = "data_privacy") val dataPrivacyContent: String,
    @Json(name = "faqs") val faqs: List<FaqItem>
)
