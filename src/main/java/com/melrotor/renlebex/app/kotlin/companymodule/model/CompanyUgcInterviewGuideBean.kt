/*
 * Holds one row of an interview-guide list as a mutable, serializable data class that a multi-type
 * list adapter can render. The row's layout is chosen by the number stored in viewType. The
 * boolean flags mark where the row sits within the related or recommended groups, and whether a
 * "more" entry is shown. The text fields default to empty strings but can be set to null, so
 * readers must handle both.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 面试指南Item
 */
data class CompanyUgcInterviewGuideBean(//职位标题
                                        var jobTitle: String? = "",
                                        //标签文案
                                        var lableStr: String? = "",
                                        //更新时间文案
                                        var updateTimeStr: String? = "",
                                        //指南加密ID
                                        var encGuideId: String? = "",
                                        //公司加密ID
                                        var encCompanyId: String? = "",
                                        //期望职位名称
                                        var expect: String? = "",
                                        //公司logo链接
                                        var logo: String? = "",
                                        //公司名称
                                        var companyName: String? = "",
                                        //是否已订阅：true-订阅、 false-未订阅
                                        var haseSubscribe: Boolean = false,
                                        //列表Item类型，作为itemType返回
                                        var viewType: Int = 0,
                                        //相关指南列表是否为空：true-空、false-不为空
                                        var relatedGuideListEmpty: Boolean = false,
                                        //是否是相关指南列表的第一条
                                        var firstRelatedGuide: Boolean = false,
                                        //是否是相关指南列表的最后一条
                                        var lastRelatedGuide: Boolean = false,
                                        //是否是推荐指南列表的第一条
                                        var firstRecommendGuide: Boolean = false,
                                        //是否展示查看更多相关指南
                                        var showMoreGuide: Boolean = false) : Serializable, MultiItemEntity {
    /**
     * The multi-item adapter calls this to pick a layout. viewType defaults to 0, so a bean whose
     * type was never set reports 0. Changing viewType later changes what the next call returns.
     */
    override fun getItemType(): Int = viewType
}
