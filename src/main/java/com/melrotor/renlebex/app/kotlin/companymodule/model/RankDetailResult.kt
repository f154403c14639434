/*
 * Carries one page of a ranking: its name, text, image and total, a next-page flag and that page's
 * company entries.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class RankDetailResult(
    // 榜单名称
    var name: String? = "",

    // 榜单内容
    var description: String? = "",

    // 榜单图片
    var photoUrl: String? = "",

    // 数量
    var total: Int = 0,

    // 是否有下一页
    var hasNext: Boolean = false,

    // 榜单列表
    var list: List<RankDetailCompanyItemBean>? = null
) : Serializable
