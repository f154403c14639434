package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import java.io.Serializable

/**
 * A topic category of the all-topics page: one tab of its vertical tab bar.
 */
data class TopicClassify(
    var classifyId: Long = 0,
    var name: String? = ""
) : Serializable
