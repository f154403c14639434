/*
 * Pages a user's friends from one of two endpoints into friendList as Resource values and updates
 * initState for the screen's load state. Both public methods share loadFriends and differ only in
 * the API name. friendCount keeps a running total of items received since the last first-page
 * request and is sent as curFriendSize, so calls must go in page order for the total to match what
 * is shown.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.interview.FansOrFocusUser
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FollowViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

class FriendListViewModel : FollowViewModel() {
    val friendList by lazy { MutableLiveData<Resource<ListData<FansOrFocusUser>>>() }
    var friendCount = 0

    private fun loadFriends(_last_id: Long, _user_id: Long, api: String) {
        var lastId = _last_id
        var userId = _user_id
        // A lastId of 0 marks a first-page load and resets the total; for example, a first page of
        // 20 items leaves friendCount at 20, and the next call with a nonzero lastId sends
        // curFriendSize 20.
        if (lastId == 0L) {
            friendCount = 0
        }
        var data = Params<String, Any>()
        data.put("lastId", lastId)
        data.put("userId", userId)
        data.put("curFriendSize", friendCount)
        ApiClient.getInstance().postAsync(api, data, object : ApiCallback<ApiResult<ListData<FansOrFocusUser>>>() {
            override fun onHttpFail(code: Int, reason: String) {
                // A failure sets RETRY and posts a Resource with no data, carrying the reason and
                // code.
                initState.value = LoadState.RETRY
                friendList.value = Resource(null, false, reason, code)
            }

            override fun onHttpSuccess(apiResult: ApiResult<ListData<FansOrFocusUser>>) {
                initState.value = LoadState.SUCCESS
                // The total grows only on success; a missing resp or list adds 0.
                friendCount += apiResult.resp?.list?.size ?: 0
                friendList.value = Resource(apiResult.resp, true)
            }
        })
    }

    fun loadFollowMeFriends(last_id: Long, user_id: Long) {
        loadFriends(last_id, user_id, "follow.me.friend.v2")
    }

    fun loadMyFollowFriends(last_id: Long, user_id: Long) {
        loadFriends(last_id, user_id, "my.follow.friend.v2")
    }
}
