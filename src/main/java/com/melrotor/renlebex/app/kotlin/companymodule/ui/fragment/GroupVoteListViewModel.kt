/*
 * Pages through the vote messages of one chat group. The API name and the chatGroupId parameter
 * are supplied to the paging base class, and chatGroupId must be set before the first load. Unlike
 * the question list, the callback writes RefreshBean values straight into the list LiveData rather
 * than going through the onSuccess and onFail helpers.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/**
 * 群投票列表
 */
class GroupVoteListViewModel : PagedViewModel<MultiItemEntity>() {
    var chatGroupId: Long = 0L

    override fun getApi(): String {
        return "chat.group.message.voteList"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params["chatGroupId"] = chatGroupId
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<GroupChatMessage>>>() {
            override fun onHttpFail(code: Int, msg: String?) {
                // On failure the list gets an empty page with the third flag true, assigned
                // through value.
                list.value = RefreshBean(isRefresh, false, true, arrayListOf())
            }
            override fun onHttpSuccess(result: ApiResult<ListData<GroupChatMessage>>?) {
                // A missing resp or hasNext makes hasNext true. A null list is passed on as is,
                // and the value is sent through postValue.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
            }
        }
    }
}
