/*
 * Company search built on the shared paging base. Each request carries the base parameters plus,
 * when a condition has been set, city, industry, scale and order filters. Each successful page is
 * posted to results while the offset and page counter advance. loadCompanyList is a separate
 * one-shot request to the same API with type 1, and its outcome goes to companyResults instead.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyListBean as CompanyItem
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.views.CompanyConditionView
import okhttp3.Callback

class SearchCompanyModel : BaseSearchRefreshListModel<SearchItem>() {
    val companyResults: MutableLiveData<PagedResult<SearchItem>> = MutableLiveData()
    /**
     * Null until setCondition is called; while it is null, buildParams adds no filter keys.
     */
    private var condition: CompanyConditionView.Condition? = null

    fun setCondition(condition: CompanyConditionView.Condition?) {
        this.condition = condition
    }

    public override fun getApiName(): String = "company.search.v3"

    public override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        val builtParams = super.buildParams(params, isRefresh)

        this.condition?.let {
            builtParams.put("cityCode", it.cityCode)
            // An industry or scale code of "0" is sent as an empty string. For example,
            // industryCode "0" gives industryCodes "", while "12" is sent unchanged.
            builtParams.put("industryCodes", if (it.industryCode == "0") "" else it.industryCode)
            builtParams.put("scaleCodes", if (it.scaleCode == "0") "" else it.scaleCode)
            builtParams.put("orderType", it.orderType)
            builtParams.put("type", 0)
        }
        return builtParams
    }

    override fun createCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CompanyItem>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyItem>>?) {
                val items = ArrayList<SearchItem>()
                result?.run {
                    resp?.list?.forEach {
                        items.add(it)
                    }
                }

                // A missing resp or list yields an empty page, and a missing hasNext counts as
                // true.
                results.postValue(PagedResult<SearchItem>(isRefresh, true, result?.resp?.hasNext ?: true, items))
                // The offset grows by the number of items received: 10 items on a refresh leave
                // pageIndex at 10, which the next non-refresh buildParams sends as index.
                pageIndex += items.size
                if (hasMore) {
                    // Reports the search with the page counter before it is incremented below, so
                    // the first page after a refresh is reported as page 1.
                    EventTracker
                            .builder()
                            .action("search_keyword")
                            .keyword(query)
                            .tab(1)
                            .resultCount(items.size)
                            .page(page)
                            .build()
                            .report()
                }
                page++
            }

            override fun onHttpFail(code: Int, s: String?) {
                // Failure posts an empty page with false where success passes true. setValue here
                // requires the callback to run on the main thread.
                results.value = PagedResult(isRefresh, false, true, ArrayList<SearchItem>())
            }
        }

    }

    fun loadCompanyList() {
        val params = Params<String, Any>()
        params.put("type", 1)
        ApiClient.getInstance().request<ApiResult<ListData<CompanyItem>>>("company.search.v3", params, object : ApiCallback<ApiResult<ListData<CompanyItem>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyItem>>?) {
                val items = ArrayList<SearchItem>()
                result?.run {
                    resp?.list?.forEach {
                        items.add(it)
                    }
                }
                // Passes true for isRefresh and false where the paged search passes hasNext. It
                // leaves pageIndex and page untouched.
                companyResults.postValue(PagedResult<SearchItem>(true, true, false, items))
            }

            override fun onHttpFail(code: Int, s: String?) {
                companyResults.setValue(PagedResult(true, false, true, ArrayList<SearchItem>()))
            }
        })
    }

}
