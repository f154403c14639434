/*
 * Requests one page of a company's business change records and feeds the results to a list screen.
 * It supplies PagedViewModel with the API name, the request parameters and a response callback. On
 * success, the callback records any filter types the server returned and posts a RefreshBean to
 * the list LiveData with the page rows and whether more pages follow. On failure it sets a
 * RefreshBean marked as failed with an empty list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessChangeRecordResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CompanyBusinessChangeRecordModel:
    PagedViewModel<MultiItemEntity>() {
    var companyId: Long? = 0
    var encCompanyId: String? = ""
    /**
     * Holds the last non-null filterTypes from a response, so a response without them leaves the
     * earlier filters in place.
     */
    var companyProjectsList :List<CompanyBusinessChangeRecordResult.CompanyBusinessChangeRecordFilterType>?= null
    var queryTypeName:String = ""
    override fun getApi(): String {
        return "company.introduce.change.record"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        // An empty queryTypeName means no filter, so the queryType key is left out rather than
        // sent empty.
        if (queryTypeName != "") {
            params.put("queryType", queryTypeName)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyBusinessChangeRecordResult>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyBusinessChangeRecordResult>?) {
                // Overwrites the stored filters only when the server sent some.
                if (result?.resp?.filterTypes != null) {
                    companyProjectsList = result?.resp?.filterTypes
                }
                // A missing hasNext counts as false, so paging stops when the server omits it.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: false,
                        result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Marks the request as failed with no next page and an empty list, so the screen
                // gets a definite result.
                list.value = RefreshBean(isRefresh, false, false, ArrayList())
            }
        }
    }
}
