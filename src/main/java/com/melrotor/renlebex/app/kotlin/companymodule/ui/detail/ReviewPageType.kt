package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

/**
 * @Description 评价列表页面
 */
enum class ReviewPageType(val value: Int) {
    /**
     * Each constant carries a fixed int in value, 0 through 6 in declaration order.
     */
    SINGLE(0),//单条评论详情页
    DEFAULT(1),
    MULTI_SEARCH(2),  //全局搜索页
    REVIEW_SEARCH(3), //评价中搜索页
    COMPANY_SELECTED_REVIEW_LIST(4),
    COMPANY_REVIEW_CHILD_PAGE(5),//子评论列表页
    COMPANY_REVIEW_CHILD_PAGE_MORE(6)//更多页
}
