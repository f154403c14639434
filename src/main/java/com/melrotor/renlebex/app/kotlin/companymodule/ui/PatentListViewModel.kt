/*
 * Pages through a company's patent list by filling in the hooks of PagedViewModel: the company id
 * for the request, the API name, and a callback. The callback turns each reply into a RefreshBean
 * and hands it back through onSuccessInViewModel or onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import app.model.PatentInfoResult
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * 专利
 */
class PatentListViewModel : PagedViewModel<MultiItemEntity>() {

    /**
     * 公司id
     */
    var companyId: Long = 0

    /**
     * 企业加密id
     */
    var encCompanyId: String? = ""

    /**
     * Adds encCompanyId when it is non-empty, otherwise companyId, then passes the params to the
     * base class for its own entries.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "company.patent.info"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<PatentInfoResult>>() {
            override fun onHttpSuccess(result: ApiResult<PatentInfoResult>) {
                val resp = result.resp
                val res = resp?.patentInfoList
                // hasNext falls back to false when resp is missing, and the list may be null; a
                // failure instead reports hasNext true with an empty list, and both cases keep
                // isRefresh.
                val refreshBean = RefreshBean<MultiItemEntity>(isRefresh, true, resp?.hasNext ?: false, res)
                onSuccessInViewModel(refreshBean)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                val refreshBean = RefreshBean<MultiItemEntity>(isRefresh, isSuccess = false, hasNext = true, list = mutableListOf())
                onFailInViewModel(refreshBean)
            }

        }
    }
}
