/*
 * Fetches one page of the users who liked a piece of content and publishes the outcome through
 * LiveData. getPraisedUserList turns the like type into a numeric code, picks one of two endpoints
 * with differently named parameters, and posts the request. The callback sets the inherited
 * initState to SUCCESS or RETRY and wraps either the response or the error in HttpCallBackResult
 * for observers.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.PraisedUgcType
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FocusViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.PraisedUserBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * 点赞用户列表
 */
class PraisedUserViewModel : FocusViewModel() {

    /**
     * Created lazily on first access, so the observers and the request callback share one
     * instance. Each request emits either the response flagged true, or null flagged false with
     * the error message and code.
     */
    val praisedUserListResult: MutableLiveData<HttpCallBackResult<PraisedUserBean>> by lazy { MutableLiveData<HttpCallBackResult<PraisedUserBean>>() }

    /**
     * 点赞用户列表
     *
     * @param ugcId 内容id
     * @param praiseUgcType 点赞类型
     * @param lastId 上一页最后一个id
     * @param topicUser 是否为话题点赞用户
     */
    fun getPraisedUserList(ugcId: Long, praiseUgcType: PraisedUgcType, lastId: Long = 0L, topicUser: Boolean) {
        // 点赞类型映射为接口使用的类型值
        val ugcType = when (praiseUgcType) {
            // The when is used as an expression over the enum with no else branch, so a new
            // PraisedUgcType entry won't compile until it gets a code here.
            PraisedUgcType.TOPIC -> {
                0
            }
            // Two types can share a code: DYNAMIC and ANSWER both send 1, so the request alone
            // does not tell them apart.
            PraisedUgcType.DYNAMIC, PraisedUgcType.ANSWER -> {
                1
            }
            PraisedUgcType.DYNAMIC_COMMENT, PraisedUgcType.ANSWER_PK -> {
                2
            }
            PraisedUgcType.REVIEW -> {
                3
            }
            PraisedUgcType.INTERVIEW -> {
                4
            }
            PraisedUgcType.ANSWER_COMMENT -> {
                5
            }
            PraisedUgcType.INTERVIEW_REVIEW_COMMENT -> {
                6
            }
        }
        val params = Params<String, Any>()
        // When topicUser is true, the values go out as ugcId/ugcType; otherwise the same values go
        // out as originId/originType. lastId is sent either way and defaults to 0 for the first
        // page.
        val url = if (topicUser) {
            params.put("ugcId", ugcId)
            params.put("ugcType", ugcType)
            params.put("lastId", lastId)
            "ugc.like.user.list.v2"
        } else {
            params.put("originId", ugcId)
            params.put("originType", ugcType)
            params.put("lastId", lastId)
            "item.useful.user.list"
        }
        ApiClient.getInstance().post(url, params, object : HttpCallBack<ApiResult<PraisedUserBean>>() {
            override fun onHttpSuccess(result: ApiResult<PraisedUserBean>) {
                // State is set before the result, so observers of praisedUserListResult already
                // see the updated initState.
                initState.value = LoadState.SUCCESS
                praisedUserListResult.value = HttpCallBackResult(result.resp, true)
            }

            override fun onHttpFail(errorCode: Int, errorMsg: String) {
                initState.value = LoadState.RETRY
                praisedUserListResult.value = HttpCallBackResult(null, false, errorMsg, errorCode)
            }
        })
    }

}
