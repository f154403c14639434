/*
 * Loads follow messages from the "follow.message.list" API and publishes each page as a
 * RefreshBean on the inherited list LiveData. On success the page's items become MultiItemEntity
 * rows. On failure an empty, unsuccessful bean is published. A successful refresh also clears the
 * unread count for follow messages.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.messagemodule.FollowMessageItemBean
import com.melrotor.renlebex.app.manager.UnreadManager as MessageManager
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class FollowMessageViewModel : BaseRefreshListModel<MultiItemEntity>() {

    override fun getApi(): String {
        return "follow.message.list"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<FollowMessageItemBean>?>?>() {
            public override fun onHttpSuccess(result: ApiResult<ListData<FollowMessageItemBean>?>?) {
                val temp = ArrayList<MultiItemEntity>()
                // A null result, resp or list still counts as a success and gives an empty list.
                result?.resp?.list?.forEach { temp.add(it) }
                // If the response has no hasNext, it defaults to true, so the list still lets
                // another page load.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        temp
                    )
                )
                // Only a refresh clears the unread count; loading more pages leaves it as it is.
                if (isRefresh) {
                    // 7: follow message unread type
                    MessageManager.getInstance().clearUnread(7)
                }
            }

            public override fun onHttpFail(code: Int, reason: String?) {
                // setValue must be called on the main thread and delivers at once. The success
                // path uses postValue, which may be called from any thread.
                list.setValue(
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
