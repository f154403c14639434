/*
 * Builds the item list for an interview guide detail screen. loadGuideDetail sends one batched
 * request for the guide detail, the first question page and the first interview page, flattens
 * them into typed InterviewGuideItem entries in a fixed order, and passes them to
 * onSuccessInViewModel. getApi, buildParams and getCallback override PagedViewModel, and getApi
 * names the same interview list endpoint the batch uses for page one. Extra questions page
 * separately through loadMoreQuestions, which publishes on questionLiveData and moves the
 * last-question flags. Shared counters such as pageIndex, questionPageIndex, interviewIndex,
 * loadedCount and lastQuestionItem are reset or seeded by loadGuideDetail, which the paging paths
 * then continue from.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import app.model.CompanyUgcQuestionBean
import app.model.InterviewGuideBatch
import app.model.InterviewGuideDetailResp
import app.model.InterviewGuideItem
import app.model.InterviewPage
import app.model.InterviewType
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSource
import app.model2.RefreshBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.BatchResult
import com.melrotor.renlebex.app.network.result.ListData
import app.toast.TextMessageHolder
import app.util3.ListUtils
import home.recommend.HomeRecommendInterviewBean
import okhttp3.Callback

class InterviewGuideDetailViewModel : PagedViewModel<MultiItemEntity>() {

    var guideId = 0L
    var followed = false
    /**
     * Taken from the interview list's hasNext, first in the batch and then on each later page, and
     * mirrored into pagingInfo.canLoadMore.
     */
    var hasMoreInterviews = false
    /**
     * Taken from the question list's hasNext and copied onto the tail question item as
     * questionHasNext.
     */
    var hasMoreQuestions = false
    /**
     * Index of the last interview item appended. The batch leaves it at size - 1 (10 items gives
     * 9), and the paging callback increments it before each use, so the next page starts at 10.
     */
    var interviewIndex = 0
    /**
     * Count of interview items delivered. The batch resets it to the first page's size, and each
     * later page adds its own item count.
     */
    var loadedCount = 0
    /**
     * The item currently flagged lastQuestion, kept so that a newer question page can clear that
     * flag on it.
     */
    var lastQuestionItem: InterviewGuideItem? = null
    /**
     * These three flags start true and are overwritten from the detail vo only when the batch
     * returns one.
     */
    var hasStreamList = true
    var hasInterviewSources = true
    var hasInterviewQuestion = true

    /**
     * Sent as encGuideId in every list and detail request, and as encOriginId when following.
     */
    var encGuideId: String? = ""

    var encCompanyId: String = ""

    /**
     * 本地加载更多
     */
    val pagingInfo: InterviewPage by lazy { InterviewPage(pageIndex) }

    // 详情
    val guideDetailLiveData by lazy {
        // Holds the detail vo after a successful batch. It is set to null on failure or when the
        // batch lacks the detail.
        MutableLiveData<InterviewGuideDetailResp?>()
    }

    //缓存更多问题
    val questionLiveData by lazy {
        // Set to the new page's items after loadMoreQuestions succeeds (possibly an empty list)
        // and to null on failure.
        MutableLiveData<List<InterviewGuideItem>?>()
    }

    /**
     * Paged independently of pageIndex. loadGuideDetail resets it to 1.
     */
    var questionPageIndex: Int = 1

    override fun getApi(): String {
        return "company.interview.job.guide.detail.interview.list"
    }

    /**
     * 切换订阅
     */
    fun toggleFollow(successAction: () -> Unit) {
        // The direction is chosen from the state before the request. followed takes it only when code
        // is 0 and resp is non-null, and a failure leaves it unchanged without any message.
        val willFollow = !followed
        val params = Params<String, Any>()
        params.put("originId", 0)
        params.put("encOriginId", encGuideId)// 这里要传encGuideId
        params.put("originType", 7)//求职指南的类型
        // optionFlag 1 asks to follow and 2 asks to unfollow.
        if (willFollow) {
            params.put("optionFlag", 1);
        } else {
            params.put("optionFlag", 2);
        }
        ApiClient.getInstance().postAsync("userFollow",
                params, object : ApiCallback<ApiResult<Any?>?>() {
            override fun onHttpSuccess(apiResult: ApiResult<Any?>?) {
                // Both a zero code and a non-null resp are required; otherwise neither followed
                // nor successAction changes.
                if (apiResult?.code == 0 && apiResult.resp != null) {
                    followed = willFollow
                    // Only following shows a message; unfollowing succeeds silently.
                    if (followed) {
                        TextMessageHolder.show("\u8ba2\u9605\u6210\u529f\uff0c\u6709\u66f4\u65b0\u7684\u65f6\u5019\u7b2c\u4e00\u65f6\u95f4\u901a\u77e5\u4f60")
                    }
                    successAction()
                }
            }

            override fun onHttpFail(code: Int, reason: String) {

            }
        })
    }

    override fun buildParams(params: Params<String, Any>, isLoadMore: Boolean): Params<String, Any> {
        params.put("encGuideId", encGuideId)
        // A pageIndex of 0 is raised to 1 before the base class adds its own params, so page 0 is
        // never requested.
        if (pageIndex == 0) pageIndex = 1
        return super.buildParams(params, isLoadMore)
    }

    fun loadGuideDetail() {
        val params = Params<String, Any>()
        // biz maps each endpoint name to that sub-request's own params and is sent as one JSON
        // string under batchBiz.
        val biz = HashMap<String, Any?>(3)
        val bizEnterPrise1 = HashMap<String, Any?>(1)
        bizEnterPrise1["encGuideId"] = encGuideId
        biz["company.interview.job.guide.detail.report"] = bizEnterPrise1

        // 问题列表
        val bizPositions3 = HashMap<String, Any?>(2)
        // Both page counters restart at 1 because this request fetches page one of the questions
        // and of the interviews.
        pageIndex = 1
        questionPageIndex = 1
        bizPositions3["pageIndex"] = pageIndex
        bizPositions3["encGuideId"] = encGuideId
        biz["company.interview.job.guide.detail.question.list"] = bizPositions3

        // 更多真题
        val bizPositions2 = HashMap<String, Any?>(2)
        bizPositions2["encGuideId"] = encGuideId
        bizPositions2["pageIndex"] = pageIndex
        biz["company.interview.job.guide.detail.interview.list"] = bizPositions2
        params.put("batchBiz", ApiClient.JsonUtils.toJson(biz))
        params.put("batch_key", "kz_batch_interview_guide_detail_tag")
        ApiClient.getInstance().postAsync(
                "batch-run",
                params,
                object : ApiCallback<ApiResult<BatchResult<InterviewGuideBatch?>?>?>() {
                    override fun onHttpFail(code: Int, reason: String) {
                        // On failure, the detail is cleared and an empty list is reported with the
                        // same leading true argument and false in place of the success flag.
                        guideDetailLiveData.value = null
                        onFailInViewModel(RefreshBean(true, false, false, ArrayList<MultiItemEntity>()))
                    }

                    override fun onHttpSuccess(apiResult: ApiResult<BatchResult<InterviewGuideBatch?>?>?) {
                        val resultList = ArrayList<MultiItemEntity>()
                        // Stays false if resp, batchResp, guideDetail or vo is null, which is
                        // caught below.
                        var hasInterviewDetail = false
                        apiResult?.resp?.let {
                            it.batchResp?.let { guideBatch ->
                                guideBatch.guideDetail?.vo?.let { vo ->
                                    hasStreamList = !ListUtils.isNullOrEmpty(vo.streamList)
                                    hasInterviewSources =
                                            !ListUtils.isNullOrEmpty(vo.interviewSourceList)
                                    hasInterviewQuestion = vo.hasInterviewQuestion
                                    hasInterviewDetail = true
                                    guideDetailLiveData.value = vo
                                    // Sections are added in this order: flow, sources, questions,
                                    // then interviews. The flow and source sections are skipped
                                    // when their lists are empty.
                                    if (hasStreamList) {
                                        resultList.add(
                                                InterviewGuideItem(
                                                        viewType = InterviewType.INTERVIEW_FLOW.type,
                                                        streamList = vo.streamList.toMutableList()
                                                )
                                        )
                                    }
                                    if (hasInterviewSources) {
                                        resultList.add(
                                                InterviewGuideItem(
                                                        viewType = InterviewType.INTERVIEW_SOURCE.type,
                                                        interviewSourceList = vo.interviewSourceList
                                                                .map { s -> InterviewSource(s.dataId, s.name, s.percent.toString()) }.toMutableList()
                                                )
                                        )
                                    }
                                }
                                // Defaults to false when the batch has no question list.
                                hasMoreQuestions = guideBatch.questionList?.hasNext ?: false
                                guideBatch.questionList?.list?.let { it ->
                                    for (i in 0..it.size - 1) {
                                        val questionItem = InterviewGuideItem(
                                                viewType = InterviewType.INTERVIEW_QUESTION.type,
                                                question = it[i]
                                        ).apply {
                                            // With 3 questions, index 0 gets firstQuestion, and
                                            // index 2 gets lastQuestion with questionHasNext set
                                            // and becomes lastQuestionItem. A single question is
                                            // both first and last.
                                            firstQuestion = (i == 0)
                                            if (i == guideBatch.questionList!!.list.size - 1) {
                                                lastQuestionItem = this;
                                                lastQuestion = true
                                                questionHasNext = hasMoreQuestions
                                            }
                                        }
                                        resultList.add(questionItem)
                                    }
                                }
                                // Defaults to false when the batch has no interview list, which
                                // also stops paging below.
                                hasMoreInterviews = guideBatch.interviewList?.hasNext ?: false
                                guideBatch.interviewList?.list?.let {
                                    for (i in 0..it.size - 1) {
                                        val interviewItem = InterviewGuideItem(
                                                viewType = InterviewType.INTERVIEW_HANDPICK.type,
                                                interview = it[i]
                                        ).apply {
                                            // Positions here are 0-based within the first page,
                                            // and interviewIndex ends at the last one.
                                            interviewIndexInInterviewList = i
                                            firstHandpickInterview = i == 0
                                        }
                                        interviewIndex = i
                                        resultList.add(interviewItem)
                                    }
                                }
                                // pagingInfo copies the current page and whether more interviews
                                // exist.
                                pagingInfo.pageIndex = pageIndex
                                pagingInfo.canLoadMore = hasMoreInterviews
                                // The count restarts from the first page's size, or 0 when the
                                // list is missing.
                                loadedCount = guideBatch.interviewList?.list?.size ?: 0
                            }
                        }
                        // The detail is set to null even though the item list below is still
                        // delivered as a success.
                        if (!hasInterviewDetail) {
                            guideDetailLiveData.value = null
                        }
                        // The third argument carries hasMoreInterviews, the interview hasNext, not
                        // the question one.
                        onSuccessInViewModel(RefreshBean(true, true, hasMoreInterviews, resultList))
                    }
                }
        )
    }

    override fun getCallback(isRefresh: Boolean):
            Callback {
        // isRefresh is passed through unchanged into each RefreshBean this callback builds.
        return object : ApiCallback<ApiResult<ListData<HomeRecommendInterviewBean>>?>() {
            override fun onHttpSuccess(apiResult: ApiResult<ListData<HomeRecommendInterviewBean>>?) {
                val resultList = ArrayList<MultiItemEntity>()
                apiResult?.resp?.let {
                    hasMoreInterviews = it.hasNext
                    it.list?.let { list ->
                        for (i in 0..list.size - 1) {
                            // Incremented before use so that numbering continues from the previous
                            // page's last interview.
                            interviewIndex++
                            val interviewItem = InterviewGuideItem(
                                    viewType = InterviewType.INTERVIEW_HANDPICK.type,
                                    interview = list[i]
                            ).apply {
                                interviewIndexInInterviewList = interviewIndex
                            }
                            resultList.add(interviewItem)
                        }
                    }
                    // pagingInfo is updated only when resp is present.
                    pagingInfo.pageIndex = pageIndex
                    pagingInfo.canLoadMore = hasMoreInterviews
                }
                // Adds the number of items built, which is 0 when resp or its list is null.
                loadedCount += resultList.size
                // hasNext is read again from resp, falling back to false when resp is null.
                onSuccessInViewModel(RefreshBean(isRefresh, true, apiResult?.resp?.hasNext
                        ?: false, resultList))
            }

            override fun onHttpFail(code: Int, s: String?) {
                // The failure is reported with false in the success position and a null list.
                onFailInViewModel(RefreshBean(isRefresh, false, false, null))
            }
        }
    }

    /**
     * 加载更多问题
     */
    fun loadMoreQuestions() {
        val params = Params<String, Any>()
        // This is incremented before sending, and the failure path steps it back.
        ++questionPageIndex
        // Sent after the increment, so the first call after loadGuideDetail asks for page 2.
        params.put("pageIndex", questionPageIndex)
        params.put("encGuideId", encGuideId)
        ApiClient.getInstance().postAsync(
            "company.interview.job.guide.detail.question.list",
            params,
            object : ApiCallback<ApiResult<ListData<CompanyUgcQuestionBean?>>?>() {
                override fun onHttpFail(code: Int, reason: String) {
                    // The counter is stepped back so that a retry requests the same page again.
                    questionPageIndex--
                    questionLiveData.value = null
                }

                override fun onHttpSuccess(apiResult: ApiResult<ListData<CompanyUgcQuestionBean?>>?) {
                    val resultList = mutableListOf<InterviewGuideItem>()
                    apiResult?.resp?.let {
                        // hasMoreQuestions is updated before the loop so the new tail item gets
                        // the fresh value.
                        hasMoreQuestions = it.hasNext
                        it.list?.let { list ->
                            for (i in 0..list.size - 1) {
                                val questionItem = InterviewGuideItem(
                                        viewType = InterviewType.INTERVIEW_QUESTION.type,
                                        question = list[i]
                                ).apply {
                                    // Only the new page's final item touches the flags. It clears
                                    // lastQuestion on the previous tail, marks itself and becomes
                                    // lastQuestionItem. With an empty page, nothing moves.
                                    if (i == list.size - 1) {
                                        // 更新上一个item
                                        lastQuestionItem?.lastQuestion = false
                                        lastQuestion = true
                                        questionHasNext = hasMoreQuestions
                                        lastQuestionItem = this
                                    }
                                }
                                resultList.add(questionItem)
                            }
                        }
                    }
                    // A missing resp yields an empty list here, unlike the null posted on failure.
                    questionLiveData.value = resultList
        }
            }
        )
    }
}
