/*
 * Holds a review draft's advice, cons and pros texts, each beside its question id, as an immutable
 * Serializable value.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class ReviewExtraDraftInfo(
    val advice: String,
    val adviceQuestionId: Int,
    val cons: String,
    val consQuestionId: Int,
    val id: Int,
    val pros: String,
    val prosQuestionId: Int,
    val reviewDraftId: Int,
    val tags: String
) : Serializable
