package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

/**
 * value is sent as the source parameter of the page-list request.
 */
enum class ReviewJumpSource(val value: Int) {
    SINGLE(0),//单页
    DEFAULT(1),//默认
    MULTI_SEARCH(2),//综合 搜索
    REVIEW_SEARCH(3),//点评搜索
    COMPANY_SELECTED_REVIEW_LIST(4),//公司详情更多按钮
    COMPANY_REVIEW_CHILD_PAGE(5),//公司子页面更多按钮
    COMPANY_REVIEW_CHILD_PAGE_MORE(6),//公司子页面 大家都在说点击
}
