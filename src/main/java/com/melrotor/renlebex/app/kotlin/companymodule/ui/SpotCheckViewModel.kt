/*
 * Pages a company's spot check records into a refreshable list. buildParams adds the company key
 * before the base class fills in the rest, and getApi names the endpoint. getCallback turns each
 * response into a RefreshBean carrying the same isRefresh flag, then hands it to
 * onSuccessInViewModel or onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanySpotCheckBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

import java.util.ArrayList

import okhttp3.Callback

class SpotCheckViewModel : BaseRefreshListModel<MultiItemEntity>() {
    var companyId: Long = 0
    var enCompanyId: String? = ""

    /**
     * The encrypted id takes precedence: when it is set, companyId is not sent. A null or empty
     * value falls back to the numeric id, even when that id is 0.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (enCompanyId.isNullOrEmpty()) {
            params.put("companyId",companyId)
        } else {
            params.put("encCompanyId",enCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanySpotCheckBean>>() {
            override fun onHttpSuccess(result: ApiResult<CompanySpotCheckBean>) {
                // A missing resp gives hasNext false, so no further page is expected, and the list
                // may be null.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: false,
                        result.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure reports an empty ArrayList rather than null, with the second flag false
                // and the third true.
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }

        }
    }

    override fun getApi(): String {
        return "company.spot_check.list"
    }
}
