/*
 * A serializable name and value pair whose fields are nullable and default to empty strings.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class AnswerInfo(
    val name: String? = "",
    val value: String? = ""
) : Serializable
