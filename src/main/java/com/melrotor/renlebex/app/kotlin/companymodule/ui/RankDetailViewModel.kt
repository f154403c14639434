/*
 * Loads pages of a ranking's detail list through the shared refresh-list base model, adding the
 * ranking id to the request and naming the endpoint. The callback built per request stores the
 * whole response in rankDetailResult only on refresh, and hands a RefreshBean to the base model's
 * list on both success and failure, so rankId must be set before loading.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.RankDetailResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class RankDetailViewModel : BaseRefreshListModel<MultiItemEntity>() {
    /**
     * Defaults to 0 and is sent as creamTopId by buildParams.
     */
    var rankId: Long = 0
    val rankDetailResult: MutableLiveData<RankDetailResult> by lazy {
        MutableLiveData()
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("creamTopId", rankId)
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "kz.cream.top.detail"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<RankDetailResult>>() {
            override fun onHttpSuccess(result: ApiResult<RankDetailResult>?) {
                // A null response skips this update, but the list post below still runs, with
                // hasNext defaulting to true and a null list.
                if (result?.resp != null) {
                    if (isRefresh) {
                        rankDetailResult.value = result.resp
                    }
                }
                list.postValue(
                    RefreshBean(
                        isRefresh, true, result?.resp?.hasNext
                            ?: true, result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure reports success false, hasNext true and an empty list, set synchronously
                // rather than posted.
                list.value = RefreshBean(
                    isRefresh,
                    false,
                    true,
                    arrayListOf<MultiItemEntity>()
                )
            }

        }
    }

}
