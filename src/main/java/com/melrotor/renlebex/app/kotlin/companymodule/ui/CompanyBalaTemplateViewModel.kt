/*
 * Loads review templates from the server and keeps them in memory. loadTemplates posts
 * "company.bala.template.list" and appends the returned items to templates. It then sets
 * loadedLiveData to true so that observers can read the list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.api.ApiClient
import app.model.ReviewExample

class CompanyBalaTemplateViewModel : BaseViewModel() {

  /**
   * Nothing here clears this list, so each successful non-empty load adds to what is already held.
   */
  val templates: MutableList<ReviewExample> = ArrayList()
  val loadedLiveData: MutableLiveData<Any> by lazy {
    MutableLiveData()
  }

  fun loadTemplates() {
    ApiClient.getInstance().postAsync("company.bala.template.list", null, object : ApiCallback<ApiResult<ListData<ReviewExample>>?>() {
      override fun onHttpSuccess(result: ApiResult<ListData<ReviewExample>>?) {
        val list = result?.resp?.list
        // An empty or missing list, like a failed request, leaves loadedLiveData unchanged, so
        // observers get no signal.
        if (!list.isNullOrEmpty()) {
          templates.addAll(list)
          loadedLiveData.value = true
        }
      }

      override fun onHttpFail(code: Int, message: String?) {

      }
    })
  }

}
