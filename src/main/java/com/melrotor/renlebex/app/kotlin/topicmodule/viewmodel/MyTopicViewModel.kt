package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean2
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicListData
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * The topics the user follows, from the topic list (social.list) asked for the followed ones,
 * page by page.
 */
class MyTopicViewModel : BaseViewModel() {

    val list = MutableLiveData<PagedResult<TopicBean2>>()
    private var pageIndex = 1

    fun updateList(refresh: Boolean) {
        if (refresh) {
            pageIndex = 1
        }
        val params = Params<String, Any>()
        params.put("followFlag", 1)
        params.put("pageIndex", pageIndex)
        ApiClient.getInstance().request<ApiResult<TopicListData>>("social.list", params, object : ApiCallback<ApiResult<TopicListData>>() {
            override fun onHttpSuccess(result: ApiResult<TopicListData>?) {
                val topics = result?.resp?.list ?: ArrayList()
                if (refresh && topics.isEmpty()) setEmptyState() else setSuccessState()
                pageIndex++
                list.value = PagedResult(refresh, true, false, topics)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                setRetryState()
                list.value = PagedResult(refresh, false, true, null)
            }
        })
    }
}
