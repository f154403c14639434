/*
 * Fetches pages of the home recommendation feed and routes each outcome as a RefreshBean through
 * the inherited onSuccessInViewModel or onFailInViewModel. pageState copies pageIndex after each
 * successful page, and loadingState is set to true whenever a response of either kind arrives.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import app.model.InterviewPage
import app.model2.RefreshBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import home.recommend.HomeRecommendRootBean
import okhttp3.Callback

class HomeViewModelV2 : PagedViewModel<HomeRecommendRootBean>() {

    /**
     * Built on first access from the pageIndex at that moment; after that only successful
     * responses update it, so a failure leaves the last successful index in place.
     */
    val pageState by lazy {
        InterviewPage(pageIndex)
    }

    /**
     * Both callbacks set it to true, so it signals that a response arrived, not whether it
     * succeeded.
     */
    val loadingState : MutableLiveData<Boolean> by lazy{
        MutableLiveData()
    }

    init {
        enableMock = false
    }

    override fun getApi(): String = "f1.recommend.list.v5"
    override fun getCallback(isRefresh: Boolean): Callback? =
        object :
            ApiCallback<ApiResult<ListData<HomeRecommendRootBean>>>() {
            override fun onHttpFail(code: Int, msg: String?) {
                onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        arrayListOf()
                    )
                )
                loadingState.value =true
            }

            override fun onHttpSuccess(result: ApiResult<ListData<HomeRecommendRootBean>>?) {
                pageState.pageIndex = pageIndex
                // Unlike ContentRecommendViewModel, hasNext falls back to false here, and the list
                // is passed through even when it is null.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: false,
                        result?.resp?.list
                    )
                )
                loadingState.value =true

            }

            override fun enableMock() = this@HomeViewModelV2.enableMock
        }
}
