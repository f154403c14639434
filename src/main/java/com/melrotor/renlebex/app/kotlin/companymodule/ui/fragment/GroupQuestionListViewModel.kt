/*
 * Pages through the question messages of one chat group. The paging base class asks for the API
 * name and the parameters, where chatGroupId is added before the base class adds its own entries,
 * so chatGroupId must be set before the first load. The callback forwards each page's list and
 * hasNext to onSuccessInViewModel, or an empty list to onFailInViewModel when HTTP fails.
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
 * 群精问精答问题列表
 */
class GroupQuestionListViewModel : PagedViewModel<MultiItemEntity>() {
    var chatGroupId: Long = 0L

    override fun getApi(): String {
        return "chat.group.message.questionList"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params["chatGroupId"] = chatGroupId
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<GroupChatMessage>>>() {
            override fun onHttpFail(code: Int, msg: String?) {
                // Failure hands over an empty list rather than null, with the third flag set to
                // true.
                onFailInViewModel(RefreshBean(isRefresh, false, true, arrayListOf()))
            }
            override fun onHttpSuccess(result: ApiResult<ListData<GroupChatMessage>>?) {
                // A missing resp or hasNext makes hasNext true, and a null list is passed on
                // unchanged.
                onSuccessInViewModel(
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
