package com.melrotor.renlebex.app.kotlin.companymodule.ui

import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyLibraryBean
import com.melrotor.renlebex.app.kotlin.searchmodule.model.SearchCondition
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/**
 * The company finder's list: company.library.list pages filtered by the chosen industry and city.
 */
class AllCompanyViewModel : PagedViewModel<MultiItemEntity>() {
    var condition: SearchCondition? = null

    override fun getApi(): String = "company.library.list"

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // No condition, an empty industry or city 0 sends "" for that field: all companies.
        params.put("industryCodes", condition?.industryCode.orEmpty())
        params.put("cityCodes", condition?.cityCode?.takeIf { it != 0L }?.toString().orEmpty())
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CompanyLibraryBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyLibraryBean>>?) {
                list.postValue(RefreshBean(refresh, true, result?.resp?.hasNext ?: false, result?.resp?.list))
            }

            override fun onHttpFail(code: Int, message: String) {
                list.postValue(RefreshBean(refresh, false, false, ArrayList()))
            }
        }
    }
}
