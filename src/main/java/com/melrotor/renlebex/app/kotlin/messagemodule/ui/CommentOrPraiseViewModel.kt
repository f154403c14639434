/*
 * Loads the comment-and-praise notice list from the messageCommentUsefulV2 endpoint for a
 * refreshable list screen. getApi names the endpoint, and getCallback builds a callback for each
 * load that is told whether the load is a refresh. The callback publishes each page as a
 * RefreshBean on the shared list LiveData, flagged by isRefresh, and clears an unread counter only
 * on refresh.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.manager.UnreadManager as MessageManager
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class CommentOrPraiseViewModel : BaseRefreshListModel<MultiItemEntity>() {

    override fun getApi(): String {
        return "messageCommentUsefulV2"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<CommentData>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CommentData>>?) {
                // A null result, resp or list yields an empty page rather than an error.
                val res = ArrayList<MultiItemEntity>().apply {
                    result?.resp?.list?.let { addAll(it) }
                }
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        res
                    )
                )
                // Loading further pages leaves the unread count unchanged.
                if (isRefresh) {
                    //更新未读消息
                    MessageManager.getInstance().clearUnread(5);
                }
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure publishes success=false with an empty list and hasNext true, which
                // leaves paging open.
                list.value = RefreshBean(isRefresh, false, true, ArrayList())
            }
        }
    }


}
