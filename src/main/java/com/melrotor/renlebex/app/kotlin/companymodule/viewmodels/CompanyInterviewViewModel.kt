/*
 * Holds the state of a screen that pages through interview details. loadAroundInterviews asks
 * "company.interview.detail.around" for interview ids near the current one and posts them, wrapped
 * as page beans, to interviewListLiveData. It keeps hasMore, initialLoad, pageIndex and retryCount
 * across calls so that later calls continue the paging. updateInterviewDetail fills the detail,
 * company-id and company-card caches that the getters and the host read. setSubscribed and
 * toggleInteraction post a change and, on success, patch the matching cached entries.
 * loadGuideNotice fetches a notice only while notifications are off.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import app.model.FeedSource
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewCompanyCardBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailV2
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailPageBean
import app.model.InterviewIdBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewInteractResp
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import home.recommend.PointDataItem

class CompanyInterviewViewModel : BaseViewModel() {

    var lastInterviewId = 0L
    var totalCount = 0
    var currentInterviewId = 0L
    var rangeStart = 0L
    var retryCount = 0
    var refreshing = false
    var positionV1 = 0L
    var positionId = 0L
    var experience = 0
    var filter: PointDataItem? = null
    var coverImage: Bitmap? = null

    var loading = false
    var cursor = ""
    var pageIndex = 1
    var hasMore = true
    var initialLoad = true
    var query: String? = ""
    var jobTitle: String? = ""
    var encCompanyId: String? = ""
    var source = -1
    var sort = -1
    var title: String? = ""
    var encGuideId: String? = ""
    var curYear: String? = ""
    var curMonth: String? = ""
    var encCompanyIds: String? = ""

    val interviewListLiveData: MutableLiveData<List<InterviewDetailPageBean>?> = MutableLiveData()
    /**
     * The entries that updateInterviewDetail and toggleInteraction search by interviewId; this
     * class changes only their fields, never the list's membership.
     */
    val interviews = mutableListOf<InterviewDetailPageBean>()

    val detailLiveData = MutableLiveData<InterviewDetailPageBean>()
    val loadingLiveData: MutableLiveData<Boolean?> by lazy { MutableLiveData() }
    val interviewIdLiveData = MutableLiveData<Long>()
    val lastIdLiveData = MutableLiveData<Long>()

    val noticeLiveData = MutableLiveData<OpenNotificationBean?>()
    var showGuideNotice = true

    /** Whether a detail page may still scroll to its comments by itself (once per host screen). */
    var canLoadMore = true

    // the host screen (InterviewMultiPageActivity): its extras, the page on show, what the pages loaded
    var kzLid: String? = ""
    var encInterviewId = ""
    var interviewIndex = -1
    var currentPageIndex = 0
    val interviewDetails = mutableMapOf<Long, InterviewDetailV2>()
    val companyIds = mutableMapOf<Long, Long>()
    val companyTitles = mutableMapOf<Long, InterviewCompanyCardBean>()
    val showTitleMap = mutableMapOf<Long, Boolean>()
    val titleUpdated = MutableLiveData<Long>()
    /**
     * Falls back to 0 until updateInterviewDetail has recorded a detail for currentInterviewId.
     */
    val companyId: Long get() = companyIds[currentInterviewId] ?: 0L
    val encCurrentInterviewId: String get() = interviewDetails[currentInterviewId]?.encInterviewId ?: ""

    /** Subscribes to (or leaves) the company, as the detail pages' subscribe button does. */
    fun setSubscribed(companyId: Long, subscribed: Boolean) {
        val params = Params<String, Any>()
        // The request sends optionFlag 1 to subscribe and 2 to leave, but the cached followFlag is
        // set to 1 or 0.
        params.put("originId", companyId)
        params.put("originType", 2)
        params.put("optionFlag", if (subscribed) 1 else 2)
        ApiClient.getInstance().postAsync("userFollow", params, object : ApiCallback<ApiResult<Any?>>() {
            override fun onHttpSuccess(result: ApiResult<Any?>) {
                if (result.code == 0 && result.resp != null) {
                    // Every cached detail of the same company is patched, so other pages of that
                    // company show the new state too. On failure nothing is changed.
                    interviewDetails.values.forEach {
                        if (it.companyId == companyId) it.followFlag = if (subscribed) 1 else 0
                    }
                }
            }

            override fun onHttpFail(apiCode: Int, reason: String?) {
            }
        })
    }

    /**
     * Sets the detail on every cached entry with this id, and keeps it (with its company) for the
     * host screen, which titleUpdated tells.
     */
    fun updateInterviewDetail(interviewId: Long, interviewDetail: InterviewDetailV2) {
        interviewDetails[interviewId] = interviewDetail
        companyIds[interviewId] = interviewDetail.companyId
        // Keyed by company id, not interview id, and only overwritten when the detail carries a
        // card.
        interviewDetail.companyTabCardVO?.let { companyTitles[interviewDetail.companyId] = it }
        // setValue must run on the main thread, unlike the postValue used by loadAroundInterviews.
        titleUpdated.value = interviewId
        interviews.forEach {
            if (it.interviewId == interviewId) {
                it.interviewDetail = interviewDetail
            }
        }
    }

    fun loadGuideNotice() {
        // No request is made while notifications are enabled, so noticeLiveData keeps its old
        // value.
        if (PermissionUtils.isNotificationEnabled()) return
        ApiClient.getInstance().postAsync(
            "company.interview.guide.notice",
            null,
            object : ApiCallback<ApiResult<OpenNotificationResp?>>() {
                override fun onHttpSuccess(result: ApiResult<OpenNotificationResp?>) {
                    // A missing resp or data posts null. A failure leaves the value untouched.
                    noticeLiveData.value = result.resp?.data
                }

                override fun onHttpFail(apiCode: Int, reason: String) {

                }
            })
    }

    fun loadAroundInterviews(range: Int = -1) {
        // Both guards stop paging: a NONE source never loads, and any failure or empty response
        // sets hasMore false.
        if (source == FeedSource.NONE.type) return
        if (!hasMore) return
        val params = Params<String, Any>()
        params.put("source", source)
        // The first request omits pageIndex, so the server centres its answer on the current
        // interview. After the first non-empty answer, pageIndex is sent.
        if (!initialLoad) {
            params.put("pageIndex", pageIndex)
        }
        if (source == FeedSource.COMPANY_UGC_INTERVIEW_LIST.type) {
            params.put("sort", sort)
            params.put("jobTitle", jobTitle)
        }
        if (source == FeedSource.MULTI_SEARCH.type || source == FeedSource.INTERVIEW_SEARCH.type) {
            params.put("query", query)
        }
        if (!encCompanyId.isNullOrEmpty()) {
            params.put("encCompanyId", encCompanyId)
        }
        if (!encGuideId.isNullOrEmpty()) {
            params.put("encGuideId", encGuideId)
        }

        if (!curYear.isNullOrEmpty()) {
            params.put("curYear", curYear)
        }
        if (!curMonth.isNullOrEmpty()) {
            params.put("curMonth", curMonth)
        }
        if (source == FeedSource.POSITION_GROUP_INTERVIEW.type) {
            params.put("positionV1", positionV1)
            params.put("positionId", positionId)
            params.put("experience", experience)
            params.put("encCompanyIds", encCompanyIds)
            params.put("sort", sort)
        }
        // range defaults to -1 when the caller gives none.
        params.put("range", range)
        ApiClient.getInstance()
            .postAsync("company.interview.detail.around", params, object :
                ApiCallback<ApiResult<InterviewIdBean>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    // A failed request ends paging for good, because nothing in this class sets
                    // hasMore back to true.
                    hasMore = false
                }

                override fun onHttpSuccess(result: ApiResult<InterviewIdBean>?) {
                    // hasMore stays false unless the response holds a non-empty id array.
                    hasMore = false
                    val list = mutableListOf<InterviewDetailPageBean>()
                    result?.resp?.let { resp ->
                        resp.interviewArray?.takeIf { it.isNotEmpty() }?.let {
                            hasMore = true
                            var selectList = it
                            // on the first load, skip ids up to and including the current interview
                            if (initialLoad) {
                                // Example: ids [5,7,9] with current 7 give index 1, so only [9] is
                                // posted. If the current id is absent, the whole array is kept. If
                                // it is last, nothing is posted, yet hasMore stays true.
                                val index = it.indexOf(currentInterviewId)
                                if (index >= 0 && index <= it.size - 1) {
                                    selectList = it.subList(index + 1, it.size)
                                }
                            }
                            if (selectList.isNotEmpty()) {
                                // postValue is used because the callback may not run on the main
                                // thread. Each id is wrapped with null as its second argument.
                                interviewListLiveData.postValue(selectList.map {
                                    InterviewDetailPageBean(it, null)
                                })
                            }
                            // initialLoad only becomes false after a non-empty array, so an empty
                            // first answer keeps the next request without pageIndex.
                            initialLoad = false
                        }
                        // The next page comes from the server's own pageIndex, and it is updated
                        // even when the array was empty.
                        pageIndex = resp.pageIndex + 1
                        // load once more when only a single interview is present
                        if (interviews.size == 1 && retryCount == 0) {
                            retryCount++
                            loadAroundInterviews()
                        }
                    }

                }
            })
    }

    fun toggleInteraction(originId: Long, encOriginId: String, type: Int, flag: Boolean) {

        val params = Params<String, Any>()

        params.put("encOriginId", encOriginId)
        params.put("originId", originId)
        params.put("type", type)
        params.put("flag", if (flag) 1 else 0)
        // Besides the ids and the type, the request sends the flag as 1 or 0 and a fixed
        // sourceType of 1.
        params.put("sourceType", 1)

        ApiClient.getInstance().postAsync("user.interaction.v2", params,
            object : ApiCallback<ApiResult<InterviewInteractResp>?>() {
                override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>?) {
                    interviews.forEach { interview ->
                        if (interview.interviewId == originId) {
                            // The interaction state is replaced, with null when the response has
                            // none. interviewIdLiveData then names the entry to refresh, once per
                            // matching entry.
                            interview.interviewDetail?.interviewInterActionVO =
                                result?.resp?.interActionVO
                            interviewIdLiveData.value = originId
                        }
                    }
                }

                override fun onHttpFail(apiCode: Int, reason: String?) {

                }

            })
    }
}
