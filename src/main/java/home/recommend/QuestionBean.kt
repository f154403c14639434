package home.recommend

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo

/**
 * Every parameter has a default, so QuestionBean() builds an empty instance; only pubCommentDesc
 * and pubTimeDesc may hold null.
 */
data class QuestionBean constructor(
    var user: BaseUserInfo = BaseUserInfo(),//用户信息
    var ugcId: Long = 0,//全局ugcId
    var questionId: Long = 0,//提问id
    var companyId: Long = 0,//公司id
    var title: String = "",//提问标题
    var content: String = "",//发表的提问内容
    var label: String = "",//职场标签
    var desc: String = "",//位置发布日期，例如“北京-天津，2023-07-19”
    var commentCountDesc: String = "",//评论数描述
    var pubCommentDesc: String? = "",//最新评论文本
    var prosCount: Long = 0,//点赞数
    var pubTimeDesc: String? = "",//发布日期，入“2023-07-19”
    var hasLike: Int = 0,//是否赞过， 1为赞过，0为没赞过
) : PointDataItem()
