package co.quavazo.bundesapp.data.appinfo.entity

import co.quavazo.bundesapp.domain.appinfo.entity.FaqItem

import com.squareup.moshi.Json as JsonName

/**
 * JSON keys come from JsonName, so Kotlin property names can differ from them.
 */
data class AppInfoJson(
    @JsonName(name = "about_the_fpo") val aboutContent: String,
    @JsonName(name = "imprint") val imprint: String,
    @JsonName(name = "data_privacy") val dataPrivacyContent: String,
    @JsonName(name = "faqs") val faqs: List<FaqItem>
)
