/*
 * Requests the companies a given company has invested in, page by page from company.invest.list,
 * and posts each page to list as a RefreshBean. buildParams adds the company id and paging keys
 * after the base fields. getCallback maps both success and failure into the same RefreshBean shape
 * and reads the reply as CompanyHolderBean.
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

class CompanyBusinessInvestmentModel : PagedViewModel<MultiItemEntity>() {
    /**
     * Every request reads this here, so it must be set before updateList runs.
     */
    var encCompanyId: String? = ""
    override fun getApi(): String = "company.invest.list"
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
                // On failure the screen still gets a RefreshBean, with an empty list and no
                // further pages.
                list.value = RefreshBean(isRefresh, false, false, arrayListOf())
            }
        }
    }
}
