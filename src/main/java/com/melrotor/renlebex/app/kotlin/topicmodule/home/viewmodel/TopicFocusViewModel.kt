/*
 * Loads the followed-users feed page by page through the base refresh-list model, sending the
 * create time of the last kept non-101 item as the cursor for the next page. fillParams resets
 * that cursor on refresh before the request goes out, and the success callback resets the 101 flag
 * on refresh before it filters. The callback keeps only the first ugcType 101 item seen since the
 * last refresh, then posts a PagedResult and sets the success state. It also stores the first raw
 * item's create time in preferences on an IO thread, never lowering the saved value. A separate
 * request fills topicListLiveData.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.utils.collection.ListUtils
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean2 as TopicItem
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback
import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TopicFocusViewModel : BaseRefreshListModel<FocusFeedItem>() {

    /**
     * Paging cursor, overwritten by each non-101 item in page order, so it ends at the last one.
     * For example, items [type 1 at 900, type 101 at 850, type 1 at 800] leave 800.
     */
    private var lastCreateTimeMillis: Long = 0
    /**
     * Kept across load-more pages, so at most one type-101 item appears in the list until the next
     * refresh.
     */
    private var hasSeenUgc101 = false
    val topicListLiveData = MutableLiveData<List<TopicItem>>()

    override fun getApiPath(): String {
        return "user.friend.follow.news.list.v3"
    }

    override fun createCall(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<FocusFeedItem>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<FocusFeedItem>>?) {
                if (refresh) {
                    hasSeenUgc101 = false
                }
                val data = ArrayList<FocusFeedItem>()
                // A null result or resp becomes an empty list, so an empty page is still posted
                // and success is still set.
                val list = result?.resp?.list ?: ArrayList()
                list.forEach {
                    if (it.ugcType == 101) {
                        if (!hasSeenUgc101) {
                            hasSeenUgc101 = true
                            data.add(it)
                        }
                    } else {
                        lastCreateTimeMillis = it.createTimeMillis
                        data.add(it)
                    }
                }
                // A missing hasNext is treated as more pages available.
                val hasNext = result?.resp?.hasNext ?: true
                getListData().postValue(PagedResult(refresh, true, hasNext, data))
                if (!ListUtils.isEmpty(list)) {
                    // Uses the unfiltered list, so a skipped type-101 item can still supply the
                    // saved time.
                    val feedItem = list[0]
                    saveLastFollowTime(feedItem.createTimeMillis)
                }
                setSuccessState()
            }

            override fun onHttpFail(code: Int, message: String?) {
                setRetryState()
            }
        }
    }

    override fun onRefreshStart() {

    }


    /**
     * The write runs on the IO scheduler; EmptySubscriber ignores completion and any error.
     */
    private fun saveLastFollowTime(lastFollowTime: Long) {
        Observable.create(SaveLastFollowTime(lastFollowTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EmptySubscriber())
    }

    override fun fillParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        if (refresh) {
            lastCreateTimeMillis = 0
        }
        // 0 after a refresh, otherwise the cursor from the previous page.
        params.put("lastCrtTmMls", lastCreateTimeMillis)
        return super.fillParams(params, refresh)
    }

    fun loadRecommendBanners() {
        ApiClient.getInstance().request<Any>("sci.recommend.list", null, object : ApiCallback<ApiResult<ListData<TopicItem>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<TopicItem>>?) {
                // A missing resp sets null; a failure leaves the previous value untouched.
                topicListLiveData.value = result?.resp?.list;
            }

            override fun onHttpFail(code: Int, message: String?) {

            }
        })
    }


    private class EmptySubscriber : Observer<Any> {
        override fun onCompleted() {

        }

        override fun onError(e: Throwable) {

        }

        override fun onNext(t: Any) {

        }

    }

    private class SaveLastFollowTime(private val lastFollowTime: Long) : Observable.OnSubscribe<Any> {
        override fun call(t: Subscriber<in Any>) {
            writeLastFollowTime(t)

        }

        private fun writeLastFollowTime(t: Subscriber<in Any>) {
            // Max keeps the stored time from moving backwards, e.g. saved 1000 and new 900 keeps
            // 1000. TopicWrapModel reads this same key for its red-dot request.
            val value = Math.max(lastFollowTime, PreferenceStore.get("com.melrotor.renlebex.bundle_LAST_FOLLOW_UGC_TIME", 0L))
            PreferenceStore.put("com.melrotor.renlebex.bundle_LAST_FOLLOW_UGC_TIME", value)
            t.onCompleted()
        }

    }
}
