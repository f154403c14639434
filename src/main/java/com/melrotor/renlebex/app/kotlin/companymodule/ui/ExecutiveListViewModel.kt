/*
 * Loads a company's executives as a single page. buildParams adds companyId. The callback stores
 * the returned list in executiveList and publishes it through the inherited list with hasNext
 * always false, marking that there is no further page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyBusinessCoreTeamsResult
import okhttp3.Callback

class ExecutiveListViewModel : PagedViewModel<MultiItemEntity>() {
    var executiveList: List<CompanyBusinessCoreTeamsResult.CompanyExecutive>? = null
    var companyId: Long? = 0L
    var keyword: String? = ""

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        return super.buildParams(params, refresh)
    }

    override fun getApi(): String {
        return "company.introduce.executive"
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyBusinessCoreTeamsResult?>?>() {
            override fun onHttpFail(httpCode: Int, message: String?) {
                // A failure publishes an empty list, also with no next page; it uses setValue
                // here, while success uses postValue.
                list.setValue(RefreshBean(refresh, false, false, ArrayList()))
            }

            override fun onHttpSuccess(result: ApiResult<CompanyBusinessCoreTeamsResult?>?) {
                val list = result?.resp?.companyExecutiveList
                executiveList = list
                // Qualified with the outer class because the local list shadows the inherited
                // LiveData.
                this@ExecutiveListViewModel.list.postValue(RefreshBean(refresh, true, false, list))
            }
        }
    }
}
