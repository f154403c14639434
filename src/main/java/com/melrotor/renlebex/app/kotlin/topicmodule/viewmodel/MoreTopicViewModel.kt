package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicListData
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * The topics of the "more topics" screen: the same topic list the picker loads, posted whole.
 */
class MoreTopicViewModel : BaseViewModel() {
    val list: MutableLiveData<List<MultiItemEntity>> = MutableLiveData()

    fun loadData() {
        setLoadingState()
        ApiClient.getInstance().request<ApiResult<TopicListData>>("social.list", null, object : ApiCallback<ApiResult<TopicListData>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                setRetryState()
            }

            override fun onHttpSuccess(result: ApiResult<TopicListData>?) {
                setSuccessState()
                list.postValue(result?.resp?.list ?: ArrayList())
            }
        })
    }
}
