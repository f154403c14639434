/*
 * Backs the combined search screen with several independent LiveData feeds. Hot companies, search
 * history and history clearing run on an io thread through private OnSubscribe objects that read
 * the preference cache or the local database, and their results come back on the main thread.
 * Auto-complete is driven by queries pushed into a debounced subject. The all-category search and
 * hot topics call the API directly. Network and loader failures are ignored, so each LiveData
 * keeps its last value.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.mitera.orm.library.db.assit.QueryBuilder
import com.mitera.orm.library.db.assit.WhereBuilder
import com.melrotor.renlebex.app.analytics.ContentKind
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.utils.collection.ListUtils
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.kotlin.searchmodule.HeaderItem
import com.melrotor.renlebex.app.kotlin.searchmodule.SearchItem
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.MultiSearchResult as SearchResult
import com.melrotor.renlebex.app.kotlin.topicmodule.home.HotTopic
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.AutoCompleteResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.SearchData
import com.melrotor.renlebex.app.network.result.SearchHistory
import com.melrotor.renlebex.app.kotlin.common.UserManager
import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class MultiSearchModel : ViewModel() {

    /**
     * Receives each query from submitQuery; only the debounced stream subscribed in init reads it.
     */
    private val querySubject: PublishSubject<String?> = PublishSubject.create()
    /**
     * Sent as the page value of the search_keyword event in searchAll; nothing in this class
     * changes it from 1.
     */
    private var searchType = 1
    val hotCompanies: MutableLiveData<List<SearchData>> = MutableLiveData()
    val autoCompleteCompanies: MutableLiveData<List<SearchData>> = MutableLiveData()
    val searchHistories: MutableLiveData<List<SearchHistory>> = MutableLiveData()
    /**
     * Flat list for the all-category results: for each non-empty category, an opening header, its
     * items, then a closing header.
     */
    val searchItems: MutableLiveData<List<SearchItem>> = MutableLiveData()
    val hotTopics = MutableLiveData<List<HotTopic>>()


    init {
        // Typed queries reach auto-complete through a 200 ms window on the subject
        querySubject.debounce(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(object : Action1<String?> {
                    override fun call(s: String?) {
                        // Example: typing a, ab, abc with gaps under 200 ms triggers a single
                        // fetchAutoComplete("abc") once input pauses for 200 ms.
                        fetchAutoComplete(s)
                    }
                })
                .subscribe()
    }

    fun loadHotCompanies() {
        Observable.create(HotCompanyLoader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<SearchData>> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(searchHistories: List<SearchData>) {
                        // postValue works from any thread, though observeOn has already moved
                        // delivery to the main thread.
                        hotCompanies.postValue(searchHistories)
                    }
                })
    }

    fun loadSearchHistories() {
        Observable.create(SearchHistoryLoader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ArrayList<SearchHistory>> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(searchHistories: ArrayList<SearchHistory>) {
                        // Qualified with this@ because the parameter name shadows the
                        // searchHistories property.
                        this@MultiSearchModel.searchHistories.postValue(searchHistories)
                    }
                })
    }

    fun clearSearchHistory() {
        Observable.create(ClearSearchHistory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onCompleted() {
                        // ClearSearchHistory emits no onNext, so completion is the only signal.
                        // Reloading here, after the delete has finished, makes searchHistories
                        // reflect the emptied rows.
                        loadSearchHistories()
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(searchHistories: Any) {
                    }
                })
    }

    fun submitQuery(query: String?) {
        // Only queues the query. The fetch happens after the debounce window, and a null or empty
        // query clears autoCompleteCompanies instead.
        querySubject.onNext(query)
    }

    fun searchAll(query: String?) {
        val params = Params<String, Any>()
        params.put("query", query)
        ApiClient.getInstance().request<ApiResult<SearchResult>>("feed.list.search", params, object : ApiCallback<ApiResult<SearchResult>>() {
            override fun onHttpSuccess(result: ApiResult<SearchResult>) {
                val items = ArrayList<SearchItem>()
                // A null resp returns without touching searchItems or reporting the event.
                val resp = result.resp ?: return
                // Counts only result items, never headers.
                var totalCount = 0
                // Categories always appear in the order company, guru, review, interview, salary.
                // Example: 3 companies and 2 reviews give header, 3 items, closing header, header,
                // 2 items, closing header, which is 9 entries with totalCount 5.
                if (!ListUtils.isEmpty(resp.companyList)) {
                    items.add(HeaderItem(true, ContentKind.COMPANY.getValue(), "公司"))
                    items.addAll(resp.companyList)
                    totalCount += resp.companyList.size
                    items.add(HeaderItem(false, ContentKind.COMPANY.getValue(), "", "全部公司"))
                }
                if (!ListUtils.isEmpty(resp.birdsList)) {
                    items.add(HeaderItem(true, ContentKind.GURU.getValue(), "求助老鸟"))
                    items.addAll(resp.birdsList)
                    totalCount += resp.birdsList.size
                    items.add(HeaderItem(false, ContentKind.GURU.getValue(), "", "全部老鸟"))
                }
                if (!ListUtils.isEmpty(resp.reviewList)) {
                    items.add(HeaderItem(true, ContentKind.REVIEW.getValue(), "公司点评"))
                    items.addAll(resp.reviewList)
                    totalCount += resp.reviewList.size
                    items.add(HeaderItem(false, ContentKind.REVIEW.getValue(), "", "全部点评"))
                }
                if (!ListUtils.isEmpty(resp.interviewList)) {
                    items.add(HeaderItem(true, ContentKind.INTERVIEW.getValue(), "面试经历"))
                    items.addAll(resp.interviewList)
                    totalCount += resp.interviewList.size
                    items.add(HeaderItem(false, ContentKind.INTERVIEW.getValue(), "", "全部面试"))
                }
                if (!ListUtils.isEmpty(resp.salaryList)) {
                    items.add(HeaderItem(true, ContentKind.SALARY.getValue(), "工资"))
                    items.addAll(resp.salaryList)
                    totalCount += resp.salaryList.size
                    items.add(HeaderItem(false, ContentKind.SALARY.getValue(), "", "全部工资"))
                }
                // setValue throws off the main thread, so this relies on the callback being
                // delivered there.
                searchItems.value = items

                // Reported with tab 0 and the total from above, even when every category was empty
                // and the total is 0.
                EventTracker
                        .builder()
                        .action("search_keyword")
                        .keyword(query)
                        .tab(0)
                        .resultCount(totalCount)
                        .page(searchType)
                        .build()
                        .report()
            }

            override fun onHttpFail(code: Int, reason: String) {

            }
        })
    }

    private fun fetchAutoComplete(query: String?, type: Int = 1) {
        // A null or empty query clears the suggestions locally without sending a request.
        if (TextUtils.isEmpty(query)) {
            autoCompleteCompanies.value = ArrayList<SearchData>()
        } else {
            val params = Params<String, Any>()
            params.put("type", type)
            params.put("query", query)
            ApiClient.getInstance().request<ApiResult<AutoCompleteResult>>("auto_complete", params, object : ApiCallback<ApiResult<AutoCompleteResult>>() {
                override fun onHttpSuccess(result: ApiResult<AutoCompleteResult>) {
                    val resp = result.resp
                    // A missing resp or company list yields an empty suggestion list rather than
                    // null.
                    val companies: List<SearchData> = resp?.companyList ?: ArrayList<SearchData>()
                    autoCompleteCompanies.value = companies
                }

                override fun onHttpFail(code: Int, reason: String) {

                }
            })
        }
    }

    fun loadHotTopics() {
        ApiClient.getInstance().request<ApiResult<ListData<HotTopic>>>("search.hot.social", null, object : ApiCallback<ApiResult<ListData<HotTopic>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<HotTopic>>?) {
                // A null result, resp or list falls back to an empty list. A non-null list is the
                // response's own list, which the add below modifies in place.
                val topics: MutableList<HotTopic> = result?.resp?.list ?: ArrayList<HotTopic>()
                // A list of exactly five topics gets an extra "see more" entry
                if (topics.size == 5) {
                    // Four or six topics are left as they are; only a count of exactly five grows
                    // to six.
                    topics.add(HotTopic(0, 0, "查看更多话题", false, true))
                }
                hotTopics.value = topics
            }

            override fun onHttpFail(code: Int, reason: String?) {

            }
        })
    }

    private object HotCompanyLoader : Observable.OnSubscribe<List<SearchData>> {

        /**
         * Runs on the io thread chosen by subscribeOn in loadHotCompanies.
         */
        override fun call(e: Subscriber<in List<SearchData>>) {
            e.let {
                emitCachedCompanies(it)
            }
        }

        private fun emitCachedCompanies(e: Subscriber<in List<SearchData>>) {
            val cachedCompanies = PreferenceStore.getString("com.melrotor.renlebex.HOT_COMPANY_KEY", null)
            // With no cached JSON, nothing is emitted and hotCompanies keeps its previous value.
            if (!TextUtils.isEmpty(cachedCompanies)) {
                val type = object : TypeToken<List<SearchData>>() {}.type
                // A JSON null parses to null and becomes an empty list.
                val companies: List<SearchData> = ApiClient.gson.fromJson<List<SearchData>>(cachedCompanies, type) ?: ArrayList<SearchData>()
                e.onNext(companies)
                e.onCompleted()
            }
        }
    }

    private object SearchHistoryLoader : Observable.OnSubscribe<ArrayList<SearchHistory>> {

        override fun call(e: Subscriber<in ArrayList<SearchHistory>>) {
            e.let {
                emitSearchHistories(it)
            }
        }

        private fun emitSearchHistories(e: Subscriber<in ArrayList<SearchHistory>>) {
            val db = App.get().database
            val queryBuilder = QueryBuilder(SearchHistory::class.java)
            // Restricts the query to the current user's rows with searchType 100, the same filter
            // ClearSearchHistory deletes by.
            queryBuilder.where("searchType=100 AND userId=" + UserManager.getUserId(), null)
            // Newest queryTime first, then capped with limit(0, 10).
            queryBuilder.appendOrderDescBy("queryTime")
            queryBuilder.limit(0, 10)
            val list = db.query(queryBuilder)
            e.onNext(list)
            e.onCompleted()
        }
    }

    private object ClearSearchHistory : Observable.OnSubscribe<Any> {

        override fun call(e: Subscriber<in Any>) {
            e.let {
                deleteSearchHistory(it)
            }
        }

        private fun deleteSearchHistory(e: Subscriber<in Any>) {
            val whereBuilder = WhereBuilder(SearchHistory::class.java)
            // The user id and type are bound as arguments here, unlike the loader's string-built
            // where clause.
            whereBuilder.where("userId=? AND searchType=?", arrayOf<Any>(UserManager.getUserId(), 100))
            App.get().database.delete(whereBuilder)
            // Completes without onNext, so clearSearchHistory reacts only in onCompleted.
            e.onCompleted()
        }
    }
}
