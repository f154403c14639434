/*
 * Loads a company's executives in a single request for a refreshable list. It supplies
 * BaseRefreshListModel with the API name, the companyId parameter and a callback. On success, the
 * callback saves the executives in companyExecutiveList and posts them to the list LiveData with
 * hasNext set to false, so no further page is requested. On failure it sets an empty failed
 * RefreshBean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessCoreTeamsResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CompanyBusinessCoreTeamsModel :
    BaseRefreshListModel<MultiItemEntity>() {
    var companyId: Long? = 0
    var encCompanyId: String? = ""
    /**
     * Holds a copy of the latest executive list for code that reads the model directly rather than
     * observing list.
     */
    var companyExecutiveList :List<CompanyBusinessCoreTeamsResult.CompanyExecutive>?=null

    override fun getApi(): String {
        return "company.introduce.executive"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // A companyId that was never set is sent as its default of 0.
        params.put("companyId", companyId)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyBusinessCoreTeamsResult>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyBusinessCoreTeamsResult>?) {
                // Replaced on every success, so a response without executives sets it to null.
                companyExecutiveList = result?.resp?.companyExecutiveList
                // hasNext is always false here, so the whole team arrives in one response.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        false,
                        result?.resp?.companyExecutiveList
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // On failure, companyExecutiveList keeps its value from the last success.
                list.value = RefreshBean(isRefresh, false, false, ArrayList())
            }
        }
    }
}
