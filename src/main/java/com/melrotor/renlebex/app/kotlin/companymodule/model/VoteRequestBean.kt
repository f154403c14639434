/*
 * Holds a title and a contents list that starts with two empty strings.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class VoteRequestBean(
    var title: String = "",
    var contents:MutableList<String> = mutableListOf("","")
) : Serializable
