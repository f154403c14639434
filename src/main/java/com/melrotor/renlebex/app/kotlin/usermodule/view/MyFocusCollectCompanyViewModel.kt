/*
 * Backs the list of followed companies. The base list model requests the "userCompanyFollow"
 * endpoint, and this class turns each response into a RefreshBean on list, then sets the page to
 * the success or retry state. unSubscribeCompany is a separate request to "userFollow". It reports
 * its outcome only through its block and leaves list untouched, so the caller must update the
 * shown rows itself.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.FocusCompanyData
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.utils.toast.T
import okhttp3.Callback

class MyFocusCollectCompanyViewModel : BaseRefreshListModel<FocusCompanyData>() {

    override fun getApi(): String {
        return "userCompanyFollow"
    }

    /**
     * The returned callback captures isRefresh, so each emitted RefreshBean records whether it
     * answered a refresh or a load-more request.
     */
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<FocusCompanyData>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<FocusCompanyData>>?) {
                setSuccessState()
                // If resp is missing, hasNext falls back to true and paging stays open; a null
                // result still posts, with a null list.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // On failure an empty mutable list is emitted, with false in the second position
                // and more pages still allowed; the retry state is set only after list is
                // assigned.
                list.value = (RefreshBean(
                    isRefresh,
                    false,
                    true,
                    mutableListOf()
                ))
                setRetryState()
            }
        }
    }

    /**
     * 取消关注公司
     *
     * @param companyId  公司Id
     */
    fun unSubscribeCompany(companyId: Long, block: (Boolean) -> Unit) {
        // originId carries the company id; originType and optionFlag are both sent as the fixed
        // value 2.
        val params: Params<String, Any> = Params()
        params.put("originId", companyId)
        params.put("originType", 2)
        params.put("optionFlag", 2)
        ApiClient.getInstance().post(
            "userFollow",
            params,
            object : HttpCallBack<ApiResult<ListData<HomeRecommendRootBean>>>() {
                // Failure shows a toast and then calls block with false; success calls block with
                // true without reading the response body.
                override fun onHttpFail(code: Int, reason: String) {
                    T.ss("取消订阅失败，请稍后重试")
                    block.invoke(false)
                }

                override fun onHttpSuccess(apiResult: ApiResult<ListData<HomeRecommendRootBean>>) {
                    block.invoke(true)
                }
            }
        )
    }
}
