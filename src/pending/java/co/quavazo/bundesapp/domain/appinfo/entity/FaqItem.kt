package co.quavazo.bundesapp.domain.appinfo.entity

import unnamed.bhz

/**
 * One question with its answer, both declared non-null.
 */
data class FaqItem(
        @bhz(a = "question")
        val question: String,
        @bhz(a = "answer")
        val answer: String
)
