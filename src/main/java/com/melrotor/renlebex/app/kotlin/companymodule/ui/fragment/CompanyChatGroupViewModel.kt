/*
 * Loads a company's chat groups page by page, and lets the user join or leave a group or check
 * whether they are joining a group for the first time. The list side overrides the base model's
 * hooks: getApi names the endpoint, buildParams adds the company key and page size, and
 * getCallback turns each response into a RefreshBean on list. joinExitGroup reports only through
 * its lambda. verifyFirstJoinGroupByNet publishes to verifyJoinGroupResult and also calls its
 * lambda when data is present. Set companyId or enCompanyId before a load starts.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatUserIsJoin
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/**
 * 公司群聊列表 ViewModel
 */
class CompanyChatGroupViewModel : BaseRefreshListModel<MultiItemEntity>() {

    /**
     * Receives a result on both failure and success, so observers can tell an empty answer from a
     * network error.
     */
    val verifyJoinGroupResult by lazy {
        MutableLiveData<HttpCallBackResult<GroupChatUserIsJoin>?>()
    }
    var companyId = 0L
    var hasClickJoinButton = false
    var enCompanyId = ""
    var companyName = ""
    override fun getApi(): String {
        return "chat.group.list"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        super.buildParams(params, isRefresh)
        // The encrypted id wins when both are set: an empty enCompanyId sends companyId, otherwise
        // only encCompanyId is sent.
        if (TextUtils.isEmpty(enCompanyId)) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", enCompanyId)
        }
        // The page size is fixed at 50 for both refresh and load-more.
        params.put("count", 50)
        return params
    }


    override fun getCallback(isRefresh: Boolean): Callback {
        return object :
            HttpCallBack<ApiResult<ListData<CompanyChatGroupListBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyChatGroupListBean>>?) {
                val bodyList = arrayListOf<MultiItemEntity>()
                // Only the final row of the final page is marked last. With 3 items and hasNext
                // false, index 2 gets true. With hasNext true or missing, no row is marked.
                var size = result?.resp?.list?.size ?: 0
                result?.resp?.list?.forEachIndexed { index, item ->
                    val isLast = (index == size - 1) && !(result.resp?.hasNext ?: false)
                    item.setMIsLastItem(isLast)
                    bodyList.add(item)
                }
                // A missing hasNext is treated as more pages remaining.
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: true,
                        bodyList
                    )
                )
            }

            /**
             * Failure emits an empty body with hasMore true. It sets list.value directly, which
             * LiveData only allows on the main thread.
             */
            override fun onHttpFail(code: Int, reason: String?) {
                list.value = RefreshBean(
                    isRefresh = isRefresh,
                    isSuccess = false,
                    hasMore = true,
                    body = arrayListOf()
                )
            }
        }
    }


    /**
     * The callback gets true for any successful HTTP reply, whatever the body holds. type is
     * passed through unchanged.
     */
    fun joinExitGroup(chatGroupId: Long, type: String, callBack: (Boolean) -> Unit) {
        ApiClient.getInstance().post("chat.group.join",
            Params<String, Any>().apply {
                put("type", type)
                put("chatGroupId", chatGroupId)
            },
            object : HttpCallBack<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    callBack(false)
                }

                override fun onHttpSuccess(result: ApiResult<*>) {
                    callBack(true)
                }
            })
    }


    /**
     * The lambda defaults to a no-op and is only invoked with a non-null response.
     */
    fun verifyFirstJoinGroupByNet(
        chatGroupId: Long,
        callBack: (GroupChatUserIsJoin) -> Unit = {}
    ) {
        ApiClient.getInstance().post("chat.group.is.first.join",
            Params<String, Any>().apply {
                put("chatGroupId", chatGroupId)
            },
            object : HttpCallBack<ApiResult<GroupChatUserIsJoin>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    // Failure carries the server code and reason but no data, and the lambda is
                    // not called.
                    verifyJoinGroupResult.value = HttpCallBackResult(
                        null,
                        success = false,
                        message = reason,
                        code = code
                    )
                }

                override fun onHttpSuccess(httpResult: ApiResult<GroupChatUserIsJoin>) {
                    // A successful HTTP reply with no resp still counts as failure for observers.
                    verifyJoinGroupResult.value = HttpCallBackResult(
                        data = httpResult.resp,
                        success = httpResult.resp != null
                    )
                    httpResult.resp?.let { callBack(it) }
                }
            })
    }


}
