package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDetailBean
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicTabBean
import com.melrotor.renlebex.app.kotlin.usermodule.bean.FollowResult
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

    /** The next page of the topic's post ids, as the pager asked for them, and whether more follow. */
    val dynamicIdListResult = MutableLiveData<ApiResult2<DynamicIdPage>>()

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

    /** Loads a page of the topic's posts (tabType: the topic page's tab) and keeps their ids and hasNext. */
    fun loadDynamicIdList(socialId: Long, tabType: Int, pageIndex: Int, sortType: Int) {
        val params = Params<String, Any>()
        params.put("topicId", socialId)
        params.put("tabType", tabType)
        params.put("pageIndex", pageIndex)
        params.put("sortType", sortType)
        ApiClient.getInstance().request<ApiResult<DynamicIdPage>>("sciItem.list.v2", params, object : ApiCallback<ApiResult<DynamicIdPage>>() {
            override fun onHttpSuccess(result: ApiResult<DynamicIdPage>?) {
                dynamicIdListResult.value = ApiResult2(true, data = result?.resp ?: DynamicIdPage())
            }

            override fun onHttpFail(code: Int, reason: String?) {
                dynamicIdListResult.value = ApiResult2(false, reason, code)
            }
        })
    }

    private val topicDetail = MutableLiveData<ApiResult2<TopicDetailBean>>()
    private val followResult = MutableLiveData<ApiResult2<FollowResult>?>()
    /** A page of a topic tab's posts (tabType says which tab); the topic page reads its newest id from it too. */
    private val listResult = MutableLiveData<ApiResult2<TopicTabBean>>()
    /** Set once the tenth post of a tab shows; the topic page then shows its write tip. */
    private val showWriteTip = MutableLiveData<Boolean>()

    fun getTopicDetail(): MutableLiveData<ApiResult2<TopicDetailBean>> = topicDetail

    fun getFollowResult(): MutableLiveData<ApiResult2<FollowResult>?> = followResult

    fun getTabData(): MutableLiveData<ApiResult2<TopicTabBean>> = listResult

    fun listResultData(): MutableLiveData<ApiResult2<TopicTabBean>> = listResult

    fun getShowWriteTip(): MutableLiveData<Boolean> = showWriteTip

    fun tenthItemVisibleData(): MutableLiveData<Boolean> = showWriteTip

    /** The topic page's head; tabIndex -1 leaves the tab to the server, which answers it in [TopicDetailBean.tab]. */
    fun loadTopicDetail(socialId: Long, tabIndex: Int = -1) {
        val params = Params<String, Any>()
        params.put("topicId", socialId)
        params.put("tabIndex", tabIndex)
        ApiClient.getInstance().request<ApiResult<TopicDetailBean>>("social.detail", params, object : ApiCallback<ApiResult<TopicDetailBean>>() {
            override fun onHttpSuccess(result: ApiResult<TopicDetailBean>?) {
                topicDetail.value = ApiResult2(true, data = result?.resp)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                topicDetail.value = ApiResult2(false, reason, code)
            }
        })
    }

    /** optionFlag 1 follows the topic, 2 unfollows it. */
    fun followTopic(socialId: Long, follow: Boolean) {
        val params = Params<String, Any>()
        params.put("topicId", socialId)
        params.put("optionFlag", if (follow) 1 else 2)
        ApiClient.getInstance().request<ApiResult<Any>>("social.follow", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>?) {
                followResult.value = ApiResult2(true, data = FollowResult(if (follow) 1 else 0))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                followResult.value = ApiResult2(false, reason, code)
            }
        })
    }

    /** A page of a topic tab's posts (tabType 0 newest, 1 hot). */
    fun loadList(socialId: Long, tabType: Int, pageIndex: Int) {
        val params = Params<String, Any>()
        params.put("topicId", socialId)
        params.put("tabType", tabType)
        params.put("pageIndex", pageIndex)
        ApiClient.getInstance().request<ApiResult<TopicTabBean>>("sciItem.list.v2", params, object : ApiCallback<ApiResult<TopicTabBean>>() {
            override fun onHttpSuccess(result: ApiResult<TopicTabBean>?) {
                val page = result?.resp ?: TopicTabBean()
                // Both tabs share this LiveData, so the page carries its tab.
                page.tabType = tabType
                if (page.sciItemIds == null) {
                    page.sciItemIds = page.list?.mapTo(ArrayList()) { it.sciItemId }
                }
                initState.value = if (page.list.isNullOrEmpty() && pageIndex <= 1) LoadState.EMPTY else LoadState.SUCCESS
                listResult.value = ApiResult2(true, data = page)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                listResult.value = ApiResult2(false, reason, code, TopicTabBean(tabType = tabType))
            }
        })
    }

    class DynamicIdPage(var list: List<DynamicId>? = null, var hasNext: Boolean = false)

    class DynamicId(var sciItemId: Long = 0)
}
