/*
 * Loads the member list of one group chat page by page through the shared paged view model.
 * buildParams adds the group id to each request to chat.group.members, and the callback hands the
 * page to the base class while publishing the group's member count separately. Set chatGroupId
 * before the first load, because it is read each time a request's parameters are built.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMemberListBean
import okhttp3.Callback
import app.model2.RefreshBean

class ChatGroupMembersViewModel : PagedViewModel<MultiItemEntity>() {
    val memberCount = MutableLiveData<Int>()

    var chatGroupId: Long = 0

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // If the id was never set, the request carries 0.
        params.put("chatGroupId", chatGroupId)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback =
        object : ApiCallback<ApiResult<GroupChatMemberListBean>>() {
            override fun onHttpSuccess(result: ApiResult<GroupChatMemberListBean>?) {
                this@ChatGroupMembersViewModel.onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
                // postValue delivers the count later on the main thread. A missing response posts
                // null here, not 0.
                memberCount.postValue(result?.resp?.memberCount)
            }

            override fun onHttpFail(code: Int, msg: String?) {
                // On failure the count is reset to 0, and the failure bean carries an empty list.
                memberCount.postValue(0)
                this@ChatGroupMembersViewModel.onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        ArrayList<MultiItemEntity>()
                    )
                )
            }
        }

    override fun getApi(): String {
        return "chat.group.members"
    }
}
