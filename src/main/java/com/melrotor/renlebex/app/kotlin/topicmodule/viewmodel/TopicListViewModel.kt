package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import app.velvovo.ListTopicBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicClassify
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicListData
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * The all-topics page: the topic categories (the groups of the topic directory) and the topics of
 * the chosen category (the topic list, asked by classifyId).
 */
class TopicListViewModel : BaseRefreshListModel<MultiItemEntity>() {

    var classifyId = 0L
    var classifyInitialized = false
    val classifyList: MutableLiveData<List<TopicClassify>> = MutableLiveData()

    fun loadClassifies() {
        ApiClient.getInstance().request<ApiResult<ListTopicBean>>("topic.general.dir.list", null, object : ApiCallback<ApiResult<ListTopicBean>>() {
            override fun onHttpSuccess(result: ApiResult<ListTopicBean>?) {
                classifyList.value = result?.resp?.data?.map { TopicClassify(it.classifyId, it.name) } ?: ArrayList()
                classifyInitialized = true
            }

            override fun onHttpFail(code: Int, reason: String?) {
            }
        })
    }

    override fun getApi() = "social.list"

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("classifyId", classifyId)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<TopicListData>>() {
            override fun onHttpSuccess(result: ApiResult<TopicListData>?) {
                list.value = RefreshBean<MultiItemEntity>(isRefresh, true, false, result?.resp?.list ?: ArrayList())
            }

            override fun onHttpFail(code: Int, reason: String?) {
                list.value = RefreshBean<MultiItemEntity>(isRefresh, false, false, null)
            }
        }
    }
}
