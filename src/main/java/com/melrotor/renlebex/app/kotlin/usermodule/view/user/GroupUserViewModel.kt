/*
 * Pages a group's user list for a screen and falls back to a recommended list. PagedViewModel
 * drives the main list: getApi names the endpoint, buildParams adds the user ids unless isPrivate
 * is set, and getCallback turns each response into a RefreshBean posted to the list LiveData that
 * PagedViewModel declares. When a private first page comes back empty and no recommended users are
 * loaded yet, that callback calls fetchUsers(true). fetchUsers pages a second endpoint into
 * userList with its own page counter.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.interview.UserChatGroup
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class GroupUserViewModel : PagedViewModel<MultiItemEntity>() {
    /**
     * userId and encUserId are sent only when isPrivate is false.
     */
    var userId = 0L
    var encUserId = ""
    var isPrivate = false
    var isLoading = false
    var userList = MutableLiveData<RefreshBean<UserChatGroup>>()
    /**
     * Page counter for the recommended list only. It starts at 1 and is independent of the main
     * pager's paging.
     */
    var userPageIndex = 1
    override fun getApi(): String {
        return "chat.group.user.list"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Private lists send no user ids. Either way the base class finishes the params.
        if (!isPrivate) {
            params.put("encUserId", encUserId)
            params.put("userId", userId)
        }
        return super.buildParams(params, isRefresh)
    }

    /**
     * Builds its own params, so no user id is sent. userPageIndex advances only on success, so a
     * failed call retries the same page.
     */
    fun fetchUsers(isRefresh: Boolean) {
        if (isRefresh) {
            userPageIndex = 1
        }
        val params = Params<String, Any>()
        params.put("pageIndex", userPageIndex)
        ApiClient.getInstance()
            .postAsync(
                "chat.group.user.rcmd.list",
                params,
                object : ApiCallback<ApiResult<ListData<UserChatGroup>>>() {
                    override fun onHttpSuccess(result: ApiResult<ListData<UserChatGroup>>?) {
                        userPageIndex++
                        val list = ArrayList<UserChatGroup>()
                        // A null result, resp or list leaves the list empty, but the success bean
                        // is still posted.
                        result?.resp?.list?.let { l1 ->
                            l1.forEach {
                                list.add(it)
                            }
                        }
                        userList.postValue(
                            RefreshBean(
                                isRefresh,
                                true,
                                result?.resp?.hasNext ?: true,
                                list
                            )
                        )

                    }

                    override fun onHttpFail(code: Int, message: String?) {
                        // Failure posts an empty list, false where success passes true, and
                        // hasNext true, so the same page can be asked for again.
                        userList.setValue(
                            RefreshBean(
                                isRefresh,
                                false,
                                true,
                                ArrayList()
                            )
                        )

                    }
                })
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<UserChatGroup>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<UserChatGroup>>?) {
                val list = ArrayList<MultiItemEntity>()
                // Example: a last page of 3 items with hasNext false marks only index 2 as the
                // last item. Any page with more to come marks none.
                val size = result?.resp?.list?.size ?: 0
                result?.resp?.list?.withIndex()?.forEach {
                    val c = it.value
                    c.mIsLastItem = it.index == size - 1 && result?.resp?.hasNext == false
                    list.add(c)
                }
                this@GroupUserViewModel.list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        if (result == null || result.resp == null) true else result.resp.hasNext,
                        list
                    )
                )
                // An empty first page falls back to the recommended users
                if (isRefresh && list.isEmpty() && isPrivate) {
                    // Recommendations are fetched only while userList holds none, so repeated
                    // empty refreshes do not refetch them.
                    if (userList.value?.list.isNullOrEmpty()) {
                        fetchUsers(true)
                    }
                }
            }

            override fun onHttpFail(code: Int, message: String?) {
                this@GroupUserViewModel.list.setValue(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        ArrayList()
                    )
                )
            }
        }
    }
}
