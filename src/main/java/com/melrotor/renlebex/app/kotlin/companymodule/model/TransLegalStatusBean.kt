/*
 * Serializable date string and description, both nullable and defaulting to empty text.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class TransLegalStatusBean(
    var transLegalStatusDateStr : String?=  "",
    var transLegalStatusDesc : String?=  "",
) : Serializable
