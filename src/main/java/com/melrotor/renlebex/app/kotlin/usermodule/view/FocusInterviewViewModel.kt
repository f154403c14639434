/*
 * Loads pages of followed interviews from "userInterviewFollow" through the base paging logic.
 * Each reply is published to list as a RefreshBean, and the view state switches to success or
 * retry.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.FocusInterviewData
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback
import app.model2.RefreshBean

class FocusInterviewViewModel : PagedViewModel<FocusInterviewData>() {
    override fun getApi(): String {
        return "userInterviewFollow"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<FocusInterviewData>>>() {
            /**
             * A missing resp gives hasNext true and a null list, posted asynchronously through
             * postValue.
             */
            override fun onHttpSuccess(result: ApiResult<ListData<FocusInterviewData>>?) {
                setSuccessState()
                list.postValue(
                    RefreshBean<FocusInterviewData>(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
            }

            /**
             * Here the retry state is set before the empty failure page is assigned to list.
             */
            override fun onHttpFail(errCode: Int, errMsg: String?) {
                setRetryState()
                list.value = RefreshBean(isRefresh, false, true, arrayListOf())
            }
        }
    }

}
