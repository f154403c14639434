package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.WorksCopyrightResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

import okhttp3.Callback

/**
 * 企业主页-作品著作权
 */
class WorkdCopyrightViewModel : BaseRefreshListModel<MultiItemEntity>() {


    override fun getApi(): String {
        return "company.softCopyRight.info"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // encCompanyId is used whenever it is non-empty, and companyId (0 by default) is sent only
        // when encCompanyId is null or empty, so set one before loading.
        if (enCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", enCompanyId ?: "")
        }
        return super.buildParams(params, isRefresh)
    }

    var companyId : Long = 0
    var enCompanyId: String? = ""
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<WorksCopyrightResult>>() {

            override fun onHttpSuccess(result: ApiResult<WorksCopyrightResult>) {
                // hasNext falls back to false when resp is missing, and the list passed on may
                // then be null.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: false,
                        result.resp?.softCopyRightList
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String) {
                // Failure reports an empty list, with true in the third position where success
                // passes hasNext.
                onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        mutableListOf<MultiItemEntity>()
                    )
                )
            }
        }
    }


}
