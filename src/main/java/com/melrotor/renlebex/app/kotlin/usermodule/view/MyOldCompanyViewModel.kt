/*
 * Fetches the "userOldCompany" list page by page and publishes each result through the inherited
 * list as a RefreshBean of MultiItemEntity items. On success, every MyOldCompanyListBean in the
 * response is copied into a new list. Since the copy compiles, the bean is a MultiItemEntity. On
 * failure, an empty, unsuccessful RefreshBean is assigned instead.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class MyOldCompanyViewModel : BaseRefreshListModel<MultiItemEntity>() {
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<MyOldCompanyListBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<MyOldCompanyListBean>>?) {
                // A fresh list per response; it stays empty when result, resp or its list is null
                // or the list has no items.
                val array: ArrayList<MultiItemEntity> = ArrayList()
                result?.resp?.list?.let {
                    if (it.isNullOrEmpty()) {
                        return@let
                    }
                    it.forEach {
                        array.add(it)
                    }
                }
                // Success is posted even with an empty list, so the receiver still sees isSuccess
                // true.
                list.postValue(
                    RefreshBean(
                        isRefresh = isRefresh,
                        isSuccess = true,
                        hasNext = if (result != null && result.resp != null) {
                            result.resp.hasNext
                        } else {
                            true
                        },
                        array
                    )
                )
            }

            /**
             * Failure keeps hasNext true and sends an empty list, assigning list.value directly
             * rather than posting.
             */
            override fun onHttpFail(code: Int, reason: String?) {
                list.value = RefreshBean(
                    isRefresh = isRefresh,
                    isSuccess = false,
                    hasNext = true,
                    ArrayList()
                )
            }
        }
    }

    override fun getApi(): String {
        return "userOldCompany"
    }
}
