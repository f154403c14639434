/*
 * Builds a company's month-by-month activity timeline from two chained requests. loadTimelineCount
 * fetches per-year monthly counts, expands each year into month rows with the newest first, and
 * posts them to timelineItems. It then stores the fetched years as a comma-joined string and calls
 * loadTimelineList. That second request sends those years, regroups the returned events by month
 * into eventsByMonth and latestByMonth, and reports the outcome through loadingState. If
 * loadTimelineList is called on its own, it falls back to the current year held in years.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import java.util.Calendar

class CompanyTimelineViewModel : BaseViewModel() {
    var companyId: Long = 0
    var pageIndex = 0
    var encCompanyId = ""
    var companyName: String = ""
    val timelineItems = MutableLiveData<List<CompanyTimeLineChild>>()
    /**
     * Calendar field 1 is Calendar.YEAR, so this starts as the current year. The years list
     * replaces it once the count request succeeds.
     */
    var years: String = TimeUtils.getValueByCalendarField(1).toString()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Maps a month key to every event of the news, enterprise info, risk, intellectual property
     * and interview types seen in that month, in arrival order.
     */
    var eventsByMonth: MutableMap<String, MutableList<CompanyTimeLineListBean>> =
        mutableMapOf()

    /**
     * Holds a single entry per month, built from the job recruit list. Later entries for the same
     * month overwrite its count, and also its title and content when they have any.
     */
    var latestByMonth: MutableMap<String, CompanyTimeLineListBean> = mutableMapOf()

    private fun groupEventsByMonth(
        list: List<CompanyTimeLineListNetBean>?,
        type: EventType2
    ) {
        // Each network entry becomes a new bean appended to its month's bucket, so two entries for
        // the same month both stay, even when they are of different types. Only the first content
        // item supplies the title and content.
        list?.forEach {
            val timelineEventList = eventsByMonth[it.month] ?: arrayListOf()
            val event = CompanyTimeLineListBean(type = type)
            event.count = it.count
            event.month = it.month
            if (!it.contentList.isNullOrEmpty()) {
                event.title = it.contentList?.get(0)?.title
                event.content = it.contentList?.get(0)?.content
            }
            timelineEventList.add(event)
            eventsByMonth[it.month] = timelineEventList
        }
    }

    private fun groupLatestByMonth(list: List<CompanyTimeLineListNetBean>?) {
        list?.forEach {
            // Reuses the month's existing bean instead of adding a new one, so for a month listed
            // twice the last entry's count wins.
            val event: CompanyTimeLineListBean = latestByMonth[it.month] ?: CompanyTimeLineListBean()
            event.count = it.count
            event.month = it.month
            if (!it.contentList.isNullOrEmpty()) {
                event.title = it.contentList?.get(0)?.title
                event.content = it.contentList?.get(0)?.content
            }
            latestByMonth[it.month] = event
        }
    }

    fun loadTimelineCount() {
        val getCompanyInfoService = ApiClient.getInstance()
        val params = Params<String, Any>()
        params.put("encCompanyId", encCompanyId)

        getCompanyInfoService.postAsync("company.new.timeline.count",
            params,
            object : ApiCallback<ApiResult<ListData<CompanyTimeLine>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<CompanyTimeLine>>?) {
                    setSuccessState()
                    val list = ArrayList<CompanyTimeLineChild>()
                    val size = result?.resp?.list?.size ?: 0
                    var years = ""
                    // For entries with years A and B this yields "A,B"; no comma is added after
                    // the last index.
                    result?.resp?.list?.forEachIndexed { index, companyTimeLine ->
                        years += companyTimeLine.year
                        if (index < size - 1) {
                            years += ","
                        }
                        val timelineChild = ArrayList<CompanyTimeLineChild>()
                        val year = Calendar.getInstance().get(Calendar.YEAR)
                        var month = Calendar.getInstance().get(Calendar.MONTH) + 1
                        if (companyTimeLine.year!!.toInt() >= year) {
                            // Current or later year: fill months up to the current month,
                            // or up to the first listed month when that is later
                            if (companyTimeLine.list.isNotEmpty()) {
                                // A missing first month counts as 0, which never raises the limit.
                                // Example: with current month 5 and a first listed month of 7 in
                                // the current year, months 1 to 7 are built. For a later year, the
                                // first listed month is used even when it is smaller. With an
                                // empty list, the limit stays at the current month.
                                val monthForJudge = companyTimeLine.list[0].month ?: 0F
                                if (companyTimeLine.year!!.toInt() > year || monthForJudge > month) {
                                    month = monthForJudge.toInt()
                                }
                            }
                            (1..12).forEachIndexed { index, m ->
                                if (index + 1 <= month) {
                                    val child = CompanyTimeLineChild()
                                    child.year = companyTimeLine.year
                                    child.month = (index + 1).toFloat()
                                    timelineChild.add(child)
                                }
                            }
                        } else {
                            (1..12).forEach {
                                val child = CompanyTimeLineChild()
                                child.year = companyTimeLine.year
                                child.month = it.toFloat()
                                timelineChild.add(child)
                            }
                        }
                        companyTimeLine.list.forEach {
                            val month = it.month ?: 0F
                            // Counts are copied only onto a month row that exists. Month 3 fills
                            // index 2, while month 0 or a month beyond the rows built (say 8 when
                            // only 1 to 5 exist) is dropped.
                            if (month - 1 < timelineChild.size && month > 0) {
                                val companyTimelineChild = timelineChild[month.toInt() - 1]
                                companyTimelineChild.recruitCount = it.recruitCount
                                companyTimelineChild.newsCount = it.newsCount
                                companyTimelineChild.enterpriseInfoCount = it.enterpriseInfoCount
                                companyTimelineChild.enterpriseInfoCount = it.enterpriseInfoCount
                                companyTimelineChild.enterpriseRiskCount = it.enterpriseRiskCount
                                companyTimelineChild.knowledgeCount = it.knowledgeCount
                                companyTimelineChild.interviewCount = it.interviewCount
                                companyTimelineChild.totalCount = it.totalCount
                            }
                        }
                        // Months in descending order
                        timelineChild.reverse()
                        // Rows from every year are appended in response order, with each year's
                        // months already reversed.
                        list.addAll(timelineChild)
                    }
                    timelineItems.postValue(list)
                    // An empty or missing list falls back to the current year, so the next request
                    // still sends a years value.
                    this@CompanyTimelineViewModel.years =
                        if (years.isNotEmpty()) years else TimeUtils.getValueByCalendarField(1).toString()
                    // The list request runs only after years has been updated here, and only on
                    // success. A failed count request sets the retry state and loads no events.
                    loadTimelineList()

                }

                override fun onHttpFail(code: Int, message: String?) {
                    setRetryState()
                }
            })
    }

    fun loadTimelineList() {
        val getCompanyInfoService = ApiClient.getInstance()
        val params = Params<String, Any>()
        params.put("encCompanyId", encCompanyId)
        params.put("years", years)

        getCompanyInfoService.postAsync("company.new.timeline.list",
            params,
            object : ApiCallback<ApiResult<TimeLineListResp>>() {
                override fun onHttpSuccess(result: ApiResult<TimeLineListResp>?) {
                    // Both maps are cleared first, so a repeated load replaces the previous
                    // grouping instead of adding to it.
                    eventsByMonth.clear()
                    latestByMonth.clear()
                    result?.resp?.voList?.forEach {
                        val newsBean: TimeLineVO? = it.vo
                        if (null != newsBean) {
                            groupLatestByMonth(newsBean.jobRecruitList)
                            groupEventsByMonth(newsBean.companyNewsList, EventType2.EVENT_NEWS)
                            groupEventsByMonth(
                                newsBean.enterpriseInfoList,
                                EventType2.EVENT_ENTERPRISE_INFO
                            )
                            groupEventsByMonth(
                                newsBean.enterpriseRiskInfo,
                                EventType2.EVENT_ENTERPRISE_RISK
                            )
                            groupEventsByMonth(
                                newsBean.knowledgeInfo,
                                EventType2.EVENT_INTELLECTUAL_PROPERTY
                            )
                            groupEventsByMonth(newsBean.interviewList, EventType2.EVENT_INTERVIEW)
                        }
                    }
                    LogUtils.json(latestByMonth)
                    LogUtils.json(eventsByMonth)
                    // loadingState becomes true only after both maps are filled, so observers can
                    // read the maps at that point. A failure sets it to false and leaves the maps
                    // as they were.
                    loadingState.value = true
                }

                override fun onHttpFail(code: Int, message: String?) {
                    loadingState.value = false
                }
            })
    }
}
