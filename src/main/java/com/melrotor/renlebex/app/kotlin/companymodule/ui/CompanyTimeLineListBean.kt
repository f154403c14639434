package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

/**
 * 描述：时间轴事件点
 */
data class CompanyTimeLineListBean(
    var count : Int = 0,
    var month : String = "",
    var title : String? = "",
    var content : String? = null,
    var type : EventType2 = EventType2.EVENT_NEWS,
) : BaseListItem()
