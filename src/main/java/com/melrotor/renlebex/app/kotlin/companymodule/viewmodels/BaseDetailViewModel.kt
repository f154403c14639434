/*
 * Base for paged comment-list view models that can also post a new comment. Subclasses supply
 * ugcType and the two list loaders. addComment sends a publishUgcComment request and reports the
 * outcome through addCommentResult. Observers see true on success; on failure they see false, and
 * the server's reason is shown through T.sl.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO
import com.melrotor.renlebex.utils.toast.T

/**
 * @Description 用户评价 op评论 列表 VM基类
 */
abstract class BaseDetailViewModel : BaseRefreshListModel<MultiItemEntity>() {
    abstract var ugcType: Int
    val addCommentResult: MutableLiveData<Boolean> = MutableLiveData()
    abstract fun getUserCommentList()
    abstract fun getOfficialCommentList()

    /**
     * The ugcType parameter shadows the abstract property, so the request carries the caller's
     * argument and not the subclass's ugcType.
     */
    fun addComment(
        companyId: Long,
        ugcId: Long,
        content: String,
        anonymity: Int,
        parentId: Long,
        ugcType: Int
    ) {
        // Each argument becomes a request field under its own name, and none is checked before
        // sending.
        val params = Params<String, Any>()
        params.put("companyId", companyId)
        params.put("ugcId", ugcId)
        params.put("ugcType", ugcType)
        params.put("content", content)
        params.put("anonymity", anonymity)
        params.put("parentId", parentId)
        // The response is typed as a list of ShortReviewAppBO, but the success handler ignores it
        // and only emits true.
        ApiClient.getInstance().post("publishUgcComment", params,
            object : HttpCallBack<ApiResult<ListData<ShortReviewAppBO>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<ShortReviewAppBO>>) {
                    // Assigning value rather than posting it relies on this callback running on
                    // the main thread.
                    addCommentResult.value = true
                }

                override fun onHttpFail(code: Int, reason: String) {
                    // On failure addCommentResult gets false, then the reason is passed to T.sl.
                    addCommentResult.value = false
                    T.sl(reason)
                }
            })
    }
}
