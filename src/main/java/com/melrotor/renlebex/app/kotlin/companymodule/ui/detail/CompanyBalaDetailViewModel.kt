/*
 * Loads one company bala detail by encBalaId and follows or unfollows a company, each through an
 * async ApiClient post handled by a private callback in the companion object. BalaDetailCallback
 * holds the view model and pushes the returned CompanyBalaInfoVO into balaDetailLiveData.
 * FollowCompanyCallback shares no state with the view model; it only broadcasts and toasts.
 * encBalaId must be set before fetchBalaDetail, since the request reads it at call time.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import app.model.ReviewDetailResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewPageBean
import app.model.SubscribeCompanyEvent
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.toast.TextMessageHolder

/**
 * @Description 公司详情
 */
class CompanyBalaDetailViewModel : BaseViewModel() {

    companion object {
        private class BalaDetailCallback(
            private val justUpdateBottomData: Boolean,
            private val viewModel: CompanyBalaDetailViewModel
        ) :
            ApiCallback<ApiResult<ReviewDetailResp>>() {
            override fun onHttpSuccess(result: ApiResult<ReviewDetailResp>?) {
                // The flag is stored on the response object so observers can tell a bottom-only
                // refresh from a full load.
                result?.resp?.companyBalaInfoVO?.justUpateBottomData = justUpdateBottomData

                result?.resp?.companyBalaInfoVO?.updateLocalImageAndVideoList()
                // A null result, resp or companyBalaInfoVO still reaches observers as null.
                viewModel.balaDetailLiveData.value = result?.resp?.companyBalaInfoVO
            }

            override fun onHttpFail(code: Int, message: String?) {

            }
        }

        private class FollowCompanyCallback(
            private val originId: Long,
            private val follow: Boolean,
        ) : ApiCallback<ApiResult<Any>>() {

            override fun onHttpFail(code: Int, reason: String) {
                // Code 936 fails silently; every other failure code shows the subscription-failed
                // toast.
                if (code != 936) {
                    TextMessageHolder.show("订阅失败")
                }
            }

            override fun onHttpSuccess(result: ApiResult<Any>) {
                // Success needs code 0 and a non-null resp; otherwise nothing is posted or shown.
                if (result.code == 0 && result.resp != null) {
                    // The event carries company id, current user id and new follow state, so other
                    // screens can update without refetching.
                    LiveEventBus.get(SubscribeCompanyEvent::class.java)
                        .post(
                            SubscribeCompanyEvent(
                                originId, UserManagerV2.userId,
                                follow
                            )
                        )
                    if (follow) TextMessageHolder.show("添加订阅成功") else TextMessageHolder.show("取消成功")
                }
            }
        }
    }

    var encBalaId: String? = ""

    private var autoRefresh = true

    lateinit var mPageBean: ReviewPageBean

    val balaDetailLiveData = MutableLiveData<CompanyBalaInfoVO?>()
    fun fetchBalaDetail(justUpdateBottomData: Boolean = false) {
        val params = Params<String, Any>().apply {
            put("encBalaId", encBalaId)
        }
        ApiClient.getInstance().postAsync(
            "company.bala.detail", params,
            BalaDetailCallback(justUpdateBottomData, this)
        )
    }


    /**
     * 企业关注
     */
    fun followCompany(originId: Long, follow: Boolean) {
        val params = Params<String, Any>().apply {
            put("originId", originId)
            // optionFlag maps follow=true to 1 and false to 2, so followCompany(42, false) posts
            // originId 42, originType 2, optionFlag 2.
            put("originType", 2)
            if (follow) {
                put("optionFlag", 1)
            } else {
                put("optionFlag", 2)
            }
        }
        ApiClient.getInstance().postAsync("userFollow", params, FollowCompanyCallback(originId, follow))
    }
}
