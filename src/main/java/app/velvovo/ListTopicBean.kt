package app.velvovo

import java.io.Serializable

/**
 * 话题列表数据
 */
data class ListTopicBean(
        var data: List<TopicGroupBean>,
        var balaClassifyId: String? = "",
        var interviewClassifyId: String? = "",
        var topicClassifyId: String? = "",
) : Serializable
