/*
 * Serializable, mutable holder of an interview's title, author, content items, photos and company
 * id. Every field has a default, so an empty instance can be built with no arguments.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean
import java.io.Serializable

data class WebInterviewData(
    var title: String? = "",
    var nickName: String? = "",
    var count: Int = 0,
    var anonymity: Int = 0,
    var contentArray: MutableList<InterviewItemBean>? = mutableListOf(),
    var photos: List<String>? = emptyList(),
    var avatar: String? = "",
    var companyId: Long = 0,
) : Serializable
