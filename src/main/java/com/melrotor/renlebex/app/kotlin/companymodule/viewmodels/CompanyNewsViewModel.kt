/*
 * Loads the news tab of a company as a paged list of cards, using the endpoint, parameters and
 * callback given here. The company is sent as encCompanyId when that is non-empty, and otherwise
 * as companyId, so one of the two setters must be called before the first load.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import home.recommend.UniversalCardBean
import okhttp3.Callback

/**
 * 公司新闻——vm
 */
class CompanyNewsViewModel : PagedViewModel<UniversalCardBean>() {

    private var companyId: Long = 0

    private var encCompanyId: String? = ""

    fun setCompanyId(id: Long) {
        companyId = id
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, refresh)
    }

    fun setEncCompanyId(id: String?) {
        encCompanyId = id
    }

    override fun getApi(): String {
        return "company.news.tab"
    }

    override fun getCallback(refresh: Boolean): Callback? {
        return object : ApiCallback<ApiResult<ListData<UniversalCardBean>>>() {
            /**
             * hasNext falls back to true when resp is missing, and the list is passed on as it is,
             * which may be null.
             */
            override fun onHttpSuccess(result: ApiResult<ListData<UniversalCardBean>>?) {
                onSuccessInViewModel(
                    RefreshBean(
                        refresh, true, result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Unlike the other lists here, the second flag is true when the failure code is 44
                // and false for any other code.
                onFailInViewModel(RefreshBean(refresh, code == 44, true, arrayListOf()))
            }
        }

    }
}
