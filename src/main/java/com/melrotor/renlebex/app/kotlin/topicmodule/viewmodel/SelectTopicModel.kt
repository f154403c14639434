/*
 * Fetches the topic picker's rows from the server and publishes them through the topics LiveData.
 * loadTopics requests "social.list" and posts only the main topic list. loadRecentTopics first
 * reads the recent topic ids from TopicModuleCache on an io thread, then sends them with
 * "social.list.item.add" and posts header rows mixed with the recent and regular topics. Both
 * paths call setRetryState on HTTP failure and setSuccessState on success before building rows.
 * Each success posts a newly built list, so observers replace their rows rather than append.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.utils.collection.ListUtils
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.TopicModuleCache
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicTitleBean as TopicHeaderItem
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean2 as TopicItem
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicListData
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * Holds the topic picker's rows as one flat list of MultiItemEntity entries, republished whole on every load.
 */
class SelectTopicModel : BaseViewModel() {
    /**
     * Written with postValue, so the value is delivered on the main thread whichever thread the
     * callback runs on.
     */
    public val topics: MutableLiveData<List<MultiItemEntity>> = MutableLiveData()

    public fun loadTopics() {
        ApiClient.getInstance().request<ApiResult<TopicListData>>("social.list", null, object : ApiCallback<ApiResult<TopicListData>>() {
            override fun onHttpFail(i: Int, str: String?) {
                this@SelectTopicModel.setRetryState()
            }

            override fun onHttpSuccess(result: ApiResult<TopicListData>?) {
                this@SelectTopicModel.setSuccessState()
                val list = ArrayList<MultiItemEntity>()
                // If resp is null or its list is empty, an empty list is still posted, which
                // clears any rows shown before.
                if (result?.resp != null) {
                    if (!ListUtils.isEmpty(result!!.resp!!.list)) {
                        // Only the first topic has showDivider cleared; every later topic keeps
                        // the value the server sent.
                        result!!.resp!!.list[0].showDivider = false
                        list.addAll(result!!.resp!!.list)
                    }
                }

                topics.postValue(list)
            }

        }
        )
    }

    public fun loadRecentTopics() {
        // The cache read runs on an io thread, while onNext, and so the network request, runs on
        // the main thread.
        Observable.create(RecentIdsEmitter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}

                    override fun onError(th: Throwable) {}

                    override fun onNext(ids: String) {

                        val param = Params<String, Any>()
                        // The ids go to the server as the single string returned by
                        // TopicModuleCache.getRecentIds, without being split or parsed.
                        param.put("recentIds", ids)
                        ApiClient.getInstance().request<ApiResult<TopicListData>>("social.list.item.add", param, object : ApiCallback<ApiResult<TopicListData>>() {
                            override fun onHttpFail(i: Int, str: String?) {
                                this@SelectTopicModel.setRetryState()
                            }

                            override fun onHttpSuccess(result: ApiResult<TopicListData>?) {
                                this@SelectTopicModel.setSuccessState()
                                val list = ArrayList<MultiItemEntity>()
                                if (result != null) {
                                    if (!ListUtils.isEmpty(result!!.resp!!.recentList)) {
                                        // Row order example: with 2 recent and 3 regular topics
                                        // the list becomes [recent header, r1, r2, "more" header,
                                        // t1, t2, t3], 7 rows; with no recent topics it holds only
                                        // the regular topics and no headers.
                                        list.add(TopicHeaderItem(App.get().resources.getString(R.string.topic_nearest_viewed)))
                                        (result!!.resp!!.recentList[0] as TopicItem).showDivider = false
                                        list.addAll(result!!.resp!!.recentList)
                                    }
                                    // The "more" header is added only when both lists have
                                    // entries, so it always sits between the two groups.
                                    if (!ListUtils.isEmpty(result!!.resp!!.recentList) && !ListUtils.isEmpty(result!!.resp!!.list)) {
                                        list.add(TopicHeaderItem(App.get().resources.getString(R.string.more)))
                                    }
                                    if (!ListUtils.isEmpty(result!!.resp!!.list)) {
                                        // The first regular topic also loses its divider, just as
                                        // the first recent topic does.
                                        result!!.resp!!.list[0].showDivider = false
                                        list.addAll(result!!.resp!!.list)
                                    }
                                }

                                topics.postValue(list)
                            }

                        }
                        )
                    }
                })
    }

    // 发送最近浏览过的话题id
    private object RecentIdsEmitter : Observable.OnSubscribe<String> {

        override fun call(subscriber: Subscriber<in String>) {
            emitIds(subscriber)
        }

        /**
         * Emits exactly one value per subscription and never calls onCompleted or onError.
         */
        fun emitIds(subscriber: Subscriber<in String>) {
            subscriber.onNext(TopicModuleCache.getRecentIds())
        }
    }


}
