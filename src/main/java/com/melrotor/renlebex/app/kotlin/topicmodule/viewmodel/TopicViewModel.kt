package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * A topic's posts as the post detail pager pages through them: the next ids of a topic's list and
 * deleting a post.
 */
class TopicViewModel : BaseViewModel() {

    val deleteResult = MutableLiveData<ApiResult2<Any>>()

    /** The ids of the next page of the topic's posts, as the pager asked for them. */
    val dynamicIdListResult = MutableLiveData<ApiResult2<List<Long>>>()

    fun deleteDynamic(sciItemId: Long) {
        val params = Params<String, Any>()
        params.put("sciItemId", sciItemId)
        ApiClient.getInstance().request<ApiResult<Any>>("sciItem.del", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>?) {
                deleteResult.value = ApiResult2(true)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                deleteResult.value = ApiResult2(false, reason, code)
            }
        })
    }

    /** Loads a page of the topic's posts (tabType: the topic page's tab) and keeps their ids. */
    fun loadDynamicIdList(socialId: Long, tabType: Int, pageIndex: Int, sortType: Int) {
        val params = Params<String, Any>()
        params.put("topicId", socialId)
        params.put("tabType", tabType)
        params.put("pageIndex", pageIndex)
        params.put("sortType", sortType)
        ApiClient.getInstance().request<ApiResult<DynamicIdPage>>("sciItem.list.v2", params, object : ApiCallback<ApiResult<DynamicIdPage>>() {
            override fun onHttpSuccess(result: ApiResult<DynamicIdPage>?) {
                dynamicIdListResult.value = ApiResult2(true, data = result?.resp?.list?.map { it.sciItemId } ?: emptyList())
            }

            override fun onHttpFail(code: Int, reason: String?) {
                dynamicIdListResult.value = ApiResult2(false, reason, code)
            }
        })
    }

    class DynamicIdPage(var list: List<DynamicId>? = null, var hasNext: Boolean = false)

    class DynamicId(var sciItemId: Long = 0)
}
