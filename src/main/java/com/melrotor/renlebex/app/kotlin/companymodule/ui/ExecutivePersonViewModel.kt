/*
 * Pages through the executive members (董监高) of one company from the "company.excutive.person"
 * endpoint. buildParams adds a single company key to each request. The ApiCallback from
 * getCallback then wraps the reply in a RefreshBean and hands it to onSuccessInViewModel or
 * onFailInViewModel. Set companyId or encCompanyId before a load is triggered.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.BeExecutorResult
import okhttp3.Callback
import app.model2.RefreshBean

/**
 * 董监高成员
 */
class ExecutivePersonViewModel : PagedViewModel<MultiItemEntity>() {
    override fun getApi(): String {
        return "company.excutive.person"
    }

    /**
     * Sent only while encCompanyId is null or empty. If neither field is set, 0 goes out as the
     * id.
     */
    var companyId: Long = 0
    var encCompanyId: String? = ""


    /**
     * Adds exactly one key: encCompanyId when it has text, otherwise companyId. The base class's
     * own parameters are added afterwards by super.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<BeExecutorResult>>() {
            override fun onHttpFail(code: Int, message: String?) {
                // A failure reports an empty list, with false in the second argument and true in
                // the third, the slot that carries hasNext on success.
                onFailInViewModel(RefreshBean(isRefresh, false, true, arrayListOf()))
            }

            override fun onHttpSuccess(result: ApiResult<BeExecutorResult>) {
                // A missing resp gives hasNext false and a null list.
                val hasNext: Boolean = result.resp?.hasNext ?: false
                val mList = result.resp?.excutivePersonList
                onSuccessInViewModel(RefreshBean(isRefresh, true, hasNext, mList))
            }

        }
    }

}
