/*
 * Loads the home screen header's data and publishes each result into its own LiveData field for
 * the screen to observe. Most methods post one ApiClient request and write the response into a
 * LiveData, often an empty list on failure. The two browse-history methods first query the local
 * database on an IO thread and handle the rows on the main thread. updateBrowseHistory falls back
 * to getHotWord when there are no rows, and getHomeTextBannerSearchText passes the company names
 * on to a search request. Only getHotSearchWordList keeps state between calls, in pageIndex and
 * hasMoreSearchWord.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mitera.orm.library.db.assit.QueryBuilder
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.companymodule.model.FocusDailyListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.FocusDailyListItemBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.BannerConfig
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRankCardResult
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendSubscribeRankBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeToadyKzResult
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HotWordOrBrowseHistory
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchBusinessConfigBean
import com.melrotor.renlebex.app.kotlin.usermodule.bean.RecommendSwitchStatus
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.BannerBean
import com.melrotor.renlebex.app.network.result.CompanyBrowseHistoryBean
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import com.melrotor.renlebex.utils.collection.LList
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HomeHeadModel : ViewModel() {

    private var isSuccess = false

    /**
     * Holds either recent company visits (second constructor argument 1) or hot words (argument
     * 2). Both updateBrowseHistory and getHotWord write it, so observers tell the two apart by
     * that argument.
     */
    val browseHistories = MutableLiveData<List<HotWordOrBrowseHistory>>()

    var bannerList = MutableLiveData<List<BannerBean>>()

    /**
     * Written only by getHomeTopBg on success. A failed request leaves the previous value in
     * place.
     */
    var homeTopBgResult = MutableLiveData<List<BannerBean>>()//首页顶部背景

    /**
     * Each value is one page of at most three entries from getHotSearchWordList, or an empty list
     * when the request fails.
     */
    val hotSearchListResult = MutableLiveData<List<SearchBusinessConfigBean>>()

    /**
     * Page that getHotSearchWordList asks for next. It starts at 1, moves up after a page reports
     * hasNext and goes back to 1 when a page does not, so repeated calls cycle through the pages.
     */
    private var pageIndex = 1
    /**
     * Copies hasNext from the first item of the last page received. A failed request leaves it
     * unchanged.
     */
    var hasMoreSearchWord = false

    /**
     * The lazy holders are created on first access. Each is written only when its request returns
     * a non-null resp.
     */
    val headTodayKzData by lazy { MutableLiveData<HomeToadyKzResult>() }

    val headRankListData by lazy { MutableLiveData<HomeRecommendSubscribeRankBean>() }

    val recommendOpenStatus by lazy { MutableLiveData<Int>() }

    /**
     * This class only ever sets it to true, never back to false.
     */
    val subscribeShowRedPointResult by lazy { MutableLiveData<Boolean>() }


    /**
     * Shared by getIconList and getNewHomeIconList, so the response that arrives last decides the
     * value.
     */
    val iconList = MutableLiveData<List<BannerConfig>>()

    val searchTextResult = MutableLiveData<List<String>>()

    fun updateBrowseHistory() {
        val liteOrm = App.get().database
        // The query runs inside OnSubscribe, so it executes on the IO scheduler and runs again on
        // every subscription.
        Observable.create(Observable.OnSubscribe<List<CompanyBrowseHistoryBean>> { sub ->
            val cb = QueryBuilder(CompanyBrowseHistoryBean::class.java)
            // Matches the current user's rows, newest date first, starting at offset 0 and taking
            // at most six.
            cb.where("userId=?", UserManagerV2.getUserId())
            cb.appendOrderDescBy("date")
            cb.limit(0, 6)
            val browseHistorys = liteOrm.query(cb)
            sub.onNext(browseHistorys)
            sub.onCompleted()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<CompanyBrowseHistoryBean>> {
                override fun onNext(browseHistorys: List<CompanyBrowseHistoryBean>) {
                    // With no visits, hot words are shown instead. getHotWord sets browseHistories
                    // later and asynchronously, and if that request fails the old value stays.
                    if (LList.isEmpty(browseHistorys)) {
                        getHotWord()
                        return
                    }
                    val list = ArrayList<HotWordOrBrowseHistory>()
                    browseHistorys.let {
                        for (i in it.indices) {
                            val browseHistory = it[i]
                            val companyName = browseHistory.companyName
                            val companyId = browseHistory.companyId
                            // Visit entries use type 1 and an empty page url, since they point at
                            // a company id rather than a page.
                            list.add(HotWordOrBrowseHistory(companyName, 1, "", companyId))
                        }
                    }

                    browseHistories.value = list
                }

                override fun onCompleted() {

                }

                // A failed query leaves browseHistories as it was and does not fall back to hot
                // words.
                override fun onError(e: Throwable) {

                }

            })
    }

    /**
     * 获取热词
     */
    private fun getHotWord() {
        ApiClient.getInstance().post("hotword.bannerconfig", null, object : HttpCallBack<ApiResult<ListData<BannerBean>>>() {
            override fun onHttpFail(code: Int, reason: String?) {

            }

            override fun onHttpSuccess(result: ApiResult<ListData<BannerBean>>?) {
                // A null result or null list returns without posting, so browseHistories keeps its
                // previous content.
                val bannerBeans = result?.resp?.list
                if (bannerBeans == null) {
                    return
                }
                val list = ArrayList<HotWordOrBrowseHistory>()
                for (i in bannerBeans.indices) {
                    val bannerBean = bannerBeans[i];
                    val name = bannerBean.name
                    val pageUrl = bannerBean.page_url
                    val id = bannerBean.banner_id
                    val type = bannerBean.type
                    val lid = bannerBean.lid
                    // Hot-word entries use type 2 and carry the banner's page url, id, type and
                    // lid.
                    list.add(HotWordOrBrowseHistory(name, 2, pageUrl, id, type, lid))
                }
                browseHistories.value = list
            }
        })
    }


    /**
     * 获取顶部icon
     */
    @Deprecated("HomeRecommendFragment 下线")
    @JvmName("getIconList_2")
    fun getIconList() {
        val params = Params<String, Any>()
        // getIconList, getNewHomeIconList, getHeadLogo and getHomeTopBg all call bannerConfig
        // and differ only in pageIndex.
        params.put("pageIndex", 29)
        params.put("start", 0)
        params.put("limit", 10)
        ApiClient.getInstance().post("bannerConfig", params, object : HttpCallBack<ApiResult<ListData<BannerConfig>>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                // An empty list is posted on failure so observers can clear the icons instead of
                // keeping stale ones.
                iconList.value = ArrayList()
            }

            override fun onHttpSuccess(result: ApiResult<ListData<BannerConfig>>?) {
                iconList.value = result?.resp?.list ?: ArrayList()
            }
        })
    }

    /**
     * Sends the same request shape as getIconList with a different pageIndex, and writes the same
     * iconList.
     */
    fun getNewHomeIconList() {
        val params = Params<String, Any>()
        params.put("pageIndex", 38)
        params.put("start", 0)
        params.put("limit", 10)
        ApiClient.getInstance().post("bannerConfig", params, object : HttpCallBack<ApiResult<ListData<BannerConfig>>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                iconList.value = ArrayList()
            }

            override fun onHttpSuccess(result: ApiResult<ListData<BannerConfig>>?) {
                iconList.value = result?.resp?.list ?: ArrayList()
            }
        })
    }

    fun getHomeTextBannerSearchText() {
        val liteOrm = App.get().database
        // Same query as updateBrowseHistory: at most six of the current user's visits, newest
        // first.
        Observable.create(Observable.OnSubscribe<List<CompanyBrowseHistoryBean>> { sub ->
            val cb = QueryBuilder(CompanyBrowseHistoryBean::class.java)
            cb.where("userId=?", UserManagerV2.getUserId())
            cb.appendOrderDescBy("date")
            cb.limit(0, 6)
            val browseHistorys = liteOrm.query(cb)
            sub.onNext(browseHistorys)
            sub.onCompleted()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<CompanyBrowseHistoryBean>> {
                override fun onNext(browseHistorys: List<CompanyBrowseHistoryBean>) {

                    val builder = StringBuilder()
                    val params = Params<String, Any>()
                    // Joins the names with commas and adds a separator only before the last index.
                    // For example, A, B and C give "A,B,C" with no trailing comma.
                    browseHistorys.forEachIndexed { index, it ->
                        builder.append(it.companyName)
                        if (index < browseHistorys.size - 1) {
                            builder.append(",")
                        }
                    }
                    // With no visits the builder stays empty, so visitCompanyNames is left out of
                    // the request entirely.
                    if (builder.isNotEmpty()) {
                        params.put("visitCompanyNames", builder)
                    }
                    // The request is sent from onNext on the main thread, so searchTextResult is
                    // only set after the local query has finished.
                    ApiClient.getInstance().post("search.hotword", params, object : HttpCallBack<ApiResult<ListData<String>>>() {
                        override fun onHttpFail(code: Int, reason: String?) {
                            searchTextResult.value = ArrayList()
                        }

                        override fun onHttpSuccess(result: ApiResult<ListData<String>>?) {
                            // A null result or list becomes an empty list, so observers always
                            // receive a value.
                            searchTextResult.value = result?.resp?.list ?: ArrayList()
                        }
                    })
                }

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {

                }

            })
    }


    /**
     * 热搜
     */
    fun getHotSearchWordList() {
        val params = Params<String, Any>()
        // displayIndex and size stay fixed; only pageIndex changes between calls.
        params.put("displayIndex", 3)
        params.put("pageIndex", pageIndex)
        params.put("size", 3)
        ApiClient.getInstance()
            .post("operate.tab.config", params,
                object : HttpCallBack<ApiResult<ListData<SearchBusinessConfigBean>>>() {
                    override fun onHttpFail(code: Int, reason: String?) {
                        // On failure, pageIndex and hasMoreSearchWord stay unchanged, so the next
                        // call asks for the same page again.
                        hotSearchListResult.value = ArrayList()
                    }

                    override fun onHttpSuccess(result: ApiResult<ListData<SearchBusinessConfigBean>>?) {
                        val searchBusinessConfigBeans = result?.resp?.list
                        // Only the first element's hasNext is read. A null or empty list gives
                        // false.
                        hasMoreSearchWord = if ((!searchBusinessConfigBeans.isNullOrEmpty() &&
                                    searchBusinessConfigBeans[0] != null)
                        ) searchBusinessConfigBeans[0].hasNext else false
                        if (hasMoreSearchWord) {
                            // If pages 1 and 2 report hasNext true and page 3 reports false,
                            // successive calls ask for 1, 2, 3 and then 1 again.
                            pageIndex++
                            hasMoreSearchWord = true
                        } else {
                            pageIndex = 1
                            hasMoreSearchWord = false
                        }
                        // The page is posted after the paging state has been updated.
                        hotSearchListResult.value = searchBusinessConfigBeans ?: ArrayList()
                    }
                })
    }


    @Deprecated("HomeRecommendFragment")
    fun getHeadLogo() {
        val params = Params<String, Any>()
        params.put("pageIndex", 33)
        params.put("start", 0)
        params.put("limit", 10)
        ApiClient.getInstance().post("bannerConfig", params, object : HttpCallBack<ApiResult<ListData<BannerBean>>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                // Failure posts an empty list into bannerList, which only getHeadLogo writes.
                bannerList.value = ArrayList()
            }

            override fun onHttpSuccess(bannerListResult: ApiResult<ListData<BannerBean>>?) {
                bannerList.value = bannerListResult?.resp?.list ?: ArrayList()
            }
        })
    }

    /**
     * 获取推荐可打开状态
     */
    fun getOpenRecommendStatus() {
        val params = Params<String, Any>()
        params.put("type", 1)
        ApiClient.getInstance().post("user.setting.status", params, object : HttpCallBack<ApiResult<RecommendSwitchStatus>>() {
            override fun onHttpFail(code: Int, reason: String) {
            }

            override fun onHttpSuccess(result: ApiResult<RecommendSwitchStatus>?) {
                // A null resp leaves recommendOpenStatus unchanged; otherwise the status int is
                // posted as is.
                result?.resp?.let {
                    recommendOpenStatus.value = it.status
                }
            }

        })
    }

    //今日kz数据
    fun getTodayKz() {
        ApiClient.getInstance()
            .post(
                "f1.daily.kz",
                null,
                object : HttpCallBack<ApiResult<HomeToadyKzResult>>() {
                    // Failure does nothing, so headTodayKzData keeps whatever it last held.
                    override fun onHttpFail(code: Int, reason: String) {

                    }

                    override fun onHttpSuccess(result: ApiResult<HomeToadyKzResult>?) {
                        result?.resp?.let {
                            headTodayKzData.value = it
                        }
                    }
                })
    }

    //榜单数据
    fun getHomeRankList() {
        ApiClient.getInstance().post("f1.rank.list", null, object : HttpCallBack<ApiResult<HomeRankCardResult>>() {
            override fun onHttpFail(code: Int, reason: String) {

            }

            override fun onHttpSuccess(result: ApiResult<HomeRankCardResult>?) {
                result?.resp?.let {
                    // Posts the inner rankCardVO, not the whole HomeRankCardResult.
                    headRankListData.value = it.rankCardVO
                }
            }
        })
    }


    fun getHomeIconSubscribeRedPoint() {
        val params = Params<String, Any>()
        // Reads the int stored under this key, or 0 when nothing has been saved yet.
        val local =
            SPUtils.getIntData("com.melrotor.renlebex.bundle_daily_top_red_pointer", 0)
        val localMilles = local
        params.put("beforeDate8", localMilles)
        ApiClient.getInstance().post(
            "com_daily_report.stat.date8_card.list",
            null,
            object : HttpCallBack<ApiResult<FocusDailyListBean>>() {
                override fun onHttpFail(code: Int, reason: String) {

                }

                override fun onHttpSuccess(result: ApiResult<FocusDailyListBean>?) {
                    if (result?.resp != null) {
                        val hasSubscribeList: List<FocusDailyListItemBean> =
                            result.resp?.list ?: ArrayList()

                        // Only the first item's date8 is compared, and a missing date8 counts as
                        // 0. For example, a stored 100 and a first date8 of 150 set the flag,
                        // while 100 against 100 does not.
                        if (hasSubscribeList.size > 0) {
                            val lastDate8 = hasSubscribeList[0].date8 ?: 0
                            // No branch here ever writes false, so the red point stays on once
                            // set, unless other code changes it.
                            if (lastDate8 > localMilles) {
                                subscribeShowRedPointResult.value = true
                            }
                        }
                    }
                }
            })
    }

    fun getHomeTopBg() {
        val params = Params<String, Any>()
        params.put("pageIndex", 44)
        params.put("start", 0)
        params.put("limit", 10)
        ApiClient.getInstance().post("bannerConfig", params, object : HttpCallBack<ApiResult<ListData<BannerBean>>>() {
            // Unlike the other bannerConfig calls, failure posts nothing, so homeTopBgResult keeps
            // its previous list.
            override fun onHttpFail(code: Int, reason: String?) {

            }

            override fun onHttpSuccess(result: ApiResult<ListData<BannerBean>>?) {
                // A null result or list posts an empty list, which observers receive as an empty
                // background list.
                homeTopBgResult.value = result?.resp?.list ?: ArrayList()
            }
        })
    }
}
