/*
 * Pages a company timeline from whichever endpoint apiName names, by overriding PagedViewModel's
 * getApi, buildParams and getCallback. For the three enterprise endpoints, pages build up per
 * apiName+type key along with that key's hasNext and page index, so loadTimeline can replay a key
 * without a request. The updating flag drops updateList calls while a request is in flight, and
 * both callback branches clear it. The interview endpoint also copies the page index and hasNext
 * into pageInfo.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.model.CompanyEventListResult
import app.model.InterviewPage
import okhttp3.Callback
import app.model2.RefreshBean

class CompanyTimelineViewModel : PagedViewModel<CompanyEventListResult>() {
    //列表缓存
    val listCache: HashMap<String, MutableList<CompanyEventListResult>> =
        HashMap<String, MutableList<CompanyEventListResult>>()
    /**
     * hasNext and page index for each key, stored alongside listCache and read back in
     * loadTimeline.
     */
    private val hasNextCache: HashMap<String, Boolean> = HashMap()
    private val pageIndexCache: HashMap<String, Int> = HashMap()
    //面试列表分页信息
    val pageInfo: InterviewPage by lazy { InterviewPage(1, true) }
    var encCompanyId: String = ""
    var companyId: Long = 0
    private var type: Int = 0
    var curYear: String = ""
    var curMonth: Int = 0
    //是否正在请求，避免重复请求
    var updating = false

    /**
     * This default endpoint and the interview endpoint are the two that leave type out of the
     * request.
     */
    var apiName: String = "company.new.timeline.news.list"

    /**
     * The JvmName renames on these accessors are needed because each property already generates a
     * getter or setter with the same JVM signature.
     */
    @JvmName("setApiName1")

    fun setApiName(apiName: String) {
        this.apiName = apiName
    }

    @JvmName("getApiName1")

    fun getApiName(): String {
        return apiName
    }

    override fun getApi(): String {
        return apiName
    }

    fun getType(): Int {
        return type
    }

    @JvmName("getCompanyId1")

    fun getCompanyId(): Long {
        return companyId
    }

    @JvmName("setCompanyId1")

    fun setCompanyId(companyId: Long) {
        this.companyId = companyId
    }

    fun setType(type: Int) {
        this.type = type
    }

    @JvmName("getCurMonth1")

    fun getCurMonth(): Int {
        return curMonth
    }

    @JvmName("setCurMonth1")

    fun setCurMonth(curMonth: Int) {
        this.curMonth = curMonth
    }

    @JvmName("getCurYear1")

    fun getCurYear(): String {
        return curYear
    }

    @JvmName("setCurYear1")

    fun setCurYear(curYear: String) {
        this.curYear = curYear
    }


    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("encCompanyId", encCompanyId)
        params.put("curYear", curYear)
        params.put("curMonth", curMonth)
        // type is sent for every endpoint except the news and interview lists named by these exact
        // strings.
        if (apiName != "company.new.timeline.news.list" && apiName != "company.new.timeline.interivew.list") {
            params.put("type", type)
        }
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CompanyEventListResult>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyEventListResult>>?) {
                // A missing resp reads as no next page and an empty list.
                val hasNext = result?.resp?.hasNext ?: false
                var list = result?.resp?.list ?: mutableListOf()
                if (isEnterpriseApi()) {
                    val key = apiName + type
                    // value holds the cached list from before this response, so the check below
                    // can tell whether a load-more found an existing cache entry.
                    val value = listCache[key]
                    // A refresh replaces the cached list with this page. A load-more appends to
                    // the cached list, and does nothing when the key has no cache entry yet.
                    if (refresh) {
                        listCache[key] = list
                    } else {
                        value?.apply {
                            addAll(list)
                            listCache[key] = value
                        }
                    }
                    // The whole accumulated list is delivered, not just the new page. For example,
                    // two pages of 20 deliver 40 items.
                    list = listCache[key] ?: mutableListOf()
                    // Paging state is saved only when a list was actually stored, so a load-more
                    // with no cache entry records nothing for that key.
                    if (refresh || value != null) {
                        hasNextCache[key] = hasNext
                        pageIndexCache[key] = pageIndex
                    }
                }
                // The second flag reflects whether the server returned a list, not whether the
                // cache held one.
                onSuccessInViewModel(RefreshBean(refresh, result?.resp?.list != null, hasNext, list))
                if (getApiName() == "company.new.timeline.interivew.list") {
                    pageInfo.pageIndex = pageIndex
                    pageInfo.canLoadMore = hasNext
                }
                updating = false
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure delivers no list and no next page, then clears updating so that a retry
                // is not blocked.
                onFailInViewModel(RefreshBean(refresh, false, false, null))
                updating = false
            }

        }
    }

    private fun isEnterpriseApi(): Boolean {
        return apiName == "company.new.timeline.enterprise.info" ||
                apiName == "company.new.timeline.enterprise.risk" ||
                apiName == "company.new.timeline.knowledge.right"
    }

    /**
     * A cached enterprise list is redelivered without a request, as a refresh with its cached next-page state
     * and page index, so a load-more goes on from the cached pages.
     */
    fun loadTimeline() {
        if (isEnterpriseApi()) {
            val key = apiName + type
            val values = listCache[key]
            values?.let {
                pageIndex = pageIndexCache[key] ?: pageIndex
                onSuccessInViewModel(RefreshBean(true, true, hasNextCache[key] ?: false, it))
            } ?: updateList(true)
        } else {
            updateList(true)
        }
    }

    @JvmName("getEncCompanyId1")

    fun getEncCompanyId(): String {
        return encCompanyId
    }

    @JvmName("setEncCompanyId1")

    fun setEncCompanyId(encCompanyId: String) {
        this.encCompanyId = encCompanyId
    }

    /**
     * A call made while a request is pending is dropped, not queued, and this applies to a refresh
     * as well.
     */
    override fun updateList(isRefresh: Boolean) {
        if (!updating) {
            updating = true
            super.updateList(isRefresh)
        }
    }
}
