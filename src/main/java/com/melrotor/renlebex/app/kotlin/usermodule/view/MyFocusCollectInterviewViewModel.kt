/*
 * Works like the company list, but for followed interviews. The base model fetches
 * "userInterviewFollow", and this callback wraps each page in a RefreshBean on list, setting the
 * success or retry state.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.FocusInterviewData
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class MyFocusCollectInterviewViewModel : BaseRefreshListModel<FocusInterviewData>() {

    override fun getApi(): String {
        return "userInterviewFollow"
    }


    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<FocusInterviewData>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<FocusInterviewData>>?) {
                setSuccessState()
                // A null resp falls back to hasNext true, and the posted list may then be null.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Here the retry state is set before the empty failure bean is assigned to list,
                // the reverse of the company screen's order.
                setRetryState()
                list.value = (
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        mutableListOf()
                    )
                    )
            }
        }
    }

}
