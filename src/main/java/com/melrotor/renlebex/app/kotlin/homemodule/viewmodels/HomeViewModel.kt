/*
 * Loads the data behind a home screen and publishes each result through its own MutableLiveData
 * for observers. Most loaders post one request through ApiClient and set their LiveData in the
 * success callback; on failure some leave the value untouched and others set an empty list. Two
 * loaders first read up to six of the current user's newest CompanyBrowseHistoryBean rows on the
 * io scheduler, then act on them on the main thread: one turns them into history items or falls
 * back to hotword banners, the other sends their names to the hotword search. Operate-tab paging
 * keeps its cursor in pageIndex and hasNextPage between calls.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import com.mitera.orm.library.LiteOrm
import com.mitera.orm.library.db.assit.QueryBuilder
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.BannerBean
import com.melrotor.renlebex.app.network.result.CompanyBrowseHistoryBean
import com.melrotor.renlebex.app.network.result.ListData
import app.interview.RecommendSwitchStatus
import app.model.FocusDailyList
import app.prefs.PreferenceStore
import rx.Emitter
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import home.recommend.BannerConfig
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRankCardResult
import home.recommend.HotWordOrBrowseHistory
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendSubscribeRankBean as RecommendSubscribeRank
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeToadyKzResult as TodayKzResult
import rx.schedulers.Schedulers
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchBusinessConfigBean as SearchBusinessConfig
import app.util3.ListUtils

/**
 * Each public load method stands alone and may be called in any order; calling one again re-sends
 * its request and overwrites its LiveData with whichever response arrives last.
 */
class HomeViewModel : ViewModel() {
    /**
     * Created on first access, so observers and the success callback share the same instance.
     */
    val dailyLiveData by lazy { MutableLiveData<TodayKzResult>() }
    val rankLiveData by lazy { MutableLiveData<RecommendSubscribeRank>() }
    /**
     * Holds only the status field from loadUserStatus, not the whole response.
     */
    val statusLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Written only by loadDate8Card, and only ever set to true.
     */
    val flagLiveData by lazy { MutableLiveData<Boolean?>() }

    companion object {
        /**
         * 查询最近浏览过的公司
         */
        private fun queryBrowseHistory(database: LiteOrm, e: Emitter<List<CompanyBrowseHistoryBean>>) {
            // Filters by the current user id, orders newest date first and takes at most six rows
            // from offset 0.
            val queryBuilder = QueryBuilder(CompanyBrowseHistoryBean::class.java).apply {
                where("userId=?", UserManagerV2.userId)
                appendOrderDescBy("date")
                limit(0, 6)
            }
            // Emits the whole query result as one list, then completes.
            e.onNext(database.query(queryBuilder))
            e.onCompleted()
        }

        /**
         * Runs the same user-filtered, date-descending, six-row query as queryBrowseHistory;
         * loadSearchHotwords uses it to gather company names.
         */
        private fun queryVisitHistory(database: LiteOrm, e: Emitter<List<CompanyBrowseHistoryBean>>) {
            val queryBuilder = QueryBuilder(CompanyBrowseHistoryBean::class.java).apply {
                where("userId=?", UserManagerV2.userId)
                appendOrderDescBy("date")
                limit(0, 6)
            }
            e.onNext(database.query(queryBuilder))
            e.onCompleted()
        }
    }

    /**
     * Fallback for loadBrowseHistory when there are no stored rows: maps each banner into a
     * HotWordOrBrowseHistory with the literal 2 in second position, where browse entries use 1,
     * and publishes them through the same historyItems.
     */
    private fun loadHotwordBanners() {
        ApiClient.getInstance().postAsync("hotword.bannerconfig", null, object : ApiCallback<ApiResult<ListData<BannerBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<BannerBean>>?) {
                // A null result, resp or list returns early, so historyItems keeps its previous
                // value.
                val list = result?.resp?.list ?: return
                val data = mutableListOf<HotWordOrBrowseHistory>()
                list.forEach {
                    data.add(HotWordOrBrowseHistory(
                            it.name,
                            2,
                            it.page_url,
                            it.banner_id,
                            it.type,
                            it.lid
                    ))
                }
                historyItems.value = data
            }

            // Failure leaves historyItems unchanged, so empty history plus a failed banner call
            // publishes nothing.
            override fun onHttpFail(code: Int, errorInfo: String?) {
            }

        })
    }

    /**
     * Publishes the response body only when both result and resp are non-null; failure changes
     * nothing.
     */
    fun loadDailyReport() {
        ApiClient.getInstance().postAsync("f1.daily.kz", null, object : ApiCallback<ApiResult<TodayKzResult>>() {
            override fun onHttpSuccess(result: ApiResult<TodayKzResult>?) {
                result?.resp?.let {
                    dailyLiveData.value = it
                }
            }

            override fun onHttpFail(code: Int, reason: String) {
            }
        })
    }

    /**
     * Written only by loadOperateTabs from the first tab's hasNext flag.
     */
    var hasNextPage = false

    /**
     * Fed by two sources: browse history from loadBrowseHistory, or hotword banners when that
     * history is empty.
     */
    val historyItems = MutableLiveData<List<HotWordOrBrowseHistory>>()

    /**
     * Reads the database on the io scheduler and switches to the main thread before setting
     * historyItems, since LiveData.setValue must run there.
     */
    fun loadBrowseHistory() {
        val database = App.getInstance().database
        Observable.create<List<CompanyBrowseHistoryBean>>({ e ->
            queryBrowseHistory(database, e)
        }, Emitter.BackpressureMode.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<List<CompanyBrowseHistoryBean>>() {
                    override fun onCompleted() {
                    }

                    // A database error is swallowed; historyItems keeps its last value and no
                    // fallback request is made.
                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(browseHistorys: List<CompanyBrowseHistoryBean>) {
                        if (ListUtils.isNullOrEmpty(browseHistorys)) {
                            loadHotwordBanners()
                        } else {
                            val data = mutableListOf<HotWordOrBrowseHistory>()
                            browseHistorys.forEach {
                                // Each row maps to its name, the literal 1, an empty string and
                                // companyId, giving at most six entries because the query is
                                // limited.
                                data.add(HotWordOrBrowseHistory(it.companyName, 1, "", it.companyId))
                            }
                            historyItems.value = data
                        }
                    }

                })
    }

    /**
     * Publishes rankCardVO from the response rather than the whole result.
     */
    fun loadRankList() {
        ApiClient.getInstance().postAsync("f1.rank.list", null, object : ApiCallback<ApiResult<HomeRankCardResult>>() {
            override fun onHttpSuccess(result: ApiResult<HomeRankCardResult>?) {
                result?.resp?.let {
                    rankLiveData.value = it.rankCardVO
                }
            }

            override fun onHttpFail(code: Int, reason: String) {
            }
        })
    }

    /**
     * Chains local and remote work: reads recent companies on io, then on the main thread posts
     * their names to search.hotword and publishes the returned words in hotWords.
     */
    fun loadSearchHotwords() {
        val database = App.getInstance().database
        Observable.create<List<CompanyBrowseHistoryBean>>({ e ->
            queryVisitHistory(database, e)
        }, Emitter.BackpressureMode.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<List<CompanyBrowseHistoryBean>>() {
                    override fun onCompleted() {
                    }

                    // If the database read fails, no request is sent and hotWords is not updated.
                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(browseHistorys: List<CompanyBrowseHistoryBean>) {
                        val sb = StringBuilder()
                        val params: Params<String, Any> = Params()
                        // Joins names with commas and no trailing comma, e.g. names A, B, C become
                        // "A,B,C".
                        browseHistorys.forEachIndexed { index, it ->
                            sb.append(it.companyName)
                            if (index < browseHistorys.size - 1) sb.append(",")
                        }
                        // With no history the key is left out entirely rather than sent empty.
                        if (sb.isNotEmpty()) params.put("visitCompanyNames", sb)
                        ApiClient.getInstance().postAsync("search.hotword", params, object : ApiCallback<ApiResult<ListData<String>>?>() {
                            override fun onHttpSuccess(result: ApiResult<ListData<String>>?) {
                                // A null list becomes empty, so observers get a value on every
                                // success.
                                val list = result?.resp?.list ?: mutableListOf()
                                hotWords.value = list
                            }

                            override fun onHttpFail(code: Int, errorInfo: String?) {
                                // Failure also publishes an empty list, so observers receive an
                                // update either way.
                                hotWords.value = mutableListOf()
                            }

                        })
                    }
                })
    }

    val bannerData = MutableLiveData<List<BannerBean>>()
    private var topBanners = MutableLiveData<List<BannerBean>>()

    /**
     * Requests entries from start 0 with limit 10 at pageIndex 44; the recommend-card loaders hit
     * the same endpoint with other pageIndex values.
     */
    fun loadBannerConfig() {
        val params: Params<String, Any> = Params()
        params["pageIndex"] = 44
        params["start"] = 0
        params["limit"] = 10
        ApiClient.getInstance().postAsync("bannerConfig", params, object : ApiCallback<ApiResult<ListData<BannerBean>?>?>() {
            override fun onHttpSuccess(result: ApiResult<ListData<BannerBean>?>?) {
                bannerData.value = result?.resp?.list ?: mutableListOf()
            }

            // Failure leaves bannerData as it was, unlike the card loaders, which reset to empty.
            override fun onHttpFail(code: Int, errorInfo: String?) {
            }
        })
    }

    val operateTabs = MutableLiveData<List<SearchBusinessConfig>>()
    /**
     * One-based page cursor for operate tabs; it advances after a page that reports more and
     * returns to 1 after the last page, so repeated calls cycle through pages.
     */
    private var pageIndex = 1
    fun loadOperateTabs() {
        val params: Params<String, Any> = Params()
        params["displayIndex"] = 3
        params["pageIndex"] = pageIndex
        params["size"] = 3
        ApiClient.getInstance().postAsync("operate.tab.config", params, object : ApiCallback<ApiResult<ListData<SearchBusinessConfig>?>?>() {
            override fun onHttpSuccess(result: ApiResult<ListData<SearchBusinessConfig>?>?) {
                val list = result?.resp?.list
                // Only the first item's hasNext is read, and a null or empty list counts as no
                // next page. Example: pages 1 and 2 report true and page 3 false, so four calls
                // request pages 1, 2, 3, then 1 again.
                val hasNext = list?.firstOrNull()?.hasNext ?: false
                hasNextPage = hasNext
                if (hasNextPage) {
                    pageIndex++
                    hasNextPage = true
                } else {
                    pageIndex = 1
                    hasNextPage = false
                }
                operateTabs.value = list ?: mutableListOf()
            }

            // Failure empties the tabs but keeps pageIndex, so the next call asks for the same
            // page.
            override fun onHttpFail(code: Int, errorInfo: String?) {
                operateTabs.value = mutableListOf()
            }
        })
    }

    val hotWords = MutableLiveData<List<String>>()

    /**
     * Shared by loadRecommendCards and loadMoreRecommendCards; each replaces the list rather than
     * appending, so the later response wins.
     */
    val recommendCards = MutableLiveData<List<BannerConfig>>()

    /**
     * 获取推荐卡片
     */
    fun loadRecommendCards() {
        val params: Params<String, Any> = Params()
        params["pageIndex"] = 29
        params["start"] = 0
        params["limit"] = 10
        ApiClient.getInstance().postAsync("bannerConfig", params, object : ApiCallback<ApiResult<ListData<BannerConfig>?>?>() {
            override fun onHttpSuccess(result: ApiResult<ListData<BannerConfig>?>?) {
                recommendCards.value = result?.resp?.list ?: mutableListOf()
            }

            override fun onHttpFail(code: Int, errorInfo: String?) {
                recommendCards.value = mutableListOf()
            }
        })
    }

    /**
     * Same request as loadRecommendCards but with pageIndex 38; its result replaces, not extends,
     * recommendCards.
     */
    fun loadMoreRecommendCards() {
        val params: Params<String, Any> = Params()
        params["pageIndex"] = 38
        params["start"] = 0
        params["limit"] = 10
        ApiClient.getInstance().postAsync("bannerConfig", params, object : ApiCallback<ApiResult<ListData<BannerConfig>?>?>() {
            override fun onHttpSuccess(result: ApiResult<ListData<BannerConfig>?>?) {
                recommendCards.value = result?.resp?.list ?: mutableListOf()
            }

            override fun onHttpFail(code: Int, errorInfo: String?) {
                recommendCards.value = mutableListOf()
            }
        })
    }

    /**
     * 主动推荐用户状态
     */
    fun loadUserStatus() {
        // Sends type 1 and publishes only the status field; a null resp or a failure leaves
        // statusLiveData unchanged.
        val params: Params<String, Any> = Params()
        params["type"] = 1
        ApiClient.getInstance().postAsync("user.setting.status", params, object : ApiCallback<ApiResult<RecommendSwitchStatus?>?>(){
            override fun onHttpSuccess(result: ApiResult<RecommendSwitchStatus?>?) {
                result?.resp?.let {
                    statusLiveData.value = it.status
                }
            }

            override fun onHttpFail(code: Int, reason: String) {
            }
        })
    }

    /**
     * Compares the first card's date8 with the value stored under the preference key (0 when
     * absent) and raises flagLiveData when the server value is larger.
     */
    fun loadDate8Card() {
        val params: Params<String, Any> = Params()
        val date8 = PreferenceStore.getInt("com.melrotor.renlebex.bundle_daily_top_red_pointer", 0)
        params.put("beforeDate8", date8)
        ApiClient.getInstance().postAsync("com_daily_report.stat.date8_card.list", null, object : ApiCallback<ApiResult<FocusDailyList?>?>(){
            override fun onHttpSuccess(result: ApiResult<FocusDailyList?>?) {
                result?.resp?.let {
                    val list = it.list ?: mutableListOf()
                    if (list.size > 0) {
                        // Only the first element is checked, so the server's list order decides
                        // the outcome; a null element or date8 counts as 0. Example: stored 20 and
                        // first date8 21 sets the flag, while 20 does not.
                        var date8New = list[0]?.date8
                        if ((date8New ?: 0) > date8) {
                            // When the value is not newer, flagLiveData is left as it is rather
                            // than set to false.
                            flagLiveData.value = true
                        }
                    }
                }
            }

            override fun onHttpFail(code: Int, reason: String) {
            }
        })
    }
}
