/*
 * Describes one recommended topic: encTopicId, name, description, follower count, follow state and
 * an optional user; strings default to empty rather than null.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationUser
import java.io.Serializable

data class TopicRecommendBean(
    var encTopicId: String? = "",
    var topicName: String? = "",
    var description: String? = "",
    var followNum: Int = 0,
    var hasFollow: Boolean = false,
    var user: CompanyEvaluationUser? = null
) : BaseItemBean(), Serializable
