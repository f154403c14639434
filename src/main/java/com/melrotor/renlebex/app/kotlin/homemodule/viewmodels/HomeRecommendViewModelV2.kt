/*
 * Loads the home recommendation list through the base refresh-list model, supplying its API name
 * and a response callback. Each HTTP result becomes a RefreshBean that goes to the base success or
 * failure handler, and then loadDataComplete is raised either way. interviewPageData carries the
 * page index along with the list.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewPageBean
import home.recommend.HomeRecommendRootBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import okhttp3.Callback

class HomeRecommendViewModelV2 : BaseRefreshListModel<HomeRecommendRootBean>() {

    /**
     * Built on first access with the pageIndex of that moment, and overwritten with the current
     * pageIndex on each successful load, before the list is handed on.
     */
    val interviewPageData: InterviewPageBean by lazy {
        InterviewPageBean(pageIndex)
    }

    val loadDataComplete: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    init {
        enableMock = false
    }

    override fun getApi(): String {
        return "f1.recommend.list.v5"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<HomeRecommendRootBean>>>() {
            override fun enableMock() = enableMock
            override fun onHttpSuccess(result: ApiResult<ListData<HomeRecommendRootBean>>?) {
                interviewPageData.pageIndex = pageIndex
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: false,
                        result?.resp?.list
                    )
                )
                // setValue must run on the main thread; the failure path sets it as well, so
                // observers hear once per request whatever the outcome.
                loadDataComplete.value = true
            }

            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(
                    RefreshBean(
                        isRefresh, false, true, ArrayList()
                    )
                )
                loadDataComplete.value = true
            }
        }
    }

}
