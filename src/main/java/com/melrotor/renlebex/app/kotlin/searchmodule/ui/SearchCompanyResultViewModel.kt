/*
 * Pages company search results for the list base class by posting to the advanced search API with
 * the caller's params plus the current sort order. The first params object given to buildParams is
 * kept in mParams and reused for every later page, so the query stays fixed while the sort can
 * change. Each successful response publishes its total count to allCountResult and passes a
 * RefreshBean to the base class's success path; failures go to its failure path.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyBeanV3
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/**
 * 公司结果集
 */

class SearchCompanyResultViewModel : BaseRefreshListModel<MultiItemEntity>() {
    var mParams: Params<String, Any>? = null
    var selectOrderType = 0
    val allCountResult: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    override fun getApi(): String {
        return "company.search.advanced.v2"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // 首次传入的参数会被保留并在之后的请求中复用
        if (mParams == null) mParams = params
        // sortType is rewritten on every request, so changing selectOrderType and then refreshing
        // reorders the same query without rebuilding params.
        mParams!!.put("sortType", selectOrderType)
        return super.buildParams(mParams!!, isRefresh)
    }

    init {
        enableMock = false
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<SearchCompanyBeanV3>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<SearchCompanyBeanV3>>) {
                allCountResult.value = result.resp?.totalCount
                val bean = RefreshBean<MultiItemEntity>(
                    isRefresh,
                    true,
                    result.resp?.hasNext ?: true,
                    result.resp?.list
                )
                onSuccessInViewModel(bean)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure yields an empty list flagged unsuccessful, keeping isRefresh so the
                // base class can tell a failed refresh from a failed next page.
                onFailInViewModel(
                    RefreshBean<MultiItemEntity>(
                        isRefresh,
                        false,
                        true,
                        arrayListOf()
                    )
                )
            }
        }
    }
}
