package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

/**
 *  首页 -> 发现 -> 今日必知
 */
data class HomeToadyKzResult(

        var title: String? = "", // 标题
        var list: List<HomeTodayKzBean>? = null

) : Serializable
