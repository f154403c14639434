/*
 * Models one row of a sectioned position list: either a header or a position with its average
 * monthly salary.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import app.ui.text.TextFormatUtils
import com.chad.library.adapter.base.entity.SectionEntity

/**
 * The superclass receives isHead and positionName once, at construction.
 */
data class PositionBean(
    var positionName: String? = "",
    var positionCode: Long = 0,
    var avgSalary: Long = 0,
    var jumpUrl: String? = "",
    var resId: Int = 0,
    var index: Int = 0,
    var isMy: Boolean = false,
    var isHead: Boolean = false
) : SectionEntity<String>(isHead, positionName) {
    fun getSalaryStr(): String {
        return "平均月薪 " + TextFormatUtils.formatPrice(avgSalary)
    }

}
