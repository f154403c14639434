package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.SeekHelpInfo

/** Pages of my requests for help. */
class AppealViewModel : BaseViewModel() {

    private var pageIndex = 1
    val list = MutableLiveData<PagedResult<SeekHelpInfo>>()

    fun updateList(refresh: Boolean) {
        val page = if (refresh) 1 else pageIndex + 1
        val params = Params<String, Any>()
        params.put("pageIndex", page)
        ApiClient.getInstance().postAsync("user.seek.help.list", params, object : ApiCallback<ApiResult<ListData<SeekHelpInfo>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<SeekHelpInfo>>?) {
                pageIndex = page
                list.value = PagedResult(refresh, true, result?.resp?.hasNext ?: false, result?.resp?.list)
            }

            override fun onHttpFail(errorCode: Int, reason: String?) {
                list.value = PagedResult(refresh, false, true, null)
            }
        })
    }
}
