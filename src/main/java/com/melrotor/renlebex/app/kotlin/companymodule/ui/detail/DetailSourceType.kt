/*
 * Maps each detail-page entry source to a fixed integer code, 0 through 3.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

enum class DetailSourceType(val value: Int) {
    DEFAULT(0),//默认来源
    COMPANY_REVIEW(1),//公司点评详情
    LIST_HOT(2),//点击列表项进入详情
    LIST_NEW(3),//点击列表项进入详情
}
