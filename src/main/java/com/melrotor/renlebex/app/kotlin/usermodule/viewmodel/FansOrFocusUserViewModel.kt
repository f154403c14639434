/*
 * Loads pages of follower or followed users for a given user, sharing one request path between two
 * endpoints. Both public methods delegate to realGet with their own API name. realGet sends the
 * paging cursor, the user id and a running count of rows received so far. It publishes the outcome
 * on fansOrFocusUserListResult and updates initState, which is inherited from FocusViewModel.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.common.InitState
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FocusViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.bean.FansOrFocusUserList
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

class FansOrFocusUserViewModel : FocusViewModel() {
    val fansOrFocusUserListResult: MutableLiveData<HttpCallBackResult<ListData<FansOrFocusUserList>>> by lazy { MutableLiveData() }

    fun getFansUserList(lastId: Long, userId: Long) {
        realGet(lastId, userId, "follow.me.friend.v2")
    }

    fun getFocusUserList(lastId: Long, userId: Long) {
        realGet(lastId, userId, "my.follow.friend.v2")
    }

    /**
     * Rows received since the last request with lastId 0. For example, pages of 20 and 20 make the
     * third request send curFriendSize 40.
     */
    var count = 0

    private fun realGet(lastId: Long, userId: Long, api: String) {
        // A lastId of 0 marks a first page and resets the counter, so later pages must pass a
        // non-zero lastId or the count starts over.
        if (lastId == 0L) {
            count = 0
        }
        val params = Params<String, Any>()
        params.put("lastId", lastId)
        params.put("userId", userId)
        params.put("curFriendSize", count)
        ApiClient.getInstance().post(api, params, object : HttpCallBack<ApiResult<ListData<FansOrFocusUserList>>>() {
            override fun onHttpSuccess(apiResult: ApiResult<ListData<FansOrFocusUserList>>) {
                initState.value = InitState.SUCCESS
                // A null body or list adds nothing to the count but is still reported as a
                // success.
                count += apiResult.resp?.list?.size ?: 0
                fansOrFocusUserListResult.value = HttpCallBackResult(data = apiResult.resp, isSuccess = true)
            }

            override fun onHttpFail(code: Int, reason: String) {
                // On failure the state switches to RETRY, and the result carries the server code
                // and reason with no data.
                initState.value = InitState.RETRY
                fansOrFocusUserListResult.value = HttpCallBackResult(null, false, reason, code)
            }

        })
    }
}
