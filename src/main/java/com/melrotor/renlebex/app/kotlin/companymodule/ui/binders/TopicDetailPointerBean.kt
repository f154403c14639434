/*
 * Serializable holder for a topic's name, praise and comment counts, encoded id and data source.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import java.io.Serializable

data class TopicDetailPointerBean(
    var topicName: String? = "",
    var praiseCount: Int? = 0,
    var commentCount: Int? = 0,
    var encTopicId: String? = "",
    var source: String? = ""      //数据来源
) : Serializable
