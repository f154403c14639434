/*
 * Serializable guide payload whose nullable fields default to empty text or zero.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class SubscribeShowGuideData(
        val content: String? = "",
        val show: Int? = 0,
        val time: Long? = 0,
    ): Serializable
