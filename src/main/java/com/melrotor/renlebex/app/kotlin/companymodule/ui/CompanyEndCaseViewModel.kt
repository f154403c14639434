/*
 * Supplies PagedViewModel with the end-case request. buildParams adds the company key, getApi
 * names "company.end.case", and getCallback turns each response into a RefreshBean. The
 * RefreshBean goes to the base class through onSuccessInViewModel or onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.EndVersionResult
import app.model2.RefreshBean
import okhttp3.Callback

class CompanyEndCaseViewModel : PagedViewModel<MultiItemEntity>() {

  var encCompanyId: String? = ""
  var companyId: Long = 0L

  override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
    // The encrypted id wins when it is set. companyId is sent only when encCompanyId is null or
    // empty, so with the defaults the request carries companyId 0.
    if (encCompanyId.isNullOrEmpty()) {
      params.put("companyId", companyId)
    } else {
      params.put("encCompanyId", encCompanyId)
    }
    return super.buildParams(params, isRefresh)
  }

  override fun getApi(): String {
    return "company.end.case"
  }

  override fun getCallback(isRefresh: Boolean): Callback {
    return object : ApiCallback<ApiResult<EndVersionResult?>>() {
      override fun onHttpFail(code: Int, message: String?) {
        // On failure the RefreshBean carries success false, hasNext true and an empty list.
        onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
      }

      override fun onHttpSuccess(result: ApiResult<EndVersionResult?>) {
        // A missing resp counts as no next page, and the list passed on is then null.
        val hasNext = result.resp?.hasNext ?: false
        val endCaseList = result.resp?.endCaseList
        onSuccessInViewModel(RefreshBean(isRefresh, true, hasNext, endCaseList))
      }
    }
  }
}
