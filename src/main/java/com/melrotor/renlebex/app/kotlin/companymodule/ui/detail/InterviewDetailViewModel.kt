/*
 * Holds the state of one interview detail screen and fetches it from the server.
 * loadInterviewDetail posts the encrypted interview id, plus the numeric interviewId when that id
 * is blank, and publishes the interview to interviewDetailLiveData, setting loadingLiveData to
 * true once the request ends either way. toggleFollow subscribes to or unsubscribes from an origin
 * and reports the outcome through followLiveData and a toast. Callers set encInterviewId or
 * interviewId before loading, and encCompanyId is replaced by each successful response.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.SubscribeCompanyResult
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailV2
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailRespV2
import app.toast.TextMessageHolder

class InterviewDetailViewModel : BaseViewModel() {
    var isFollowing: Boolean = false
    var encInterviewId: String? = ""
    var encCompanyId: String? = ""
    var interviewId: Long = 0 //encInterviewId为空时用interviewId获取面经详情

    var companyId: Long = 0

    var detailInfo: InterviewDetailPageBean? = null
    var followLiveData: MutableLiveData<SubscribeCompanyResult> = MutableLiveData() //关注公司相关

    private var pageIndex = 0
    val interviewDetailLiveData by lazy { MutableLiveData<InterviewDetailV2?>() }

    val loadingLiveData by lazy { MutableLiveData<Boolean?>() } //加载数据回调（内容加载成功 和 失败都进行回调）

    fun loadInterviewDetail() {
        val params = Params<String, Any?>()
        params.put("encInterviewId", encInterviewId)
        // The encrypted id is always sent, even when null or blank; the numeric id is added only
        // as a fallback when the encrypted id is null, empty or whitespace.
        if (encInterviewId.isNullOrBlank()) {
            params.put("interviewId", interviewId)
        }

        ApiClient.getInstance().postAsync("company.interview.detail.v3", params, object : ApiCallback<ApiResult<InterviewDetailRespV2?>?>() {
            override fun onHttpFail(code: Int, reason: String?) {
                // Here true on loadingLiveData means the request has finished, not that it
                // succeeded; the retry state is what tells observers it failed.
                setRetryState()
                loadingLiveData.value = true
            }

            override fun onHttpSuccess(result: ApiResult<InterviewDetailRespV2?>?) {
                val resp = result?.resp
                // A reply with no resp body is treated the same as an HTTP failure.
                if (resp == null) {
                    setRetryState()
                } else {
                    setSuccessState()
                    val interview = resp.interview
                    // Copies the top-level company card onto the interview before it is published,
                    // so observers get both from one object; nothing is copied when interview is
                    // null.
                    interview?.companyTabCardVO = resp.companyTabCardVO
                    interviewDetailLiveData.value = interview
                    // Becomes null when the response carries no interview, replacing any earlier
                    // value.
                    encCompanyId = interview?.encCompanyId
                }
                loadingLiveData.value = true
            }
        })
    }


    /**
     * originType is fixed at 2; optionFlag is 1 to subscribe and 2 to unsubscribe.
     */
    fun toggleFollow(originId: Long?, isSubscribe: Boolean) {
        val params = Params<String, Any?>()
        params.put("originId", originId)
        params.put("originType", 2)
        if (isSubscribe) {
            params.put("optionFlag", 1)
        } else {
            params.put("optionFlag", 2)
        }
        ApiClient.getInstance().postAsync("userFollow", params, object : ApiCallback<ApiResult<Any?>>() {
            override fun onHttpFail(code: Int, reason: String) {
                // Failure code 936 shows no toast, and every other code shows the subscribe-failed
                // message.
                if (code != 936) {
                    TextMessageHolder.showText("订阅失败")
                }
            }

            override fun onHttpSuccess(result: ApiResult<Any?>) {
                // Only code 0 with a non-null resp counts as success; anything else publishes
                // nothing and shows no toast. originId must be non-null by then, because it is
                // asserted with !! below.
                if (result.code == 0 && result.resp != null) {
                    followLiveData.value = SubscribeCompanyResult(originId!!, isSubscribe, "", "")
                    if (isSubscribe) {
                        TextMessageHolder.showText("添加订阅成功")
                    } else {
                        TextMessageHolder.showText("取消成功")
                    }
                }
            }
        })
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }
}
