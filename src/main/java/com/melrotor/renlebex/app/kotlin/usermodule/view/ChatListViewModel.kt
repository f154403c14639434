package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.MyChatListData

/**
 * Pages of my paid chats: the ones I opened, or with [isPassiveChat] the ones others opened with
 * me (role 2, as the list's requests name it; 1 otherwise).
 */
class ChatListViewModel : BaseViewModel() {

    var isPassiveChat = false
    private var pageIndex = 1
    val list = MutableLiveData<PagedResult<MyChatListData>>()

    fun updateList(refresh: Boolean) {
        val page = if (refresh) 1 else pageIndex + 1
        val params = Params<String, Any>()
        params.put("type", if (isPassiveChat) 2 else 1)
        params.put("pageIndex", page)
        ApiClient.getInstance().postAsync("user.chat.order.list", params, object : ApiCallback<ApiResult<ListData<MyChatListData>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<MyChatListData>>?) {
                pageIndex = page
                list.value = PagedResult(refresh, true, result?.resp?.hasNext ?: false, result?.resp?.list)
            }

            override fun onHttpFail(errorCode: Int, reason: String?) {
                list.value = PagedResult(refresh, false, true, null)
            }
        })
    }
}
