package com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.prefs.PreferenceStore
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem
import com.melrotor.renlebex.app.kotlin.topicmodule.home.MyFocusTopicBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/**
 * The followed feed: news of followed users, paged by the creation time of the last item, and the
 * topics shown above it. Only one item of ugcType 101 is kept per refresh.
 */
class MyFocusTopicViewModel : PagedViewModel<MultiItemEntity>() {

    private var lastCreateTimeMillis = 0L
    private var hasSeenUgc101 = false
    private val focusTopicList = MutableLiveData<List<MyFocusTopicBean>>()
    private val focusItemList = MutableLiveData<List<MultiItemEntity>>()

    fun getFocusTopicList(): MutableLiveData<List<MyFocusTopicBean>> = focusTopicList

    fun getFocusItemList(): MutableLiveData<List<MultiItemEntity>> = focusItemList

    override fun getApi(): String = "user.friend.follow.news.list.v3"

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        if (refresh) {
            lastCreateTimeMillis = 0
        }
        params["lastCrtTmMls"] = lastCreateTimeMillis
        return super.buildParams(params, refresh)
    }

    fun refresh() = updateList(true)

    override fun getCallback(refresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<FocusFeedItem>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<FocusFeedItem>>?) {
                if (refresh) {
                    hasSeenUgc101 = false
                }
                val data = ArrayList<MultiItemEntity>()
                val list = result?.resp?.list ?: ArrayList()
                list.forEach {
                    if (it.ugcType == 101) {
                        if (!hasSeenUgc101) {
                            hasSeenUgc101 = true
                            data.add(it)
                        }
                    } else {
                        // Type-101 items never move the paging cursor.
                        lastCreateTimeMillis = it.createTimeMillis
                        data.add(it)
                    }
                }
                // The newest time seen is kept for the topic page's red dot.
                if (list.isNotEmpty()) {
                    val saved = PreferenceStore.getLong("com.melrotor.renlebex.bundle_LAST_FOLLOW_UGC_TIME", 0L)
                    PreferenceStore.putLong("com.melrotor.renlebex.bundle_LAST_FOLLOW_UGC_TIME", Math.max(list[0].createTimeMillis, saved))
                }
                onSuccessInViewModel(RefreshBean(refresh, true, result?.resp?.hasNext ?: true, data))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(refresh, false, true, ArrayList()))
            }
        }
    }

    /** The topics above the feed; the first cell is the "find topics" entry. */
    fun refreshMyTopics() {
        ApiClient.getInstance().post("sci.recommend.list", Params<String, Any>(), object : HttpCallBack<ApiResult<ListData<MyFocusTopicBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<MyFocusTopicBean>>?) {
                val topics = ArrayList<MyFocusTopicBean>()
                topics.add(MyFocusTopicBean())
                topics.addAll(result?.resp?.list ?: ArrayList())
                focusTopicList.value = topics
            }

            override fun onHttpFail(code: Int, reason: String?) {}
        })
    }
}
