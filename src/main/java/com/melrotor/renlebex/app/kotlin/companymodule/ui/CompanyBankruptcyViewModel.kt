/*
 * Loads a company's bankruptcy cases page by page from the "company.bankruptcy.list" endpoint, on
 * top of PagedViewModel. The caller sets encCompanyId, and optionally companyId, before loading.
 * buildParams adds them to each request, and getCallback turns each response or failure into a
 * RefreshBean tagged with the same isRefresh flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.BankruptcyCaseBean
import app.model.BankruptcyListBean
import app.model2.RefreshBean

class CompanyBankruptcyViewModel : PagedViewModel<BankruptcyCaseBean>() {
    var companyId: Long = 0L
    var encCompanyId: String = ""

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("encCompanyId", encCompanyId)
        // Zero is the unset default, so companyId is sent only after a caller assigns a non-zero
        // id. encCompanyId is sent even when it is empty.
        if (0L != companyId) {
            params.put("companyId", companyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean) =
        object : ApiCallback<ApiResult<BankruptcyListBean>>() {
            override fun onHttpSuccess(result: ApiResult<BankruptcyListBean>?) {
                val bankruptcyList: MutableList<BankruptcyCaseBean>? =
                    result?.resp?.bankruptcyList?.toMutableList()
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        false,
                        bankruptcyList
                    )
                )

            }

            override fun onHttpFail(code: Int, message: String?) {
                // A failure still reports an empty, non-null list. On success, a missing resp or
                // bankruptcyList passes a null list instead.
                onFailInViewModel(RefreshBean(isRefresh, false, false, arrayListOf()))
            }

        }

    override fun getApi() = "company.bankruptcy.list"

}
