/*
 * Supplies a PagedViewModel with the salary list endpoint, request parameters and a response
 * callback that turns each reply into a RefreshBean. companyId is added to every list request as
 * encCompanyId, so it should be set before loading; otherwise an empty string is sent.
 * deleteSalary posts a deletion whose reply is ignored, so the loaded list is not changed by it.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import app.api.ApiClient
import app.interview.ExperienceItem
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class SalaryListViewModel : PagedViewModel<MultiItemEntity>() {
    var companyId: String = ""


    override fun getApi(): String {
        return "salary.my.list"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<ExperienceItem.SalaryInfo?>?>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<ExperienceItem.SalaryInfo?>?>?) {
                // limit holds hasNext and defaults to true when the response or flag is missing,
                // so a null reply still reports more pages.
                val limit = result?.resp?.hasNext ?: true
                val list = result?.resp?.list
                // The list is cast to MutableList<MultiItemEntity>?; a null list stays null and is
                // passed on as such.
                onSuccessInViewModel(RefreshBean<MultiItemEntity>(isRefresh, true, limit, list as MutableList<MultiItemEntity>?))
            }

            override fun onHttpFail(code: Int, s: String?) {
                // A failure reports success false, more pages true and an empty list, with
                // isRefresh kept so the page state knows which load failed.
                onFailInViewModel(RefreshBean<MultiItemEntity>(isRefresh, false, true, ArrayList()))
            }
        }
    }

    fun deleteSalary(salaryId: String?) {
        val data: Params<String, Any?> = Params()
        // salaryId may be null and is put into the request as is.
        data.put("encSalaryId", salaryId)
        ApiClient.getInstance().postAsync("salary.del", data, SalaryDeleteCallback())
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // The incoming params are changed in place and the same object is returned.
        params.put("encCompanyId", companyId)
        return params
    }

    class SalaryDeleteCallback : ApiCallback<ApiResult<Any>>() {
        override fun onHttpSuccess(result: ApiResult<Any>) {

        }

        override fun onHttpFail(code: Int, reason: String) {

        }
    }
}
