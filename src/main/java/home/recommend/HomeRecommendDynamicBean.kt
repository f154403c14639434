/*
 * Describes one dynamic post for home recommendations: author, ids, text with link items, optional
 * pictures, vote, video or link, and like and comment figures. Extending PointDataItem lets it be
 * passed wherever that type is expected.
 */
package home.recommend

import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import com.melrotor.renlebex.app.kotlin.common.VoteInfo
import com.melrotor.renlebex.app.kotlin.common.VoteResult

/**
 * ugcId and socialId have no defaults, so every construction must supply them. The nullable lists
 * default to empty lists. voteInfo, video and link default to null. Callers must still allow null
 * in all of them.
 */
data class HomeRecommendDynamicBean(
    var user: BaseUserInfo = BaseUserInfo(),         // 发布人信息
    var ugcId: Long,                                 // 动态ID
    var socialId: Long,                              // 社交id
    var pics: MutableList<String>? = mutableListOf(),// 公司图片
    var picNum: Int = 0,                             // 公司图片总个数
    var voteInfo: VoteInfo? = null,                  // 投票信息
    var voteResultVOs: MutableList<VoteResult>? = mutableListOf(),        // 投票选项信息
    var video: VideoBean? = null,                    // 视频信息
    var link: DynamicLinkBean? = null,               // 链接对象
    var selection: Int = 0,                          // 是否精选
    var label: String = "",                          // 精选理由
    var contentLinkList: MutableList<LinkTextBean>? = mutableListOf(),
    var content: String = "",
    var contentType: Int = 0,                        // 动态类型；
    var commentCountDesc: String = "",               // 评论数量
    var prosCount: Long = 0,
    var hasLike: Int = 0
) : PointDataItem()
