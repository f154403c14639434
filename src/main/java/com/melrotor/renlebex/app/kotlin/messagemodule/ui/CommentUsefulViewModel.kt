/*
 * Loads pages of comment messages for a paged list. PagedViewModel gets the endpoint name from
 * getApi and a new Callback for each request from getCallback. That callback turns each response
 * into a RefreshBean and places it on the shared list. A successful refresh also clears one unread
 * counter in UnreadManager.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import com.melrotor.renlebex.app.manager.UnreadManager as MessageManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.model2.RefreshBean
import okhttp3.Callback

class CommentUsefulViewModel : PagedViewModel<MultiItemEntity>() {
    /**
     * The returned callback captures the refresh flag, so each request reports whether it was a
     * refresh or an append of a later page.
     */
    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CommentData>>>() {

            override fun onHttpFail(errorCode: Int, msg: String?) {
                list.value = RefreshBean(refresh, false, true, ArrayList())
            }

            override fun onHttpSuccess(apiResult: ApiResult<ListData<CommentData>>?) {
                val arrayList: ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()
                val list = apiResult?.resp?.list
                list?.forEach {
                    arrayList.add(it)
                }

                // A missing response or a missing flag yields true. For example, a null resp gives
                // RefreshBean(refresh, true, true, empty list).
                val hasNext = apiResult?.resp?.hasNext ?: true
                this@CommentUsefulViewModel.list.postValue(RefreshBean(refresh, true, hasNext, arrayList))
                // Only a refresh calls clearUnread(5). Loading later pages leaves that counter
                // alone.
                if (refresh) {
                    MessageManager.getInstance().clearUnread(5)
                }
            }
        }
    }

    override fun getApi(): String {
        return "messageCommentUsefulV2"
    }
}
