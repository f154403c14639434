/*
 * Loads topic groups from "topic.general.dir.list" and feeds two LiveData from one response. The
 * inherited list receives only the items of the first group. parentListResult receives every
 * group. The callback also stores three classify ids from the response. A failure, or a response
 * with no data array, posts a RefreshBean with a null list.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import app.velvovo.ListTopicBean
import app.velvovo.TopicGroupBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class TopicListViewModel : BaseRefreshListModel<MultiItemEntity>() {

    var balaClassifyId = ""
    var interviewClassifyId = ""
    var topicClassifyId = ""

    var sourcePageId = ""
    var clickedParentItem = false
    var startForResult = false
    var removeSymbolWhenGetResult = false

    /**
     * Created on first access and set only on a refresh that succeeds, with the full group list.
     */
    val parentListResult by lazy {
        MutableLiveData<List<TopicGroupBean>>()
    }
    override fun getApi(): String {
        return "topic.general.dir.list"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListTopicBean>>() {

            override fun onHttpFail(code: Int, reason: String?) {
                list.value = RefreshBean<MultiItemEntity>(true, false, false, null)
            }

            override fun onHttpSuccess(result: ApiResult<ListTopicBean>?) {
                val data = result?.resp?.data
                val listData: ArrayList<MultiItemEntity> = ArrayList()
                data?.let {
                    // 只取第一个分组下的标签作为列表数据
                    if (data.isNotEmpty()) {
                        data[0].list?.let {
                            listData.addAll(it)
                        }
                    }
                    // The double-bang calls cannot throw here, because a non-null data array
                    // implies that result and resp are non-null. The ids are updated on every such
                    // response, and a missing id becomes "".
                    balaClassifyId = result!!.resp!!.balaClassifyId ?: ""
                    interviewClassifyId = result.resp!!.interviewClassifyId ?: ""
                    topicClassifyId = result.resp!!.topicClassifyId ?: ""
                    // On a load that is not a refresh, neither LiveData is posted, even though the
                    // ids above were updated.
                    if (isRefresh) {
                        parentListResult.value = data
                        list.value = RefreshBean<MultiItemEntity>(isRefresh, true, false, listData)
                    }
                } ?: run {
                    list.value = RefreshBean<MultiItemEntity>(true, false, false, null)
                }

            }
        }
    }
}
