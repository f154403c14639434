/*
 * Loads a company's recent-recruit section as a short list for a fragment. The paging base class
 * takes the query parameters, the API name and a callback from this view model. The parameters
 * carry companyId and encCompanyId, which must be set before a load starts, plus a fixed tab value
 * of 1. The callback turns the single recentRecruit object in the response into a two-row list, or
 * reports failure or an empty state.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruit
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruitDetailResult
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyModuleItemType
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CompanyRecentRecruitViewModel : PagedViewModel<CompanyRecentRecruit>() {
    var companyId: Long = 0L
    var encCompanyId: String = ""
    /**
     * Adds the company fields and the tab first, then lets the base class add its own entries to
     * the same params before returning it.
     */
    override fun buildParams(
        params: Params<String, Any>,
        isRefresh: Boolean
    ): Params<String, Any> {
        params["companyId"] = companyId
        params["encCompanyId"] = encCompanyId
        params["tab"] = 1
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String = "company.recent.recruit"

    /**
     * Each load gets a new callback that captures isRefresh, so its result is reported against the
     * request that started it.
     */
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyRecentRecruitDetailResult>>() {
            override fun onHttpFail(code: Int, msg: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, false, null))
            }

            override fun onHttpSuccess(result: ApiResult<CompanyRecentRecruitDetailResult>?) {
                val cmpRecentRecruit = result?.resp?.recentRecruit
                // A missing resp counts as failure even when HTTP succeeded. A resp without
                // recentRecruit instead posts EMPTY and returns, so onSuccessInViewModel is not
                // called and no list is delivered.
                if (result?.resp == null) {
                    onFailInViewModel(RefreshBean(isRefresh, false, false, null))
                } else {
                    val dataList = ArrayList<CompanyRecentRecruit>()
                    if (cmpRecentRecruit != null) {
                        cmpRecentRecruit.itemViewType = CompanyModuleItemType.COMPANY_RECRUIT.type
                        dataList.add(cmpRecentRecruit)
                    } else {
                        initState.postValue(LoadState.EMPTY)
                        return
                    }
                    // A present recruit always gives exactly two rows, e.g. [COMPANY_RECRUIT,
                    // COMPANY_FOOTER], told apart by itemViewType; the third RefreshBean argument
                    // is fixed to false here.
                    dataList.add(CompanyRecentRecruit(CompanyModuleItemType.COMPANY_FOOTER.type))
                    onSuccessInViewModel(RefreshBean(isRefresh, true, false, dataList))
                }
            }
        }
    }
}
