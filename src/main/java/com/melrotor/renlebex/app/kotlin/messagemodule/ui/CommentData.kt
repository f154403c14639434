/*
 * Carries the fields of one comment or reply message row and supplies its header text, run through
 * highlightText when highlight ranges are present; that decorated header is built on first request
 * and then reused.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.network.result.HighlightPositionsBean

data class CommentData(
    var messageId: Long = 0,
    var modelType: Int = 0,
    var header: String? = null,
    var title: String? = null,//标题
    var content: String? = null,//内容
    var openUrl: String? = null,//打开跳转地址
    var status: Int = 0,
    var replyId: Long = 0,//评论Id
    var interActionLogo: String? = null,
    var highLightPosition: List<HighlightPositionsBean>? = null,
    var originId: Long = 0L,
    var questionId: Long = 0L,
    var createDateStr: String? = null,//时间
) : BaseListItem() {

    private var hightlightHeaderCache: CharSequence? = null

    fun getHightlightHeader(): CharSequence? {
        if (highLightPosition.isNullOrEmpty()) {
            return header
        }
        // Built once per instance: later changes to header or highLightPosition are not picked up,
        // and a null result is recomputed on the next call.
        if (hightlightHeaderCache == null) {
            hightlightHeaderCache = header
            hightlightHeaderCache =
                highlightText(header, highLightPosition!!)
        }
        return hightlightHeaderCache
    }
}
