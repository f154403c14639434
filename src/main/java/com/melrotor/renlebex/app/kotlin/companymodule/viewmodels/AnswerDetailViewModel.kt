package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.google.gson.annotations.SerializedName
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.bean.AnswerDetailBean
import com.melrotor.renlebex.app.kotlin.companymodule.bean.CommentListResult
import com.melrotor.renlebex.app.kotlin.homemodule.model.RecommendUgcItem
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.BatchResult
import com.melrotor.renlebex.app.network.result.ListData

/**
 * An answer's detail page: the answer, its comments (paged after the last comment shown) and the
 * content recommended below them (paged by number). The first comment page and the first
 * recommendation page come in one batch request.
 */
class AnswerDetailViewModel : BaseViewModel() {
    val detailLiveData = MutableLiveData<Resource<AnswerDetailBean>>()
    val commentLiveData = MutableLiveData<Resource<CommentAndRecommend>>()
    val moreCommentLiveData = MutableLiveData<Resource<CommentListResult>>()
    val recommendLiveData = MutableLiveData<Resource<ListData<RecommendUgcItem>>>()
    val publishLiveData = MutableLiveData<Resource<Any>>()

    private var replyPage = 1
    private var ugcPage = 1

    fun setReplyPage(page: Int) {
        replyPage = page
    }

    fun setUgcPage(page: Int) {
        ugcPage = page
    }

    fun getUgcPage() = ugcPage

    fun loadAnswerDetail(replyId: Long) {
        val params = Params<String, Any>()
        params.put("replyId", replyId)
        ApiClient.getInstance().postAsync("userQuestionReplyDetailCommand", params,
            object : ApiCallback<ApiResult<AnswerDetailBean>>() {
                override fun onHttpSuccess(result: ApiResult<AnswerDetailBean>?) {
                    detailLiveData.postValue(Resource(result?.resp, true))
                }

                override fun onHttpFail(code: Int, message: String?) {
                    detailLiveData.postValue(Resource(null, false, message, code))
                }
            })
    }

    /** The first comment page (in [sortType] order) with the first page of [ugcType] recommendations. */
    fun loadCommentAndRecommend(replyId: Long, lastReviewId: Long, sortType: Int, ugcType: Int) {
        ugcPage = 1
        replyPage = 1
        val biz = linkedMapOf<String, Any>(
            "questionReplyCommentList" to commentParams(replyId, lastReviewId, sortType, 1),
            "recommend.ugc.list.v5" to mapOf("entityId" to replyId, "entityType" to ugcType, "pageIndex" to 1)
        )
        val params = Params<String, Any>()
        params.put("batchBiz", ApiClient.gson.toJson(biz))
        ApiClient.getInstance().postAsync("batch-run", params,
            object : ApiCallback<ApiResult<BatchResult<CommentAndRecommend>>>() {
                override fun onHttpSuccess(result: ApiResult<BatchResult<CommentAndRecommend>>?) {
                    commentLiveData.postValue(Resource(result?.resp?.batchResp ?: CommentAndRecommend(), true))
                }

                override fun onHttpFail(code: Int, message: String?) {
                    commentLiveData.postValue(Resource(null, false, message, code))
                }
            })
    }

    /** The comments after [lastReviewId]. */
    fun loadCommentPage(replyId: Long, lastReviewId: Long, sortType: Int) {
        val params = Params<String, Any>()
        commentParams(replyId, lastReviewId, sortType, replyPage + 1).forEach { (k, v) -> params.put(k, v) }
        ApiClient.getInstance().postAsync("questionReplyCommentList", params,
            object : ApiCallback<ApiResult<CommentListResult>>() {
                override fun onHttpSuccess(result: ApiResult<CommentListResult>?) {
                    replyPage++
                    moreCommentLiveData.postValue(Resource(result?.resp, true))
                }

                override fun onHttpFail(code: Int, message: String?) {
                    moreCommentLiveData.postValue(Resource(null, false, message, code))
                }
            })
    }

    /** The next page of [ugcType] recommendations. */
    fun loadUgcPage(ugcType: Int, replyId: Long) {
        val params = Params<String, Any>()
        params.put("entityId", replyId)
        params.put("entityType", ugcType)
        params.put("pageIndex", ugcPage + 1)
        ApiClient.getInstance().postAsync("recommend.ugc.list.v5", params,
            object : ApiCallback<ApiResult<ListData<RecommendUgcItem>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<RecommendUgcItem>>?) {
                    ugcPage++
                    recommendLiveData.postValue(Resource(result?.resp, true))
                }

                override fun onHttpFail(code: Int, message: String?) {
                    recommendLiveData.postValue(Resource(null, false, message, code))
                }
            })
    }

    /** A comment on the answer, or a reply to the comment [commentId] of [replyUserId] when set. */
    fun publish(questionId: Long, replyId: Long, commentId: Long, replyUserId: Long, content: String, anonymous: Boolean) {
        val params = Params<String, Any>()
        params.put("questionId", questionId)
        params.put("replyId", replyId)
        params.put("commentId", commentId)
        params.put("replyUserId", replyUserId)
        params.put("content", content)
        params.put("anonymous", if (anonymous) 1 else 0)
        ApiClient.getInstance().postAsync("questionReplyCommentAdd", params,
            object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpSuccess(result: ApiResult<Any>?) {
                    publishLiveData.postValue(Resource(result?.resp, true))
                }

                override fun onHttpFail(code: Int, message: String?) {
                    publishLiveData.postValue(Resource(null, false, message, code))
                }
            })
    }

    private fun commentParams(replyId: Long, lastReviewId: Long, sortType: Int, page: Int) =
        mapOf("replyId" to replyId, "lastId" to lastReviewId, "sortType" to sortType, "pageIndex" to page)

    /** The batch's two answers; a section stays null when its key is absent. */
    class CommentAndRecommend {
        @SerializedName("questionReplyCommentList")
        var commentListResult: CommentListResult? = null
        @SerializedName("recommend.ugc.list.v5")
        var recommendUgcListResult: ListData<RecommendUgcItem> = ListData()
    }
}
