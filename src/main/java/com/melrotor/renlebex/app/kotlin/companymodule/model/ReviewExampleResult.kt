/*
 * Serializable record of one review example with its names, content, template, id, creation time
 * text and optional topic tags.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.velvovo.TopicTagBean
import java.io.Serializable

data class ReviewExampleResult(
    var auditName: String? = "",
    var name: String? = "",
    var content: String? = "",
    var template: String? = "",
    var id:Long = 0L,
    var createTimeStr: String? = "",
    var topicList: List<TopicTagBean>? = null
):Serializable
