/*
 * Holds a text, an integer type and an optional LinkTextBean list that is empty by default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

data class PathDetail(val text:String, val type:Int, val coms:List<LinkTextBean>? = arrayListOf()):Serializable
