/*
 * Loads a company's executives page by page from company.executive.list and posts each page to
 * list. Each request carries encCompanyId, pageIndex and a page size of 20. The reply is read as
 * CompanyManagerPeopleBean, and its hasNext and list fill a RefreshBean. A failure posts an empty,
 * finished page instead.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyManagerPeopleBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CompanyBusinessManagerPeopleModel : PagedViewModel<MultiItemEntity>() {
    /**
     * buildParams reads this each time it builds a request, so set it before the first load.
     */
    var encCompanyId: String? = ""
    override fun buildParams(
        params: Params<String, Any>,
        isRefresh: Boolean
    ): Params<String, Any> {
        super.buildParams(params, isRefresh)
        params.put("encCompanyId", encCompanyId)
        params.put("pageIndex", pageIndex)
        params.put("pageSize", 20)

        return params
    }

    override fun getApi(): String = "company.executive.list"
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyManagerPeopleBean>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyManagerPeopleBean>?) {
                // postValue hands the result to list without needing the callback to run on the
                // main thread.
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
                list.value = RefreshBean(isRefresh, false, false, arrayListOf())
            }
        }
    }
}
