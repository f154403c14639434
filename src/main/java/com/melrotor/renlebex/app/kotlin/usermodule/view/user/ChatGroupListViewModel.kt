/*
 * Loads the chat groups of either the viewer or another user, plus a separately paged list of
 * recommended groups. getApi, buildParams and getCallback give BaseRefreshListModel the endpoint,
 * the request fields and the response handling, and the callback posts a RefreshBean to the
 * inherited list. When a refresh of the viewer's own groups comes back empty and no
 * recommendations are held yet, it starts getRecommandChatGroup(true). That method keeps its own
 * page counter and posts to recommandListBean. isMyself, otherUserId and encOtherUserId should be
 * set before loading, since buildParams reads them.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserChatGroupListBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class ChatGroupListViewModel : BaseRefreshListModel<MultiItemEntity>() {
    var hasClickJoinButton = false
    /**
     * Decides whether the user ids are sent and whether an empty own list falls back to
     * recommendations.
     */
    var isMyself = false
    var otherUserId = 0L
    var encOtherUserId = ""

    var recommandListBean: MutableLiveData<RefreshBean<UserChatGroupListBean>> = MutableLiveData()
    /**
     * One-based page counter for the recommendation list, kept apart from the main list's paging.
     */
    var recommandPageInex = 1

    override fun getApi(): String {
        return "chat.group.user.list"
    }

    override fun buildParams(
        params: Params<String, Any>,
        isRefresh: Boolean
    ): Params<String, Any> {
        // For another user's page encOtherUserId is sent as encUserId and otherUserId as
        // userId; on the own page neither is sent.
        if (!isMyself) {
            params.put("encUserId", encOtherUserId)
            params.put("userId", otherUserId)
        }
        // Delegates to the base implementation with the user fields already added.
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<UserChatGroupListBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<UserChatGroupListBean>>?) {
                val list = ArrayList<MultiItemEntity>()
                // Despite its name this holds the list size. With 5 items and hasNext false, only
                // index 4 gets mIsLastItem; if hasNext is missing it counts as true and no item is
                // flagged.
                val lastIndex = result?.resp?.list?.size ?: 0
                result?.resp?.list?.forEachIndexed { index, userChatGroupListBean ->
                    userChatGroupListBean.mIsLastItem =
                        index == lastIndex - 1 && !(result?.resp?.hasNext ?: true)
                    list.add(userChatGroupListBean)
                }
                this@ChatGroupListViewModel.list.postValue(
                    RefreshBean<MultiItemEntity>(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        list
                    )
                )
                // The fallback runs only on a refresh, so loading a later, empty page never
                // triggers recommendations.
                if (isRefresh && list.isEmpty() && isMyself && (recommandListBean.value?.list.isNullOrEmpty())) {
                    getRecommandChatGroup(true)
                }
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure still emits a RefreshBean with success false and hasNext true, so the
                // list keeps its loading state instead of ending.
                list.value = RefreshBean<MultiItemEntity>(
                    isRefresh,
                    false,
                    true,
                    ArrayList<MultiItemEntity>()
                )
            }
        }
    }

    /**
     * Passing true restarts from page 1; passing false requests the page after the last successful
     * one.
     */
    fun getRecommandChatGroup(isRefresh: Boolean) {
        if (isRefresh) {
            recommandPageInex = 1
        }
        val params = Params<String, Any>()
        params.put("pageIndex", recommandPageInex)
        val callback: HttpCallBack<ApiResult<ListData<UserChatGroupListBean>>> =
            object : HttpCallBack<ApiResult<ListData<UserChatGroupListBean>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<UserChatGroupListBean>>?) {
                    // The counter advances on every successful response, even an empty one, and
                    // never on failure, so a failed page is requested again.
                    recommandPageInex++
                    val list = ArrayList<UserChatGroupListBean>()
                    result?.resp?.list?.let { list.addAll(it) }
                    this@ChatGroupListViewModel.recommandListBean.postValue(
                        RefreshBean<UserChatGroupListBean>(
                            isRefresh,
                            true,
                            result?.resp?.hasNext ?: true,
                            list
                        )
                    )
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    // A failed recommendation page emits an empty list marked unsuccessful with
                    // hasNext true.
                    recommandListBean.value = RefreshBean<UserChatGroupListBean>(
                        isRefresh,
                        false,
                        true,
                        ArrayList<UserChatGroupListBean>()
                    )
                }
            }
        ApiClient.getInstance()
            .post<ApiResult<ListData<UserChatGroupListBean>>>(
                "chat.group.user.rcmd.list",
                params,
                callback
            )
    }
}
