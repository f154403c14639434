/*
 * Holds one page of pending review items: plain and encrypted ID lists, paging position, query
 * text and a next-page flag.
 */
package app.model

import java.io.Serializable

/**
 * Both ID lists and encCompanyId default to null, so readers must null-check them.
 */
data class ReviewPageResp(
    // 待审核项的ID列表
    var balaArray: MutableList<Long>? = null,
    // 待审核项的加密ID列表
    var encBalaArray: MutableList<String>? = null,
    // 页码
    var pageIndex: Int = 0,
    // 范围
    var range: Int = 0,
    // 查询条件
    var query: String? = "",
    // 是否还有下一页
    var hasNext: Boolean = false,
    // 加密的公司ID
    var encCompanyId: String? = null
): Serializable
