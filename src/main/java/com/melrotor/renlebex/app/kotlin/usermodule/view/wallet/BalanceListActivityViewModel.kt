/*
 * Supplies the paging list model with the wc.detail endpoint and a callback that turns each
 * response into a RefreshBean carrying the same isRefresh flag. Records are copied one by one into
 * a MultiItemEntity list. A missing response yields an empty list with hasNext true.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.wallet

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import okhttp3.Callback

class BalanceListActivityViewModel : BaseRefreshListModel<MultiItemEntity>() {

    override fun getApi(): String = "wc.detail"

    override fun getCallback(isRefresh: Boolean): Callback{
        return object : HttpCallBack<ApiResult<ListData<BalanceListActivityListBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<BalanceListActivityListBean>>?) {
                val data = arrayListOf<MultiItemEntity>()
                result?.resp?.list?.forEach {
                    data.add(it)
                }
                list.postValue(RefreshBean(isRefresh, true, result?.resp?.hasNext ?: true, data, false))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure reports an empty list with the second flag false and hasNext true, so
                // paging is not marked as finished.
                list.value = RefreshBean(isRefresh, false,true, arrayListOf(), false)
            }
        }
    }

}
