/*
 * Serializable item holding a numeric type, optional text and an optional mutable list of links.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

import java.io.Serializable

data class ExtraVOBean (
    val type:Int = 0,
    var content:String? = "",
    val contentLinks:MutableList<LinkTextBean>? = mutableListOf()
): Serializable
