/*
 * Pages through the review thread under one interview and turns each response into a RefreshBean
 * for PagedViewModel. isFirstPage picks the mode: the top-level list, or one parent review's
 * replies, where encReviewId is sent and voList[0] is the parent. Each successful response also
 * updates totalCountLiveData, encCompanyId and the shared commentView, setting its reply hint and
 * calling initInput with the current ids. interviewId, encInterviewId, encReviewId and isFirstPage
 * must be set before loading, as buildParams reads them on every request.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.view.BottomInputCommentView
import com.melrotor.renlebex.app.kotlin.common.view.OriginType
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import app.model.AuthCompanyBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean
import app.model.InterviewCommentRootResp
import app.model2.RefreshBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class InterviewReviewViewModel : PagedViewModel<MultiItemEntity>() {

    var interviewId: Long = 0

    val totalCountLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    private val expandedLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    var commentView: BottomInputCommentView? = null
    private val reviewItems = mutableListOf<AuthCompanyBean>()

    var encInterviewId: String? = ""

    private var interviewTitle = ""

    var encCompanyId: String? = ""

    var nickName: String? = ""//昵称

    var encReviewId: String? = ""//父评论id
    var reviewSource: String? = ""//来源

    var position = RecyclerView.NO_POSITION

    var isFirstPage = true

    var isDialogStyle = false

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // An interviewId of 0 or less is left out, so a request can be keyed on encInterviewId
        // alone.
        if (interviewId > 0){
            params.put("interviewId", interviewId)
        }
        if (!TextUtils.isEmpty(encInterviewId)) {
            params.put("encInterviewId", encInterviewId)
        }
        //不是第一页时带上encReviewId
        if (!isFirstPage) {
            params.put("encReviewId", encReviewId)
        }
        return super.buildParams(params, refresh)
    }
    override fun getApi(): String =
        "company.interview.review.detail"

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<InterviewCommentRootResp>>() {
            override fun onHttpFail(code: Int, message: String?) {
                // Failure passes no list and sets the slot that the success path fills with
                // hasNext to true.
                onFailInViewModel(RefreshBean(refresh, false, true, null))
            }

            override fun onHttpSuccess(result: ApiResult<InterviewCommentRootResp>?) {
                // hasNext stays true when the response has no companyInterviewReviewPageVO.
                var hasNext = true
                val dataList = arrayListOf<CommentItemBean>()
                result?.resp?.companyInterviewReviewPageVO?.let {
                    hasNext = it.hasNext
                    if (isFirstPage) {
                        dataList.addAll(it.voList ?: arrayListOf())
                    } else {//voList[0]是父评论
                        // In reply mode an empty voList adds nothing and keeps the page-level
                        // hasNext.
                        if (it.voList?.getOrNull(0) != null) {
                            val item = it.voList?.getOrNull(0)
                            // Tests the parent's nickName. Empty or "匿名用户" becomes
                            // "楼主"; otherwise the parent's nickName is used.
                            nickName = if (TextUtils.isEmpty(item?.nickName) || item?.nickName == "匿名用户") "楼主" else item?.nickName
                            commentView?.setReplyHint(nickName)
                            // The parent goes at the head only on page 1, so later pages append
                            // just replies; the parent's reviewVOList supplies them and its own
                            // hasNext replaces the page one.
                            if (this@InterviewReviewViewModel.pageIndex == 1) {
                                dataList.add(0, item!!)
                            }
                            dataList.addAll(item!!.reviewVOList ?: arrayListOf())
                            hasNext = item.hasNext
                        }
                    }
                    totalCountLiveData.value = it.totalCount//总条数

                    // The response's encCompanyId overwrites any value the caller set before it
                    // reaches initInput.
                    encCompanyId = it.encCompanyId
                    commentView?.initInput(
                        encCompanyId,
                        interviewId,//所属的面经
                        encInterviewId,//所属的面经
                        encReviewId,
                        reviewSource,
                        null,
                        OriginType.INTERVIEW,
                    )
                }
                if (refresh) {
                    // The company list is loaded only on refresh, not on each further page.
                    commentView?.mInputCommentViewModel?.loadCompanyList()
                }

                // An empty dataList is still reported as success.
                onSuccessInViewModel(RefreshBean(refresh, true, hasNext, dataList))

            }
        }
    }
}
