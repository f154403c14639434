/*
 * Loads a company's chat group list page by page. It also joins a group and checks whether the
 * user is joining for the first time. The paging base calls buildParams, getApi and getCallback,
 * and the callback turns each page into list items and publishes them as a RefreshBean on the
 * inherited list LiveData. The join calls send their own requests and report back through lambdas;
 * checkFirstJoin also updates joinLiveData.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.model.GroupChatUserIsJoin
import app.model2.RefreshBean
import okhttp3.Callback

class ChatGroupViewModel : PagedViewModel<MultiItemEntity>() {

    // 是否刷新了数据
    var refresh = false
    var companyId = 0L
    var encCompanyId: String? = ""

    var type: String? = ""

    /**
     * Holds the latest first-join check result. It is created on first access and exposed as the
     * same object through joinLiveData.
     */
    private val joinResult: MutableLiveData<Resource<GroupChatUserIsJoin>> by lazy { MutableLiveData() }

    val joinLiveData: MutableLiveData<Resource<GroupChatUserIsJoin>> get() = joinResult

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        super.buildParams(params, refresh)
        // The encrypted id takes priority: companyId is sent only when encCompanyId is null or
        // empty, and the two are never sent together.
        if (TextUtils.isEmpty(encCompanyId)) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }

        params.put("count", 50)
        return params
    }

    /**
     * Reports only success or failure to the caller. The response body is ignored and no LiveData
     * changes.
     */
    fun joinGroup(chatGroupId: Long, type: String, callBack: (Boolean) -> Unit) {
        ApiClient.instance.postAsync("chat.group.join", Params<String, Any>().apply {
            put("type", type)
            put("chatGroupId", chatGroupId)
        }, object : ApiCallback<ApiResult<*>>() {
            override fun onHttpSuccess(result: ApiResult<*>) {
                callBack.invoke(true)
            }

            override fun onHttpFail(code: Int, reason: String) {
                callBack.invoke(false)
            }
        })
    }

    fun checkFirstJoin(chatGroupId: Long, callBack: (GroupChatUserIsJoin) -> Unit) {
        ApiClient.instance.postAsync("chat.group.is.first.join", Params<String, Any>().apply {
            put("chatGroupId", chatGroupId)
        }, object : ApiCallback<ApiResult<GroupChatUserIsJoin>>() {
            override fun onHttpSuccess(httpResult: ApiResult<GroupChatUserIsJoin>) {
                // The Resource counts as successful only when the body is non-null, and the lambda
                // runs only in that case. On HTTP failure the lambda is never called and only
                // joinResult changes.
                joinResult.value = Resource(httpResult.resp, httpResult.resp != null)
                httpResult.resp?.let { callBack.invoke(it) }
            }

            override fun onHttpFail(code: Int, reason: String) {
                joinResult.value = Resource(null, false, reason, code)
            }
        })
    }


    override fun getApi(): String {
        return "chat.group.list"
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CompanyChatGroupListBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyChatGroupListBean>>?) {
                val items = ArrayList<MultiItemEntity>()
                val size = result?.resp?.list?.size ?: 0
                result?.resp?.list?.forEachIndexed { index, bean: CompanyChatGroupListBean ->
                    bean.mIsLastItem = index == size - 1 && result.resp?.hasNext == false
                    items.add(bean)
                }
                // A missing hasNext is treated as more pages being available. Success uses
                // postValue, while the failure branch sets value directly, which LiveData allows
                // only on the main thread.
                this@ChatGroupViewModel.list.postValue(
                        RefreshBean(
                                refresh, true,
                                result?.resp?.hasNext ?: true, items)
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                this@ChatGroupViewModel.list.value = RefreshBean(refresh, false, true, arrayListOf())
            }
        }
    }
}
