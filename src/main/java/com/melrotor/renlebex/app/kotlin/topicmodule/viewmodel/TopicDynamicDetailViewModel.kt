/*
 * Drives the detail screen of one dynamic: loading its detail, paging its comment list, deleting
 * it and posting a comment. Each method fills a Params map and hands it to the ApiClient singleton
 * under an endpoint name with a typed ApiCallback. That callback writes a Resource into the
 * method's own LiveData, so the view learns results only by observing those fields. The methods
 * keep no state between calls, and the caller supplies every id each time.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DynamicDetail
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ReviewListPage
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * 圈子动态详情ViewModel
 */
class TopicDynamicDetailViewModel : BaseViewModel() {

    // region LiveData
    /**
     * 当前圈子动态的详情
     */
    val dynamicDetailResult: MutableLiveData<Resource<DynamicDetail>> by lazy { MutableLiveData<Resource<DynamicDetail>>() }

    /**
     * 当前圈子动态的评论列表
     */
    val dynamicCommentListResult: MutableLiveData<Resource<ReviewListPage>> by lazy { MutableLiveData<Resource<ReviewListPage>>() }

    /**
     * 删除动态
     */
    val deleteDynamicResult: MutableLiveData<Resource<Any>> by lazy { MutableLiveData<Resource<Any>>() }

    /**
     * 添加评论
     */
    val addDynamicCommentResult: MutableLiveData<Resource<Any>> by lazy { MutableLiveData<Resource<Any>>() }
    // endregion

    // region 网络请求
    /**
     * 加载动态的详情
     */
    fun loadDynamicDetail(sciItemId: Long) {
        val params = Params<String, Any>()
        params.put("sciItemId", sciItemId)
        // The response type comes from the ApiCallback type argument here, while the other file
        // names it explicitly on request.
        ApiClient.getInstance().request("sciItem.detail", params, object : ApiCallback<ApiResult<DynamicDetail>>() {
            override fun onHttpSuccess(apiResult: ApiResult<DynamicDetail>) {
                dynamicDetailResult.value = Resource(apiResult.resp, true)
            }

            override fun onHttpFail(errorCode: Int, reason: String) {
                // Failure publishes a fresh DynamicDetail together with the false flag, the reason
                // and the error code, so observers never receive a Resource without data.
                dynamicDetailResult.value = Resource(DynamicDetail(), false, reason, errorCode)
            }
        })
    }

    /**
     * 加载动态的评论列表
     */
    fun loadDynamicCommentList(parentId: Long, lastReviewId: Long) {
        val params = Params<String, Any>()
        params.put("parentId", parentId)
        params.put("lastReviewId", lastReviewId)
        // parentType 0 and hotReviewFlag 1 are fixed on every call, so this list cannot be asked
        // for another parentType. addDynamicComment instead takes parentType as a parameter that
        // defaults to 0.
        params.put("parentType", 0)
        params.put("hotReviewFlag", 1)
        ApiClient.getInstance().request("review.list", params, object : ApiCallback<ApiResult<ReviewListPage>>() {
            override fun onHttpSuccess(apiResult: ApiResult<ReviewListPage>) {
                dynamicCommentListResult.value = Resource(apiResult.resp, true)
            }

            override fun onHttpFail(errorCode: Int, reason: String) {
                dynamicCommentListResult.value = Resource(ReviewListPage(), false, reason, errorCode)
            }
        })
    }

    /**
     * 删除动态
     */
    fun deleteDynamic(sciItemId: Long) {
        val params = Params<String, Any>()
        params.put("sciItemId", sciItemId)
        ApiClient.getInstance().request("sciItem.del", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(apiResult: ApiResult<Any>) {
                // Only the callback's outcome matters; the body is dropped and true or false is
                // stored as Any.
                deleteDynamicResult.value = Resource(true, true)
            }

            override fun onHttpFail(errorCode: Int, reason: String) {
                deleteDynamicResult.value = Resource(false, false, reason, errorCode)
            }
        })
    }

    /**
     * 发布评论
     */
    fun addDynamicComment(socialId: Long, parentId: Long, content: String, reviewId: Long = 0L,
                          replyId: Long = 0L, parentType: Int = 0, type: Int = 0) {
        // Only socialId, parentId and content are required. For example, addDynamicComment(s, p,
        // "hi") sends exactly parentId, parentType 0, content, socialId and type 0.
        val params = Params<String, Any>()
        params.put("parentId", parentId)
        params.put("parentType", parentType)
        params.put("content", content)
        params.put("socialId", socialId)
        // replyId and reviewId are sent only when positive, so the default 0 or a negative id
        // leaves the key out of the request entirely instead of sending 0.
        if (replyId > 0L) params.put("replyId", replyId)
        if (reviewId > 0L) params.put("reviewId", reviewId)
        // type is always sent, and it defaults to 0 like parentType.
        params.put("type", type)
        ApiClient.getInstance().request("review.add", params, object : ApiCallback<ApiResult<Any>>() {
            // The order of the two overrides does not matter; each one writes to
            // addDynamicCommentResult only, with false and the failure details here.
            override fun onHttpFail(errorCode: Int, reason: String) {
                addDynamicCommentResult.value = Resource(false, false, reason, errorCode)
            }

            override fun onHttpSuccess(apiResult: ApiResult<Any>) {
                // Success publishes true and ignores the response body, so any new comment must be
                // fetched again, for example through loadDynamicCommentList.
                addDynamicCommentResult.value = Resource(true, true)
            }
        })
    }
    // endregion

}
