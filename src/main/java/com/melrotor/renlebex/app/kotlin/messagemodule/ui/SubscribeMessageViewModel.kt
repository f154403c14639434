/*
 * Loads pages of subscription messages for one channel through PagedViewModel, picking the
 * endpoint by channel. Each response becomes list items, and their ids go to a
 * MessageStatusReporter before a RefreshBean is posted. messageType must be set before the first
 * request, because getApi reads it.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback
import app.model2.RefreshBean

class SubscribeMessageViewModel : PagedViewModel<MultiItemEntity>() {
    /**
     * Being lateinit, reading this in getApi before it is assigned throws.
     */
    lateinit var messageType: MessageChannel

    override fun getApi(): String {
        return if (messageType == MessageChannel.COMPANY) {
            "subscribeMessage"
        } else {
            "subscribe.topic.message"
        }
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<SubscribeMessageListBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<SubscribeMessageListBean>>?) {
                val arrayList = arrayListOf<MultiItemEntity>()
                val messageStatusReporter = MessageStatusReporter()
                result?.resp?.list?.forEach {
                    arrayList.add(it)
                    messageStatusReporter.addMessageId(it.id)
                }
                messageStatusReporter.report(2)
                // A missing resp or hasNext still counts as success with more pages, so paging
                // keeps going.
                list.postValue(RefreshBean(refresh, true, result?.resp?.hasNext ?: true, arrayList))
            }

            override fun onHttpFail(code: Int, message: String?) {
                // Failure emits an empty page flagged unsuccessful, with hasNext left true.
                list.value = RefreshBean(refresh, false, true, arrayListOf())
            }
        }
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // Fixed page size of 20, and the base class adds the remaining paging params.
        params.put("count", 20)
        return super.buildParams(params, refresh)
    }
}
