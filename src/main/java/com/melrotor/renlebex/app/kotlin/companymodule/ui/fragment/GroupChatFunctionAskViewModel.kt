/*
 * Loads the paged question list of one chat group for a refreshable list. The base model calls
 * getApi and buildParams to form the request, and uses getCallback to handle the response. Each
 * result or failure is wrapped in a RefreshBean and passed to onSuccessInViewModel or
 * onFailInViewModel. chartGroupId must be assigned before loading, because it is sent as
 * chatGroupId.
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

class GroupChatFunctionAskViewModel : BaseRefreshListModel<MultiItemEntity>() {

    /**
     * Defaults to 0 until the caller assigns it, and is sent unchanged with each request.
     */
    var chartGroupId: Long = 0

    override fun getApi(): String {
        return "chat.group.message.questionList"
    }

    /**
     * Adds the group id first, then lets the base class add its own entries to the same map.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("chatGroupId", chartGroupId)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<GroupChatMessage>>>() {

            override fun onHttpSuccess(result: ApiResult<ListData<GroupChatMessage>>?) {
                // Marks the bean successful. A missing resp or hasNext is read as true, so more
                // pages stay on offer, and a null list is passed through as is.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Every failure yields success false, hasNext true and an empty list; the code and
                // reason are not used.
                onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        arrayListOf<MultiItemEntity>()
                    )
                )
            }

        }
    }

}
