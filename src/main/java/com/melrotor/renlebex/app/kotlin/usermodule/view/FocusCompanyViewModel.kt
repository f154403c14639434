/*
 * Loads pages of followed companies from "userCompanyFollow" and publishes each page to list as a
 * RefreshBean, switching the view state to success or retry. cancelFollow is separate from paging:
 * it posts a single unfollow request to "userFollow" and reports the outcome only through the
 * caller's Boolean callback.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.FocusCompanyData
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback
import home.recommend.HomeRecommendRootBean
import app.model2.RefreshBean
import app.toast.TextMessageHolder

class FocusCompanyViewModel : PagedViewModel<FocusCompanyData>() {
    /**
     * Turns the request outcome into true or false for the caller. On failure it also shows a
     * toast before calling back with false.
     */
    class FollowCallback(private val block: (Boolean) -> Unit) :
        ApiCallback<ApiResult<ListData<HomeRecommendRootBean>>>() {
        override fun onHttpSuccess(apiResult: ApiResult<ListData<HomeRecommendRootBean>>) {
            block.invoke(true)
        }

        override fun onHttpFail(errCode: Int, reason: String) {
            TextMessageHolder.show("取消订阅失败，请稍后重试")
            block.invoke(false)
        }
    }


    override fun getApi(): String {
        return "userCompanyFollow"
    }

    /**
     * Builds the request with the company's originId plus fixed originType 2 and optionFlag 2, and
     * sends it without waiting. The result arrives later through FollowCallback.
     */
    fun cancelFollow(originId: Long, block: (Boolean) -> Unit) {
        Params<String, Any>().apply {
            put("originId", originId)
            put("originType", 2)
            put("optionFlag", 2)
        }.let {
            ApiClient.getInstance().postAsync(
                "userFollow",
                it,
                FollowCallback(block)
            )
        }
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<FocusCompanyData>>>() {
            /**
             * postValue hands the page to observers asynchronously. A missing resp gives hasNext
             * true and a null list.
             */
            override fun onHttpSuccess(result: ApiResult<ListData<FocusCompanyData>>?) {
                setSuccessState()
                list.postValue(
                    RefreshBean<FocusCompanyData>(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(errCode: Int, errMsg: String?) {
                // Assigns value directly, which LiveData permits only on the main thread, unlike
                // postValue in the success path. The list is updated before the retry state is
                // set.
                list.value = RefreshBean(isRefresh, false, true, arrayListOf())
                setRetryState()
            }
        }
    }
}
