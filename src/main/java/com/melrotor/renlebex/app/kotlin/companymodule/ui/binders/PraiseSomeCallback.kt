/*
 * Reply handler for the like and unlike request that ignores both success and failure. The
 * in-place change made by the click handler therefore stays even if the request fails.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewInteractResp
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * 评论点赞/取消点赞请求的空回调。
 * 抽离自 ReviewCommentItemBinder.praiseSome 中的 HttpCallBack 空实现匿名对象。
 */
internal class PraiseSomeCallback : HttpCallBack<ApiResult<InterviewInteractResp>>() {
    override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>?) {
    }

    override fun onHttpFail(code: Int, reason: String?) {
    }
}
