/*
 * Fetches paged vote messages for one chat group: the base refresh-list model sends requests to
 * the API named below, and each response becomes a RefreshBean on the list LiveData.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import okhttp3.Callback

class GroupChatFunctionVoteViewModel : BaseRefreshListModel<MultiItemEntity>() {

    /**
     * Read by buildParams on every request, so set it before loading; it stays 0 otherwise.
     */
    var chartGroupId = 0L


    override fun getApi(): String {
        return "chat.group.message.voteList"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // The group id goes in first, then the base class adds its own parameters to the same map.
        params.put("chatGroupId", chartGroupId)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<GroupChatMessage>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<GroupChatMessage>>?) {
                // If resp is missing, the list is null and hasNext defaults to true.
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
                // Failure sets an empty list, with false where success passes true.
                list.value = RefreshBean(isRefresh, false, true, arrayListOf())
            }
        }
    }

}
