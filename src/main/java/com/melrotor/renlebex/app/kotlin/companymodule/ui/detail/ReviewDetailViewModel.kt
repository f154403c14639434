/*
 * Loads one review's detail and changes the user's subscription to a company, both through
 * ApiClient posts. getReviewDetail sends encReviewId to "company.bala.detail". It marks the
 * returned CompanyBalaInfoVO with the caller's justUpateBottomData flag, refreshes its local image
 * and video lists, and publishes it through reviewDetail. subscribeCompanyByNet posts to
 * "userFollow" and, on a successful reply with a body, broadcasts a SubscribeCompanyEvent on
 * LiveEventBus and shows a toast. encReviewId has to be set before getReviewDetail is called.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewDetailResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.SubscribeCompanyEvent
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.toast.T

class ReviewDetailViewModel : BaseViewModel() {

    var reviewDetail = MutableLiveData<CompanyBalaInfoVO>()

    var encReviewId: String? = ""

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPageBean: ReviewPageBean

    var isCanShowBottomPraiseLayout = true

    /**
     * Pass true to mark the reply as a bottom-area refresh; the flag reaches observers inside the
     * posted object.
     */
    fun getReviewDetail(justUpateBottomData: Boolean = false) {
        val params = Params<String, Any>()
        params.put("encBalaId", encReviewId)
        ApiClient.getInstance()
            .post("company.bala.detail", params, object :
                HttpCallBack<ApiResult<ReviewDetailResp>>() {
                override fun onHttpFail(code: Int, reason: String?) {
                }

                override fun onHttpSuccess(result: ApiResult<ReviewDetailResp>?) {
                    result?.resp?.companyBalaInfoVO?.justUpateBottomData = justUpateBottomData
                    result?.resp?.companyBalaInfoVO?.apply {
                        updateLocalImageAndVideoList()
                    }
                    // If the reply, its resp or its companyBalaInfoVO is null, null is posted, so
                    // observers receive a null value.
                    reviewDetail.value = result?.resp?.companyBalaInfoVO
                }
            })
    }

    fun subscribeCompanyByNet(companyId: Long, subscribe: Boolean) {
        val params = Params<String, Any>()
        params.put("originId", companyId)
        params.put("originType", 2)
        // optionFlag 1 subscribes and 2 unsubscribes.
        if (subscribe) {
            params.put("optionFlag", 1)
        } else {
            params.put("optionFlag", 2)
        }
        ApiClient.getInstance()
            .post("userFollow", params, object : HttpCallBack<ApiResult<Any?>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    // Failure code 936 shows nothing; every other failure code shows a toast.
                    if (code != 936) {
                        T.ss("订阅失败")
                    }
                }

                override fun onHttpSuccess(result: ApiResult<Any?>) {
                    // The event and the success toast need both code 0 and a non-null resp;
                    // otherwise the call ends with no feedback.
                    if (result.code == 0) {
                        if (result.resp != null) {
                            LiveEventBus.get(SubscribeCompanyEvent::class.java)
                                .post(
                                    SubscribeCompanyEvent(
                                        companyId,
                                        UserManagerV2.getUserId(),
                                        subscribe
                                    )
                                )

                            if (subscribe) {
                                T.ss("添加订阅成功")
                            } else {
                                T.ss("取消成功")
                            }
                        }
                    }

                }

            })
    }
}
