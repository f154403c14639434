/*
 * Loads a company's departments page by page through the paged base class, which gets the endpoint
 * name, the request parameters and a response callback from the overrides here. setCompanyId must
 * be called before the first load, because buildParams reads companyId on every load and sends 0
 * if it was never set.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import app.model.DepartmentBean
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/**
 * 公司部门——VM
 */
class CompanyDepartmentViewModel : PagedViewModel<DepartmentBean>() {

    private var companyId: Long = 0

    fun setCompanyId(id: Long) {
        companyId = id
    }

    override fun getApi(): String {
        return "company.department.list"
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // Only the numeric id is sent here; unlike the other company lists, no encCompanyId is
        // tried.
        params.put("companyId", companyId)
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback? {
        return object : ApiCallback<ApiResult<ListData<DepartmentBean>>>() {

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure still passes the refresh flag of the failed load to onFailInViewModel,
                // together with an empty list.
                onFailInViewModel(RefreshBean(refresh, false, true, arrayListOf()))
            }

            override fun onHttpSuccess(result: ApiResult<ListData<DepartmentBean>>?) {
                // If resp is missing, hasNext falls back to true and the list passed on is null.
                onSuccessInViewModel(
                    RefreshBean(
                        refresh, true, result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
            }
        }
    }


}
