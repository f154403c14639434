package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.Request

/** Pages of the requests for help that the user claimed. */
class ClaimViewModel : BaseViewModel() {

    private var userId = 0L
    private var pageIndex = 1
    val list = MutableLiveData<PagedResult<Request>>()

    fun setUserId(userId: Long) {
        this.userId = userId
    }

    fun updateList(refresh: Boolean) {
        val page = if (refresh) 1 else pageIndex + 1
        val params = Params<String, Any>()
        params.put("userId", userId)
        params.put("pageIndex", page)
        ApiClient.getInstance().postAsync("user.claim.help.list", params, object : ApiCallback<ApiResult<ListData<Request>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<Request>>?) {
                pageIndex = page
                list.value = PagedResult(refresh, true, result?.resp?.hasNext ?: false, result?.resp?.list)
            }

            override fun onHttpFail(errorCode: Int, reason: String?) {
                list.value = PagedResult(refresh, false, true, null)
            }
        })
    }
}
