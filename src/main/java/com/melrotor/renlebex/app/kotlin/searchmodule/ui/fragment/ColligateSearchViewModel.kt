/*
 * Runs the paged colligate.search.v3 request and turns each response into one mixed list of cards
 * for the paged base class. buildParams sends the query and the current pageIndex, and the
 * callback picks one of three outcomes. An empty first page logs a no-result event and shows
 * recommended companies. A non-empty first page gets a trailing feedback item, and later pages are
 * passed on as built, without it. buildItems maps each result by its searchType, and pageIndex
 * advances only after a successful response.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import analytics.ActiveLogRequest
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.EmptyBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback
import salary.CardType
import salary.CompanyCardVO
import salary.MultiSearchBean
import salary.SearchCompanyOtherBean
import salary.SearchListData
import salary.TopDisplayMode

class ColligateSearchViewModel : PagedViewModel<MultiItemEntity>() {

    var query: String = ""

    /**
     * Mock responses are off for this screen; the callback reads this flag through enableMock().
     */
    init {
        enableMock = false
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("query", query)
        params.put("pageIndex", pageIndex)
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String = "colligate.search.v3"

    override fun getCallback(isRefresh: Boolean): Callback = object : ApiCallback<ApiResult<SearchListData<MultiSearchBean, CompanyCardVO>>>() {

        override fun enableMock(): Boolean {
            return enableMock
        }

        // A failure posts an empty, unsuccessful page with hasNext true and leaves pageIndex
        // unchanged, so the next load asks for the same page again.
        override fun onHttpFail(code: Int, reason: String) {
            list.value = RefreshBean(isRefresh, false, true, arrayListOf())

        }

        override fun onHttpSuccess(result: ApiResult<SearchListData<MultiSearchBean, CompanyCardVO>>) {
            val collections = result.resp.list
            if (isRefresh) {
                // Only the first page is checked for emptiness; an empty later page falls through
                // to the append branch.
                if (collections.isEmpty()) {
                    //本地打点，0次匹配，无结果数
                    ActiveLogRequest.builder()
                        .path("search-no-result") //路径
                        .keyword(query) //关键词
                        .matchCount(0) // 关键词匹配次数
                        .localLog() //本地日志
                        .send() //打点
                    // With recommendations, an empty-state header goes first and each company is
                    // retyped as a recommendation card, so two companies give three items. Either
                    // way hasNext is false, so no further page is loaded.
                    result.resp.rcmdList.orEmpty().let {
                        if (it.isNotEmpty()) {
                            val companyCardBeans: MutableList<MultiItemEntity> = arrayListOf()
                            companyCardBeans.add(EmptyBean(CardType.RECOMMEND_EMPTY_HEAD.value))
                            it.forEach {
                                it.mItemType = CardType.RECOMMEND_COMPANY.value
                                companyCardBeans.add(it)
                            }
                            list.value = RefreshBean(true, true, false, companyCardBeans)
                        } else {
                            list.value = RefreshBean(true, true, false, arrayListOf())
                        }

                    }

                } else {
                    // The feedback item is appended only when at least one result card was built,
                    // so a page whose results were all dropped stays empty.
                    val feedBackBean = SearchCompanyOtherBean().apply { mItemType = CardType.FEEDBACK.value }
                    val buildItems = buildItems(result.resp).toMutableList()
                    if (buildItems.isNotEmpty()) {
                        buildItems.add(feedBackBean)
                    }
                    val hasNext = result.resp.hasNext
                    list.value = RefreshBean(true, true, hasNext, buildItems)
                }
            } else {
                val hasNext = result.resp.hasNext
                val buildItems = buildItems(result.resp).toMutableList()
                list.value = RefreshBean(false, true, hasNext, buildItems)
            }
            // Runs after every successful response, including the empty first page.
            pageIndex++

        }
    }

    /**
     * Flattens each search result into list items; results with an unknown searchType or a null
     * payload for their type are dropped. Some cases add the inner card with mItemType set to
     * searchType, while others add the wrapping MultiSearchBean itself.
     */
    private fun buildItems(data: ListData<MultiSearchBean>): List<MultiItemEntity> {
        val mutableList: MutableList<MultiItemEntity> = arrayListOf()
        data.list.forEach {
            when (it.searchType) {
                CardType.SINGLE_COMPANY.value -> {//公司信息卡
                    it.singleCompanyCardVO?.apply {
                        mItemType = it.searchType
                        mutableList.add(this)
                    }
                }
                CardType.POLYMER_COMPANY.value -> {//聚合公司卡
                    it.polymerCompanyCardVO?.let { item ->
                        mutableList.add(it)
                    }

                }
                CardType.POLYMER_INTERVIEW.value -> {//面经聚合
                    it.interviewCardAggVO?.let { item ->
                        if (item.interviewCardVOs.isNotEmpty()) {
                            // Every interview card but the last shows a divider; with three cards,
                            // indices 0 and 1 get true and index 2 gets false.
                            item.interviewCardVOs.forEachIndexed { index, interviewCardVO ->
                                interviewCardVO.mShowDivider = index != item.interviewCardVOs.size - 1
                            }
                            mutableList.add(it)
                        }
                    }
                }
                CardType.POLYMER_REVIEW.value -> {//点评聚合
                    it.balaCardAggVO?.let { item ->
                        if (item.balaCardVOs.isNotEmpty()) {
                            mutableList.add(it)
                        }
                    }
                }
                CardType.POLYMER_SALARY.value -> {//薪资聚合
                    it.polymerSalaryCardVO?.let { item ->
                        mutableList.add(it)
                    }
                }
                CardType.NEW_REVIEW.value -> {//评论
                    it.balaCardVO?.apply {
                        mItemType = it.searchType
                        // Stamps the current query, read when the response is handled.
                        curQuery = query
                        mutableList.add(this)
                    }
                }
                CardType.INTERVIEW.value -> {//面经
                    it.interviewCardVO?.apply {
                        mItemType = it.searchType
                        // Interview cards in this list use TopDisplayMode.ALL corners.
                        listCardCorners = TopDisplayMode.ALL
                        mutableList.add(this)
                    }
                }
                CardType.RELATION.value -> {//相关回复
                    it.relativeReplys?.let { items ->
                        if (items.isNotEmpty()) {
                            mutableList.add(it)
                        }
                    }
                }
                CardType.NEWS.value -> {//新闻
                    it.companyNewsCardVO?.apply {
                        mItemType = it.searchType
                        mutableList.add(this)
                    }
                }
                CardType.RANK.value -> {//榜单
                    // Inside apply, it still refers to the MultiSearchBean, so the wrapper rather
                    // than rankListCardVO is added.
                    it.rankListCardVO?.apply {
                        mutableList.add(it)
                    }
                }
                CardType.UNIVERSAL_CARD.value -> {//通用卡
                    it.currencyCardVO?.apply {
                        mItemType = it.searchType
                        mutableList.add(this)
                    }
                }
            }
        }
        return mutableList
    }

}
