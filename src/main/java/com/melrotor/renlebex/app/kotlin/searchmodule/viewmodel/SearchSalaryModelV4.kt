/*
 * Runs a salary search in two steps. searchSalary first asks salary.search.v6 whether the query
 * matches a company or a position, records that in isCompany along with encCompanyId, and emits a
 * single header item. It then calls updateList(true), and the base class pages through a relation
 * endpoint built from getApi, buildParams and getCallback. canLoadMore is cleared when each search
 * starts and set only after a refresh page succeeds. Until then, load-more requests emit an empty
 * list instead of calling the network. searchSalary must succeed first, because paging depends on
 * the isCompany and encCompanyId values it sets.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.analysis.UgcType
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchSalaryResp
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders.SearchSalaryRelativeTitle
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.BaseSearchViewModelV3
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

class SearchSalaryModelV4 : BaseSearchViewModelV3() {
    var canLoadMore = false
    var showFilterView = MutableLiveData<Boolean>()

    var encCompanyId = ""

    /**
     * Set only in searchSalary's success callback. It picks the endpoint in getApi and the item
     * type of each row in getCallback.
     */
    private var isCompany = false

    /**
     * 选择的城市
     */
    var selectedCity: List<CommonSelectBean>? = mutableListOf()

    /**
     * 选择的行业
     */
    var selectedIndustry: List<CommonSelectBean>? = mutableListOf()

    /**
     * For example, a response with companySalaryVO present gives salary.search.relation.company.
     */
    override fun getApi(): String {
        return if (isCompany) "salary.search.relation.company" else "salary.search.relation.position"
    }

    /**
     * Only the first selected city and industry are sent, and a null or empty selection omits its
     * key. encCompanyId is an empty string when the last search found no header.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        return super.buildParams(params, isRefresh).apply {
            put("originCompanyId", encCompanyId)
            put("query", query)
            if (!selectedCity.isNullOrEmpty()) {
                put("cityCode", selectedCity?.get(0)?.code)
            }
            if (!selectedIndustry.isNullOrEmpty()) {
                put("industryCode", selectedIndustry?.get(0)?.code)
            }
        }
    }

    override fun getCallback(isRefresh: Boolean):
            HttpCallBack<ApiResult<ListData<com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryV4>>> {
        return object :
            HttpCallBack<ApiResult<ListData<com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryV4>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryV4>>?) {
                val list = mutableListOf<MultiItemEntity>()
                result?.resp?.list?.forEach {
                    // The type is read when the response arrives: company searches give SALARY
                    // rows and position searches give RECRUIT rows.
                    it.mItemType = if (isCompany) {
                        UgcType.SALARY.value

                    } else {
                        UgcType.RECRUIT.value
                    }
                    list.add(it)
                }
                // The title goes at index 0 only on refresh pages that have rows, so load-more
                // pages and empty results get no title.
                if (isRefresh && !list.isNullOrEmpty()) {
                    list.add(0, SearchSalaryRelativeTitle(isCompany))
                }
                // A missing resp counts as having no next page.
                val hasNext = result?.resp?.hasNext ?: false
                this@SearchSalaryModelV4.list.postValue(
                    RefreshBean(
                        false,
                        true,
                        hasNext,
                        list
                    )
                )
                // Paging is enabled after any successful refresh, even one with no rows.
                if (isRefresh) {
                    canLoadMore = true
                }
            }

            override fun onHttpFail(code: Int, reason: String?) {
                this@SearchSalaryModelV4.list.value =
                    RefreshBean(isRefresh, false, true, arrayListOf())
            }
        }
    }

    override fun updateList(isRefresh: Boolean) {
        // A refresh always goes through to the base class. A load-more goes through only once
        // canLoadMore is true.
        if (canLoadMore || isRefresh) {
            super.updateList(isRefresh)
        } else {
            this@SearchSalaryModelV4.list.value = RefreshBean(
                isRefresh, true, true, arrayListOf()
            )
        }
    }

    fun searchSalary() {
        // Cleared first, so a load-more during this search cannot fetch with isCompany or
        // encCompanyId left over from the previous search.
        canLoadMore = false
        val params = Params<String, Any>()
        if (!selectedCity.isNullOrEmpty()) {
            params.put("cityCode", selectedCity?.get(0)?.code)
        }
        if (!selectedIndustry.isNullOrEmpty()) {
            params.put("industryCode", selectedIndustry?.get(0)?.code)
        }
        params.put("query", query)
        ApiClient.getInstance().post("salary.search.v6", params,
            object : HttpCallBack<ApiResult<SearchSalaryResp>>() {
                override fun onHttpSuccess(result: ApiResult<SearchSalaryResp>?) {
                    // companySalaryVO takes precedence when both are present. showFilterView is
                    // still true whenever positionSalaryVO exists, even if the company entry is
                    // used.
                    isCompany = result?.resp?.companySalaryVO != null
                    showFilterView.value = result?.resp?.positionSalaryVO != null
                    val list = mutableListOf<MultiItemEntity>()
                    (result?.resp?.companySalaryVO ?: result?.resp?.positionSalaryVO)
                        ?.apply {
                            isCompany = result?.resp?.companySalaryVO != null
                            // Inside apply, the bare encCompanyId is the VO's own field and the
                            // qualified one is the model's. A null value is stored as an empty
                            // string.
                            this@SearchSalaryModelV4.encCompanyId = encCompanyId ?: ""
                            mItemType = UgcType.COMPANY.value
                            list.add(this)
                            // The header is emitted alone first. updateList(true) then bypasses
                            // canLoadMore and loads the relation list, whose callback adds the
                            // title.
                            this@SearchSalaryModelV4.list.value =
                                RefreshBean(true, true, true, list)
                            updateList(true)
                        } ?: kotlin.run {
                        this@SearchSalaryModelV4.list.value =
                            RefreshBean(true, true, false, list)
                        encCompanyId = ""
                    }
                    // Reached on both success branches but not on failure.
                    setSuccessState()
                }

                // Failure keeps the isCompany and encCompanyId values from the previous search.
                override fun onHttpFail(code: Int, reason: String?) {
                    this@SearchSalaryModelV4.list.value =
                        RefreshBean(true, true, false, arrayListOf())
                }
            })
    }
}
