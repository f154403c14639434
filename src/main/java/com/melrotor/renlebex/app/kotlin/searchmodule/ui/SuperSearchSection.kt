package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean

/**
 * 存储搜索数据
 * @property sectionName 区域名称
 * @property isOpen 是否展开
 * @property list 列表
 * @property selectedList 被选中的项目
 * @property rightText 最右侧的文字
 * @property apiParamsName 区域接口名称
 */
data class SuperSearchSection(
    var sectionName: String, var isOpen: Boolean = true,
    var list: List<CommonSelectBean> = listOf(),
    var selectedList: MutableList<CommonSelectBean> = mutableListOf(),
    var rightText: String = "",  var apiParamsName: String = ""
) : BaseItemBean()
