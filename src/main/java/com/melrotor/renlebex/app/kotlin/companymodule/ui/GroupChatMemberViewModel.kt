/*
 * Pages through a chat group's members from "chat.group.members", keyed by chartGroupId, which
 * buildParams adds before the base paging parameters. The callback passes each page to the base
 * list logic and publishes the group's total member count through memberCountLive. chartGroupId
 * must be set before the first request.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMemberListBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class GroupChatMemberViewModel : BaseRefreshListModel<MultiItemEntity>() {

    var chartGroupId: Long = 0
    val memberCountLive: MutableLiveData<Int> = MutableLiveData()

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<GroupChatMemberListBean>>() {
            override fun onHttpSuccess(result: ApiResult<GroupChatMemberListBean>?) {
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh, true, result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
                // The count is posted after the page on each success, and it is null if the
                // response lacks it.
                memberCountLive.postValue(result?.resp?.memberCount)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // On failure the count is reset to 0 before the empty page with hasNext true is
                // reported.
                memberCountLive.postValue(0)
                onFailInViewModel(RefreshBean(isRefresh, false, true, mutableListOf()))
            }
        }
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // The request key is spelled "chatGroupId" even though the property is chartGroupId.
        params.put("chatGroupId",chartGroupId)
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "chat.group.members"
    }
}
