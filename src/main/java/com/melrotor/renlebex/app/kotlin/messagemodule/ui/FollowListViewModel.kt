/*
 * Loads pages of follow messages. getApi names the endpoint, and getCallback builds a new callback
 * for each request that maps the response into a RefreshBean on the shared list. Items are copied
 * into a list of MultiItemEntity so the multi-item adapter can take them. A successful refresh
 * also clears unread counter 7.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import com.melrotor.renlebex.app.manager.UnreadManager as MessageManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.follow.FollowMessageItemBean as FollowMessageItem
import app.model2.RefreshBean
import okhttp3.Callback

class FollowListViewModel :PagedViewModel<MultiItemEntity>() {

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<FollowMessageItem>>>() {
            override fun onHttpFail(errorCode: Int, msg: String?) {
                // A failed request still sets a RefreshBean with an empty item list, so observers
                // get an update either way.
                list.value = RefreshBean(refresh, false, true, ArrayList())
            }

            override fun onHttpSuccess(apiResult: ApiResult<ListData<FollowMessageItem>>?) {
                val arrayList: ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()
                val list = apiResult?.resp?.list
                // A null list yields an empty page rather than an error.
                list?.forEach {
                    arrayList.add(it)
                }

                // Defaults to true when the response or its flag is absent.
                val hasNext = apiResult?.resp?.hasNext ?: true
                this@FollowListViewModel.list.postValue(RefreshBean(refresh, true, hasNext, arrayList))

                if (refresh) {
                    MessageManager.getInstance().clearUnread(7)
                }
            }
        }
    }

    override fun getApi(): String {
        return "follow.message.list"
    }
}
