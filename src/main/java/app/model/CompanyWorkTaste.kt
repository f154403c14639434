/*
 * Serializable record of a user-written company post: author, position, hire date, title, content
 * list, pictures, counts and interaction data.
 */
package app.model

import java.io.Serializable

/**
 * Every field has a default, so the no-argument constructor yields an empty post; only userId is
 * non-null.
 */
data class CompanyWorkTaste(
    var contentList: List<CompanyWorkTasteContent>? = emptyList(),
    var encCompanyId: String? = "",
    var encId: String? = "",
    var hiredateStr: String? = "", // 入职时间
    var nickName: String? = "",
    var picList: List<String>? = emptyList(),// 图片列表
    var positionName: String? = "", // 岗位
    var prosCount: Int? = 0,
    var publishTimeStr: String? = "", // 页脚冒泡时间
    var quality: Int? = 0,
    var title: String? = "", // 页面标题
    var ugcInterActionVO: Interaction? = Interaction(),
    var userAvatar: String? = "",
    var userId: Long = 0L,
) : Serializable
