/*
 * Holds state for paging through interview detail pages and for the network calls behind them.
 * getInterviewIdList fetches the ids around the current interview and posts them as placeholder
 * pages through liveInterviewPageList. idPageIndex, canLoadMoreIdList and firstLoadIdList carry
 * paging state between its calls. setPageDetailById and interact both find entries in
 * interviewPageList by interviewId, attaching fetched details or updated interaction data.
 * checkNotification asks the server for a notice only when app notifications are disabled.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailV2
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewIdBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewInteractResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSourcePageType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCommonBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.permission.PermissionUtils

class MultiInterviewViewModel : BaseViewModel() {
    var companyId = 0L
    var currFragmentPosition = 0
    var positionId: Long = 0

    var currEncInterviewId = ""

    /**
     * Nothing in this class adds to this list; it is only searched by interviewId.
     */
    val interviewPageList = mutableListOf<InterviewDetailPageBean>()

    //获取idList的页码
    var idPageIndex = 1

    //是否可以加载更多
    var canLoadMoreIdList = true

    //是否是第一次加载idList
    var firstLoadIdList = true

    var query: String? = ""

    var jobTitle: String? = ""

    var encCompanyId: String? = ""

    var source = -1

    var sort = -1

    var lid: String? = ""

    var encGuideId: String? = ""

    var currentYear: String? = ""

    var currentMonth: String? = ""

    var encCompanyIdListStr: String? = ""

    var multiFragment = false

    //是否可以显示底部点赞布局
    var isCanShowBottomPraiseLayout = false

    var workExperience = 0

    //本地缓存的当前页面的Bitmap
    var currentPageShareBitmap: Bitmap? = null

    var preInterviewId = 0L

    var currInterviewId = 0L

    var pointData: HomeCommonBean? = null

    var positionV1Id = 0L

    /**
     * Caps the single-entry re-fetch in getInterviewIdList at one attempt.
     */
    var retryCount = 0

    val liveInterviewPageList = MutableLiveData<MutableList<InterviewDetailPageBean>>()

    var currentPageBean = MutableLiveData<InterviewDetailPageBean>()

    val onGetBitmap: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val praiseChangeEvent = MutableLiveData<Long>()

    val bottomChangeEvent = MutableLiveData<Long>()

    val notificationEvent = MutableLiveData<OpenNotificationBean>()

    var isFirstFragment = true

    /**
     * Every entry with a matching id is updated; if no entry matches, nothing happens.
     */
    fun setPageDetailById(interviewId: Long, interviewDetail: InterviewDetailV2) {
        interviewPageList.forEach {
            if (it.interviewId == interviewId) {
                it.interviewDetail = interviewDetail
            }
        }
    }

    /**
     * Does nothing when the source is NONE, or after a response has turned paging off; range is
     * sent as given, -1 by default.
     */
    fun getInterviewIdList(range: Int = -1) {
        if (source == InterviewSourcePageType.NONE.type) return
        if (!canLoadMoreIdList) return
        val params = Params<String, Any>()
        params.put("source", source)
        // The first request omits pageIndex and leaves paging to the server.
        if (!firstLoadIdList) {
            params.put("pageIndex", idPageIndex)
        }
        if (source == InterviewSourcePageType.COMPANY_UGC_INTERVIEW_LIST.type) {
            params.put("sort", sort)
            params.put("jobTitle", jobTitle)
        }
        if (source == InterviewSourcePageType.MULTI_SEARCH.type
            || source == InterviewSourcePageType.INTERVIEW_SEARCH.type
        ) {
            params.put("query", query)
        }
        if (!encCompanyId.isNullOrEmpty()) {
            params.put("encCompanyId", encCompanyId)
        }
        if (!encGuideId.isNullOrEmpty()) {
            params.put("encGuideId", encGuideId)
        }
        // 携带时间参数
        if (!currentYear.isNullOrEmpty()) {
            params.put("curYear", currentYear)
        }
        if (!currentMonth.isNullOrEmpty()) {
            params.put("curMonth", currentMonth)
        }
        // 岗位群面经，携带参数
        if (source == InterviewSourcePageType.POSITION_GROUP_INTERVIEW.type) {
            params.put("positionV1", positionV1Id)
            params.put("positionId", positionId)
            params.put("experience", workExperience)
            params.put("encCompanyIds", encCompanyIdListStr)
            params.put("sort", sort)
        }
        params.put("range", range)
        ApiClient.getInstance().post(
            "company.interview.detail.around",
            params,
            object : HttpCallBack<ApiResult<InterviewIdBean>>() {
                override fun onHttpSuccess(apiResult: ApiResult<InterviewIdBean>?) {
                    // Paging stays on only if this response carries a non-empty id list, so a null
                    // resp or an empty list ends further loads.
                    canLoadMoreIdList = false
                    val list = mutableListOf<InterviewDetailPageBean>()
                    apiResult?.resp?.let {
                        var idList = it.interviewArray
                        if (!idList.isNullOrEmpty()) {
                            canLoadMoreIdList = true
                            if (firstLoadIdList) {
                                // On the first load, ids up to and including the current interview
                                // are dropped: [5, 7, 9] with current 7 becomes [9]; if 7 is
                                // absent, index is -1 and the list is kept whole.
                                val index = idList.indexOf(currInterviewId)
                                if (index in 0..idList.size - 1) {
                                    idList = idList.subList(index + 1, idList.size)
                                }
                            }
                            if (!idList.isNullOrEmpty()) {

                                // postValue hands the UI new pages whose details are null, to be
                                // filled later through setPageDetailById.
                                liveInterviewPageList.postValue(
                                    idList.map { idNumber ->
                                        InterviewDetailPageBean(
                                            interviewId = idNumber.toLong(),
                                            interviewDetail = null
                                        )
                                    }
                                        .toMutableList()
                                )
                            }
                            // The first-load flag clears only after a non-empty list, so an empty
                            // first response keeps the trimming and pageIndex omission for the
                            // next call.
                            firstLoadIdList = false
                        }
                        // The next page number comes from the server's pageIndex and is updated
                        // even when the id list was empty.
                        idPageIndex = it.pageIndex + 1

                        // 只有一条数据时，再请求一次id列表
                        if (interviewPageList.size == 1 && retryCount == 0) {
                            // 只回滚处理一次，否则可能死循环
                            retryCount += 1
                            // Re-requests with the default range when exactly one page exists; the
                            // counter is raised first so this recursion happens at most once.
                            getInterviewIdList()
                        }
                    }
                }

                // A failed request turns paging off.
                override fun onHttpFail(code: Int, reason: String) {
                    canLoadMoreIdList = false
                }
            }
        )
    }

    /**
     *页面的互动
     */
    fun interact(interviewId: Long, encOriginId: String, type: Int, isPraise: Boolean) {
        val params = Params<String, Any>()
        params.put("encOriginId", encOriginId)
        params.put("originId", interviewId)
        params.put("type", type)
        // flag is 1 to praise and 0 to withdraw; sourceType is always 1.
        params.put("flag", if (isPraise) 1 else 0)
        params.put("sourceType", 1)
        ApiClient.getInstance().post(
            "user.interaction.v2",
            params,
            object : HttpCallBack<ApiResult<InterviewInteractResp>>() {
                override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>?) {
                    interviewPageList.forEach {
                        if (it.interviewId == interviewId) {
                            // If the matching page has no detail loaded yet, nothing is stored,
                            // but praiseChangeEvent still fires with that id.
                            it.interviewDetail?.interviewInterActionVO =
                                result?.resp?.interActionVO
                            praiseChangeEvent.value = interviewId
                        }
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {}
            }
        )
    }

    fun checkNotification() {
        // The notice request is sent only when notifications are disabled.
        if (PermissionUtils.isNotificationEnabled()) {
            return
        }
        ApiClient.getInstance().post(
            "company.interview.guide.notice",
            null,
            object : HttpCallBack<ApiResult<OpenNotificationResp>>() {
                override fun onHttpSuccess(result: ApiResult<OpenNotificationResp>) {
                    // resp or its data may be null, and the event then carries null.
                    notificationEvent.value = result.resp?.data
                }

                override fun onHttpFail(code: Int, reason: String) {}
            }
        )
    }
}
