/*
 * Loads the paged interview-experience list for one company and turns each response into list,
 * guide, empty-state and keyword state for the UI. buildParams adds the filters to each paged
 * request, and getCallback's handler decides whether the page shows interview items or, on an
 * empty first page, recommended companies. loadLowWeightList calls a second endpoint that keeps
 * its own page counter and reports through the base class's success and failure hooks. The filter
 * fields (sort, keywordId, jobTitle, company ids) must be set before a load, because both request
 * paths read them at call time.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.model.CompanyInterview
import app.model.CompanyUgcInterviewGuide
import app.model2.RefreshBean
import app.util3.ListUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import okhttp3.Callback

/**
 * desc   : 面经 tab VM
 */
class CompanyInterviewViewModel : PagedViewModel<MultiItemEntity>() {

    override fun getApi() = "company.interview.list.v3"

    /**
     * Sent only when encCompanyId is empty; otherwise encCompanyId identifies the company.
     */
    var companyId = 0L
    var companyName: String? = ""
    var encCompanyId: String? = ""
    var isLoaded = false
    var jobId = 0L
    var pageCount: Int = 0
    var isFold: Boolean = false
    /**
     * Set on failure, or when both the item list and the recommended companies are empty and
     * hasFold is not true.
     */
    var showEmpty = false
    var showRecommend = false
    var keywordId: Int = 0
    /**
     * Recomputed only on refresh, so it keeps the first page's result while later pages load.
     */
    var isFoldedEnd = false

    val listLiveData = MutableLiveData<CompanyInterview>()

    val guideLiveData = MutableLiveData<CompanyUgcInterviewGuide?>()

    val tabs = listOf("推荐", "最新")
    private val defaultJobTitle = "全部职位"
    var jobTitle: String? = ""
    var sort = 1
    var sortPosition = 0
    /**
     * Page counter for loadLowWeightList only, starting at 1 and separate from the base class's
     * paging.
     */
    var pageIndex2 = 1

    val hasMoreLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * The lazy label is fixed at first access, so later changes to jobTitle do not update jobTab.
     */
    val recommendTab by lazy { CompanyFilterItemBean(1, "推荐", 1, true, {})}

    val jobTab by lazy { CompanyFilterItemBean(2, jobTitle?.takeIf { it != "" } ?: defaultJobTitle, 0, false, {})}

    /**
     * Cleared and refilled with the response's keyword stats on each success that shows interview
     * items.
     */
    val keywords = mutableListOf<InterviewReportRespData.KeywordBean>()

    var keyword = ""

    override fun buildParams(params: Params<String, Any>, isNext: Boolean): Params<String, Any> {
        //面经频道
        params.put("sort", sort)
        // Zero means no keyword filter, so the key is left out of the request.
        if (keywordId != 0) {
            params.put("keywordId", keywordId)
        }
        params.put("jobTitle", jobTitle)
        if (TextUtils.isEmpty(this.encCompanyId)) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, isNext)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyInterview>>() {
            override fun onHttpFail(code: Int, msg: String?) {
                showEmpty = true
                // Sets the value directly instead of posting it, unlike the success path.
                list.value = RefreshBean(isRefresh, false, false, ArrayList())
            }

            override fun onHttpSuccess(result: ApiResult<CompanyInterview>?) {
                val company = result?.resp
                listLiveData.postValue(company)
                val list = mutableListOf<MultiItemEntity>()
                val guideList = company?.guideList
                // A guide is shown only on refresh; later pages clear it by posting null.
                if (!ListUtils.isNullOrEmpty(guideList) && isRefresh) {
                    guideLiveData.postValue(guideList!![0])
                } else {
                    guideLiveData.postValue(null)
                }
                showEmpty =
                    company?.list.isNullOrEmpty() && company?.recommendCompanys.isNullOrEmpty()

                // Example: a refresh with an empty list and hasFold true gives showEmpty false,
                // showRecommend false and isFoldedEnd true.
                showEmpty = if(company?.hasFold == true) false else showEmpty
                showRecommend = isRefresh && company?.list.isNullOrEmpty() && !(company?.hasFold ?: false)
                if (isRefresh) {
                    isFoldedEnd = company?.list.isNullOrEmpty() && company?.hasFold == true
                }

                // Recommended companies are posted with hasNext false, which also sets
                // hasMoreLiveData to false and stops paging.
                if (showRecommend) {
                    company?.recommendCompanys?.forEach { list.add(it) }
                    this@CompanyInterviewViewModel.list.postValue(RefreshBean(isRefresh, true, false, list))
                } else {
                    company?.list?.forEach { list.add(it) }
                    lastCallFailed = false
                    initState.postValue(LoadState.SUCCESS)
                    val tmpList = company?.list
                    if (!ListUtils.isNullOrEmpty(tmpList)) {
                        // Only interview items are added to loadedList; recommended companies
                        // never are.
                        loadedList.addAll(tmpList!!)
                    }
                    this@CompanyInterviewViewModel.list.postValue(RefreshBean(isRefresh, true, company?.hasNext ?: false, list))

                    keywords.clear()
                    keywords.addAll(company?.filters?.keywordStatBOList ?: ArrayList())
                }
                hasMoreLiveData.postValue(!showRecommend)
            }
        }
    }

    fun loadLowWeightList() {
        val params = Params<String, Any>()
        if (TextUtils.isEmpty(this.encCompanyId)) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        params.put("jobTitle", jobTitle)
        if (keywordId != 0) {
            params.put("keywordId", keywordId)
        }
        params.put("pageSize", 10)
        params.put("pageIndex", pageIndex2)
        ApiClient.getInstance().postAsync("company.interview.low.weight.list", params, object : ApiCallback<ApiResult<CompanyInterview>>() {
            override fun onHttpFail(code: Int, msg: String?) {
                onFailInViewModel(RefreshBean(false, false, false, ArrayList()))
            }

            override fun onHttpSuccess(result: ApiResult<CompanyInterview>?) {
                val resp = result?.resp
                lastCallFailed = false
                val hasNext = resp?.hasNext ?: false
                // The counter moves only when more pages exist, so a final page leaves pageIndex2
                // where it is.
                if (hasNext) {
                    pageIndex2++
                }
                // If isLoaded is false, the page is reported as failed with hasNext true and its
                // items are dropped, although pageIndex2 may already have advanced.
                if (isLoaded) {
                    onSuccessInViewModel(
                            RefreshBean(
                                    false,
                                    true,
                                    hasNext,
                                    resp?.list
                            )
                    )
                } else {
                    onFailInViewModel(RefreshBean(false, false, true, ArrayList()))
                }
            }
        })
    }
}
