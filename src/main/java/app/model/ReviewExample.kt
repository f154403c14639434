package app.model

import app.velvovo.TopicTagBean
import java.io.Serializable

/**
 *自荐信模板示例
 */
data class ReviewExample(
        //审核人名字
        var auditName: String? = "",
        //职位/行业
        var name: String? = "",
        //内容
        var content: String? = "",
        //模板
        var template: String? = "",
        //id
        var id: Long = 0,
        //审核时间
        var createTimeStr:String?="",
        //标签组
        var topicList: List<TopicTagBean>?=null
) : Serializable
