/*
 * Loads the topic directory through the paging flow of PagedViewModel, using the callback built in
 * getCallback. A successful reply fills the list with the tags of the first group only, then
 * stores the three classify ids. On refresh it publishes all groups to classifyLiveData and the
 * tags to the inherited list. Null data or a failed request posts a failed RefreshBean instead.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult

import app.velvovo.ListTopicBean
import app.velvovo.TopicGroupBean
import app.velvovo.TopicTagBean
import app.model2.RefreshBean

import okhttp3.Callback

class TopicDirectoryViewModel : PagedViewModel<MultiItemEntity>() {
    var loaded = false
    var hasMore = false
    var keyword: String? = ""
    var balaClassifyId: String? = ""
    var interviewClassifyId: String? = ""
    var topicClassifyId: String? = ""
    var showEmpty = false
    val classifyLiveData: MutableLiveData<List<TopicGroupBean>> by lazy {
        MutableLiveData()
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListTopicBean?>?>() {
            override fun onHttpSuccess(result: ApiResult<ListTopicBean?>?) {
                val list = ArrayList<TopicTagBean>()
                val topicGroupBeans = result?.resp?.data
                if (topicGroupBeans != null) {
                    // Only the tags of the first group fill the list
                    if (topicGroupBeans.isNotEmpty()) {
                        val translevents = topicGroupBeans[0].list
                        translevents?.let { list.addAll(it) }
                    }
                    // The !! here cannot throw, because topicGroupBeans being non-null means
                    // result and resp are non-null too.
                    balaClassifyId = result!!.resp!!.balaClassifyId
                    interviewClassifyId = result.resp!!.interviewClassifyId
                    topicClassifyId = result.resp!!.topicClassifyId
                    // A successful non-refresh reply only updates the ids and posts nothing, so
                    // observers see no new page.
                    if (refresh) {
                        classifyLiveData.value = topicGroupBeans
                        this@TopicDirectoryViewModel.list.value = RefreshBean(refresh, true, false, list)
                    }
                } else {
                    // Null data is always reported as a refresh with success false, whatever the
                    // refresh argument was.
                    this@TopicDirectoryViewModel.list.setValue(RefreshBean(true, false, false, null))
                }
            }


            override fun onHttpFail(code: Int, s: String?) {
                this@TopicDirectoryViewModel.list.value = RefreshBean(true, false, false, null)
            }
        }
    }

    override fun getApi(): String {
        return "topic.general.dir.list"
    }
}
