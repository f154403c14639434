/*
 * Loads one page of interview comments through the base refresh-list model and flattens the
 * response into MultiItemEntity rows for onSuccessInViewModel. `buildParams` adds the identifiers,
 * `getApi` names the endpoint, and `getCallback` parses the result. `dialogStyle` chooses between
 * two shapes. When true, the page's comments form the list. When false, the first comment is the
 * head and its replies form the list. The id fields must be set before a load, because the
 * callback also passes them to `bottomInputCommentView`.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.view.BottomInputCommentView
import com.melrotor.renlebex.app.kotlin.common.view.CommentType
import com.melrotor.renlebex.app.kotlin.common.view.OriginType
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.AuthCompanyBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewCommentRootResp
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * description：面试正文回答Model
 */
class InterviewCommentListViewModel : BaseRefreshListModel<MultiItemEntity?>() {
    var interviewId: Long = 0
    val allCommentCountValue: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val authListResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val authCompanyList = mutableListOf<AuthCompanyBean?>()
    var authCompanyBean: AuthCompanyBean? = null
    var encInterviewId: String? = ""
    var inputContent: String? = ""
    var mEncCompanyId: String? = ""
    var defaultReplyUserName: String? = ""
    var encReviewId: String? = ""
    var encReplyId: String? = ""
    var currentClickPosition: Int = -1
    var dialogStyle = true
    var bottomInputCommentView: BottomInputCommentView? = null
    var publishing: Boolean = false

    /**
     * `interviewId` is sent only when positive and `encInterviewId` only when non-empty.
     * `encReviewId` is sent in non-dialog mode even when it is empty or null. The map is then
     * passed to the base implementation.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (interviewId > 0) {
            params["interviewId"] = interviewId
        }
        if (!TextUtils.isEmpty(encInterviewId)) {
            params["encInterviewId"] = encInterviewId
        }
        if (!dialogStyle) {
            params["encReviewId"] = encReviewId
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "company.interview.review.detail"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<InterviewCommentRootResp?>>() {
            override fun onHttpSuccess(result: ApiResult<InterviewCommentRootResp?>?) {
                // Starts as true, so a response without a page object reports more pages with an
                // empty list.
                var hasNext: Boolean = true
                val list = ArrayList<MultiItemEntity>()
                val resultResp = result?.resp
                resultResp?.companyInterviewReviewPageVO?.let {
                    hasNext = it.hasNext
                    if (dialogStyle) {
                        // A null `voList` adds nothing.
                        list.addAll(it.voList ?: arrayListOf())
                    } else if (it.voList?.getOrNull(0) != null) {
                        val bean: CommentItemBean? = it.voList?.getOrNull(0)
                        // Reply to the poster when no named user is preset
                        if (TextUtils.isEmpty(defaultReplyUserName)) {
                            // This runs only while the name is empty, so later pages keep the
                            // first name chosen. A nickname of "匿名用户" or an empty nickname gives
                            // "楼主".
                            defaultReplyUserName = if (!TextUtils.isEmpty(bean?.nickName) && bean?.nickName != "匿名用户") bean?.nickName else "楼主"
                        }
                        bottomInputCommentView?.setReplyHint(defaultReplyUserName)
                        // The head comment goes at index 0 only on page 1, so later pages append
                        // replies without repeating it.
                        if (pageIndex == 1) {
                            list.add(0, bean!!)
                        }
                        list.addAll(bean?.reviewVOList ?: arrayListOf())
                        hasNext = bean!!.hasNext
                    }
                    // The total count and company id come from the page object in both modes, and
                    // the input view is re-initialised on every successful page.
                    allCommentCountValue.value = it.totalCount
                    mEncCompanyId = it.encCompanyId
                    bottomInputCommentView?.initInput(mEncCompanyId, interviewId, encInterviewId, encReviewId, encReplyId, null, OriginType.INTERVIEW)
                }
                if (isRefresh) {
                    // The company list reloads only on refresh, not on next-page loads.
                    bottomInputCommentView?.mInputCommentViewModel?.loadCompanyList()
                }
                onSuccessInViewModel(RefreshBean(isRefresh, true, hasNext, list))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure reports `hasNext` as true with a null list.
                onFailInViewModel(RefreshBean(isRefresh, false, true, null))
            }
        }
    }
}
