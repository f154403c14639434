/*
 * Requests a company's shareholder list page by page from company.shareHolder.list and publishes
 * each page on list. The paging base calls buildParams to fill the request and getCallback to read
 * the reply. The callback wraps the rows, the refresh flag, the outcome and hasNext into a
 * RefreshBean for the observing screen.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHolderBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CompanyBusinessHolderModel : PagedViewModel<MultiItemEntity>() {
    /**
     * Every buildParams call reads this, so the caller has to set it before the first load.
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

    override fun getApi(): String = "company.shareHolder.list"
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyHolderBean>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyHolderBean>?) {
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
                // A failed request still emits a RefreshBean, with an empty list and no next page,
                // so observers learn that the load ended.
                list.value = RefreshBean(isRefresh, false, false, arrayListOf())
            }
        }
    }
}
