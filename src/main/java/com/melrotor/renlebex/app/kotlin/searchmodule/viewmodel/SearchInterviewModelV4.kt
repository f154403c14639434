/*
 * Builds the interview search request for "interview.search.v5" from the chosen city, industry and
 * scale filters, and converts each response into list items. buildParams adds the filter codes
 * before handing the params to the base class. On a refresh, the callback also decides whether the
 * filter bar is shown and puts the company header and related-company block ahead of the
 * interviews. A load-more only appends interviews. Both paths advance index by the interview count
 * and pageIndex by one.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.analysis.UgcType
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchInterviewRelativeCompany
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchInterviewRespV3
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.BaseSearchViewModelV3
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class SearchInterviewModelV4 : BaseSearchViewModelV3() {
    override fun getApi() = "interview.search.v5"
    
    /**
     * Set on each refresh success: true only when resp.type is 2, and false when the type differs
     * or the response is missing.
     */
    var showFilterView: MutableLiveData<Boolean> = MutableLiveData()
    
    //筛选数据
    var selectedCity: List<CommonSelectBean>? = ArrayList()
    var selectedScale: List<CommonSelectBean>? = ArrayList()
    var selectedIndustry: List<CommonSelectBean>? = ArrayList()
    
    
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Only the first selected entry's code is sent for each filter, and empty or null
        // selections add no key.
        selectedCity?.let { if (it.isNotEmpty()) params.put("cityCode", it[0]?.code) }
        selectedIndustry?.let { if (it.isNotEmpty()) params.put("industryCode", it[0]?.code) }
        selectedScale?.let { if (it.isNotEmpty()) params.put("scaleCode", it[0]?.code) }
        // The filter keys are put before the base class builds the rest, so they are already in
        // params when it runs.
        return super.buildParams(params, isRefresh)
    }
    
    override fun getCallback(isRefresh: Boolean): HttpCallBack<ApiResult<SearchInterviewRespV3>> {
        return object : HttpCallBack<ApiResult<SearchInterviewRespV3>>() {
            override fun onHttpSuccess(result: ApiResult<SearchInterviewRespV3>?) {
                
                val items = ArrayList<MultiItemEntity>()
                if (isRefresh) {
                    //是否展示筛选
                    showFilterView.value = (result?.resp?.type == 2)
                    //公司信息
                    result?.resp?.company?.let { items.add(it) }
                    //相关品牌
                    result?.resp?.relationCompany?.let {
                        // The related-company block is added only when the list has entries, as
                        // one wrapper item holding all of them.
                        if (it.isNotEmpty()) {
                            items.add(SearchInterviewRelativeCompany(it))
                        }
                    }
                    
                    result?.resp?.list?.forEach {
                        it.mItemType = UgcType.INTERVIEW.value
                        items.add(it)
                    }
                    
                    
                    // index counts loaded interviews only, not header items: a refresh with 10
                    // interviews plus a company header adds 10.
                    index += result?.resp?.list?.size ?: 0
                    val hasNext = result?.resp?.hasNext ?: true
                    list.postValue(
                        RefreshBean(
                            isRefresh, true, hasNext, items, false
                        )
                    )
                } else {
                    
                    result?.resp?.list?.forEach {
                        it.mItemType = UgcType.INTERVIEW.value
                        items.add(it)
                    }
                    
                    index += result?.resp?.list?.size ?: 0
                    val hasNext = result?.resp?.hasNext ?: true
                    list.postValue(
                        RefreshBean(
                            isRefresh, true, hasNext, items, false
                        )
                    )
                }
                
                // pageIndex grows by one after every success, whether it was a refresh or a
                // load-more.
                pageIndex++
                setSuccessState()
            }
            
            override fun onHttpFail(code: Int, reason: String?) {
                // Every failure sets an empty, unsuccessful RefreshBean with hasNext true before
                // showing the retry state.
                list.value = (RefreshBean(isRefresh, false, true, ArrayList(), false))
                setRetryState()
            }
        }
    }
}
