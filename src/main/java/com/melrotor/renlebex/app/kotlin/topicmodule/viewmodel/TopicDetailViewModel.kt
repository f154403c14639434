/*
 * Loads one topic's detail, a page of its items and follow or unfollow requests, and writes each
 * result to its own LiveData as a Resource. A success holds the server's resp and true. A failure
 * holds an empty placeholder object, false, the reason and the code. These LiveData are set with
 * setValue, which LiveData allows only on the main thread, so the callbacks must arrive there.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDetail
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDynamicPage
import com.melrotor.renlebex.app.kotlin.usermodule.model.FollowState
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class TopicDetailViewModel : ViewModel() {
    val tabIndex = MutableLiveData<Int>()

    fun loadDetail(mRelateTopicId: Long) {
        var param = Params<String, Any>()
        param.put("socialId", mRelateTopicId)
        ApiClient.getInstance().request("social.detail", param, object : ApiCallback<ApiResult<TopicDetail>>() {
            override fun onHttpFail(i: Int, reason: String) {
                topicDetailResult.setValue(Resource<TopicDetail>(TopicDetail(), false, reason, i))
            }

            override fun onHttpSuccess(result: ApiResult<TopicDetail>) {
                topicDetailResult.setValue(Resource<TopicDetail>(result.resp, true))
            }
        })
    }

    fun loadTopicItems(mRelateTopicId: Long, tab: Int, pageIndex: Long) {
        var param = Params<String, Any>()
        param.put("socialId", mRelateTopicId)
        // Tab 0 maps to tabFlag 1, and every other tab maps to 2. For example, tab 3 sends 2.
        param.put("tabFlag", if (tab == 0) 1 else 2)
        param.put("pageIndex", pageIndex)

        ApiClient.getInstance().request("sciItem.list.v2", param, object : ApiCallback<ApiResult<TopicDynamicPage>>() {
            override fun onHttpFail(i: Int, reason: String) {
                topicListResult.setValue(Resource<TopicDynamicPage>(TopicDynamicPage(), false, reason, i))
            }

            override fun onHttpSuccess(result: ApiResult<TopicDynamicPage>) {
                // All tabs share topicListResult, so the page is stamped with the caller's tab to
                // let observers tell which tab a result belongs to.
                result.resp?.tabType = tab
                topicListResult.setValue(Resource<TopicDynamicPage>(result.resp, true))
            }
        })
    }

    fun followTopic(mRelateTopicId: Long, follow: Boolean) {
        var param = Params<String, Any>()

        param.put("socialId", mRelateTopicId)
        // A follow of true sends optionFlag 1, and false sends 2.
        param.put("optionFlag", if (follow) 1 else 2)

        ApiClient.getInstance().request("social.follow", param, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpFail(i: Int, reason: String) {
                // FollowState(0) is sent on both failure and success, so only the success flag
                // carries the outcome, and observers must take the new state from the follow value
                // they requested.
                topicFocusResult.setValue(Resource<FollowState>(FollowState(0), false, reason, i))
            }

            override fun onHttpSuccess(result: ApiResult<Any>) {
                topicFocusResult.setValue(Resource<FollowState>(FollowState(0), true))
            }
        })
    }

    val focusState = MutableLiveData<Boolean>()

    /**
     * Created lazily on first access, so a callback that runs before any observer has attached
     * still finds the instance.
     */
    val topicDetailResult:MutableLiveData<Resource<TopicDetail>> by lazy { MutableLiveData<Resource<TopicDetail>>() }

    val topicListResult:MutableLiveData<Resource<TopicDynamicPage>> by lazy { MutableLiveData<Resource<TopicDynamicPage>>() }

    val topicFocusResult:MutableLiveData<Resource<FollowState>> by lazy { MutableLiveData<Resource<FollowState>>() }

    private val topicPraiseResult:MutableLiveData<Resource<Any>> by lazy { MutableLiveData<Resource<Any>>() }

}
