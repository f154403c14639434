package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

/**
 *  首页->推荐->订阅榜单
 */
data class HomeRecommendSubscribeRankBean(

        var linkUrl: String? = "", // 跳转链接
        var ranks: List<SubscribeRankItemBean>? = null // 榜单内容

) : Serializable
