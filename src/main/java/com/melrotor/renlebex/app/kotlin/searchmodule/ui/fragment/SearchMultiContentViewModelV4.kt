/*
 * Drives the combined search list. buildParams sends the query and the current pageIndex, the
 * callback turns each colligate.search.v3 page into list rows, and pageIndex advances after each
 * successful page. On a refresh with no results it logs a no-result event and shows recommended
 * companies under an empty-state header, or else an empty list. A refresh that has results appends
 * a feedback row. buildMultiSearchList maps each result by searchType either to its inner card or
 * to the wrapper itself, and drops results whose payload is missing.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.EmptyBean
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.CompanyCardVO
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.ListCardCorners
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.MultiSearchBeanV3
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyOtherBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchItemType
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchListData
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/**
 * Name: SearchMultiContentViewModelV4
 * Description: 综合搜索请求
 */
class SearchMultiContentViewModelV4 : BaseRefreshListModel<MultiItemEntity>() {

    var query = ""

    /**
     * Mock responses stay off, because the callback's enableMock override returns this flag.
     */
    init {
        enableMock = false
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<SearchListData<MultiSearchBeanV3, CompanyCardVO>>>() {

            override fun enableMock(): Boolean {
                return enableMock
            }

            override fun onHttpFail(code: Int, reason: String) {
                // A failure writes an empty list with hasNext true directly to list, and pageIndex
                // is not advanced.
                list.value = RefreshBean(isRefresh, false, true, ArrayList())
            }

            override fun onHttpSuccess(result: ApiResult<SearchListData<MultiSearchBeanV3, CompanyCardVO>>) {
                //无结果推荐
                result.run {
                    // itemList is only checked for emptiness, while the rows themselves come from
                    // buildMultiSearchList(resp).
                    val itemList = resp.list
                    if (isRefresh) {
                        // 无结果
                        if (itemList.isEmpty()) {
                            // Logs a search-no-result event with the query as p1 and 0 as p2.
                            RenleBexPointer.builder()
                                .addAction("search-no-result")
                                .addP1(query).addP2(0)
                                .build().point()
                            // A null recommendation list and an empty one both lead to an empty
                            // refresh with hasNext false.
                            resp.rcmdList?.let { rcmdList ->
                                if (rcmdList.isNotEmpty()) {
                                    // The header comes first, then each recommendation retyped as
                                    // RECOMMEND_COMPANY. For example, 3 recommendations give 4
                                    // rows, and hasNext is false for this list.
                                    list.value = RefreshBean(true, true, false, mutableListOf<MultiItemEntity>().apply {
                                        add(EmptyBean(SearchItemType.RECOMMEND_EMPTY_HEAD.value))
                                        rcmdList.forEach {
                                            it.mItemType = SearchItemType.RECOMMEND_COMPANY.value
                                            add(it)
                                        }
                                    })
                                } else {
                                    list.value = RefreshBean(true, true, false, ArrayList<MultiItemEntity>())
                                }
                            } ?: run {
                                list.value = RefreshBean(true, true, false, ArrayList<MultiItemEntity>())
                            }
                        } else {
                            // 有结果
                            val otherBean = SearchCompanyOtherBean()
                            otherBean.mItemType = SearchItemType.FEEDBACK.value
                            val mutableList = buildMultiSearchList(resp).toMutableList()
                            // The feedback row is added only when at least one result survives
                            // filtering. For example, a page whose results all lack payloads
                            // yields an empty list with no feedback row.
                            if (!mutableList.isNullOrEmpty()) {
                                mutableList.add(otherBean)
                            }
                            list.value = RefreshBean(true, true, result.resp.hasNext, mutableList)
                        }
                    } else {
                        // Non-refresh pages are built the same way, but they get no feedback row
                        // and no no-result check.
                        list.value = RefreshBean(false, true, result.resp.hasNext, buildMultiSearchList(resp).toMutableList())
                    }
                    // Runs after every successful response, including empty refreshes, so the next
                    // buildParams sends the following page.
                    pageIndex++
                }
            }

        }
    }

    /**
     * Keeps the server's order. A searchType that matches no branch is skipped, because the when
     * has no else branch.
     */
    private fun buildMultiSearchList(originalList: ListData<MultiSearchBeanV3>): MutableList<MultiItemEntity> {
        val list: MutableList<MultiItemEntity> = ArrayList()
        for ((index, obj) in originalList.list.withIndex()) {
            when {
                // Single-company results are unwrapped: the inner card is added, with the
                // wrapper's searchType as its item type.
                obj.searchType == SearchItemType.SINGLE_COMPANY.value -> {
                    // 单公司
                    obj.singleCompanyCardVO?.let {
                        it.mItemType = obj.searchType
                        list.add(it)
                    }
                }
                // Aggregate types such as multi-company, salary and rank add the wrapper itself
                // when their card is present.
                obj.searchType == SearchItemType.POLYMER_COMPANY.value -> {
                    // 多公司
                    if (obj.polymerCompanyCardVO != null) {
                        list.add(obj)
                    }
                }
                obj.searchType == SearchItemType.POLYMER_INTERVIEW.value -> {
                    // 面经
                    if (obj.interviewCardAggVO != null) {
                        obj.interviewCardAggVO?.let {
                            if (!it.interviewCardVOs.isNullOrEmpty()) {
                                // Every interview in the group except the last shows a divider.
                                // For example, with 3 interviews, positions 0 and 1 get dividers
                                // and 2 does not. Groups whose list is null or empty are dropped.
                                it.interviewCardVOs.forEachIndexed { position, bean->
                                    bean.mShowDivider = position != it.interviewCardVOs.size - 1
                                }
                                list.add(obj)
                            }
                        }
                    }
                }
                obj.searchType == SearchItemType.POLYMER_REVIEW.value -> {
                    // 面评
                    if (obj.balaCardAggVO != null) {
                        obj.balaCardAggVO?.let {
                            // Review groups are shown only when balaCardVOs is non-empty.
                            if (!it.balaCardVOs.isNullOrEmpty()) {
                                list.add(obj)
                            }
                        }
                    }
                }
                obj.searchType == SearchItemType.POLYMER_SALARY.value -> {
                    // 薪资
                    if (obj.polymerSalaryCardVO != null) {
                        list.add(obj)
                    }
                }
                // Standalone review cards also carry the current query, as the rows in
                // SearchEvaluationViewModel do.
                obj.searchType == SearchItemType.NEW_REVIEW.value -> {
                    obj.balaCardVO?.let {
                        it.mItemType = obj.searchType
                        it.curQuery = query
                        list.add(it)
                    }
                }
                obj.searchType == SearchItemType.INTERVIEW.value -> {
                    obj.interviewCardVO?.let {
                        it.mItemType = obj.searchType
                        // Only standalone interview cards get corners set here; interviews inside
                        // a group do not.
                        it.listCardCorners = ListCardCorners.ALL
                        list.add(it)
                    }
                }
                obj.searchType == SearchItemType.RELATION.value -> {
                    // Relation results are kept only when they have at least one reply.
                    if (!obj.relativeReplys.isNullOrEmpty()) {
                        list.add(obj)
                    }
                }
                obj.searchType == SearchItemType.NEWS.value -> {
                    obj.companyNewsCardVO?.let {
                        it.mItemType = obj.searchType
                        list.add(it)
                    }
                }
                obj.searchType == SearchItemType.RANK.value -> {
                    if (obj.rankListCardVO != null) {
                        list.add(obj)
                    }
                }
                obj.searchType == SearchItemType.UNIVERSAL_CARD.value -> {
                    obj.currencyCardVO?.let {
                        it.mItemType = obj.searchType
                        list.add(it)
                    }
                }
            }
        }

        return list
    }

    override fun getApi(): String {
        return "colligate.search.v3"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("query", query)
        // pageIndex is sent with the query and is advanced in the success callback.
        params.put("pageIndex", pageIndex)
        return super.buildParams(params, isRefresh)
    }

}
