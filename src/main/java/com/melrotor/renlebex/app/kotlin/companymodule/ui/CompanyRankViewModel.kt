/*
 * Loads a company's ranking list from the "company.ranklist" endpoint and flattens it into one
 * list of header and card items for a multi-type adapter. buildParams adds companyId before the
 * base class fills in the rest, so companyId must be set before a refresh is triggered. Only
 * refreshes go to the network. Load-more at once reports success with no next page. The callback
 * turns each year group into a header of item type 1 followed by its cards of item type 0, and
 * publishes the result as a RefreshBean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class CompanyRankViewModel : BaseRefreshListModel<MultiItemEntity>() {

    override fun getApi(): String {
        return "company.ranklist"
    }

    /**
     * Stays 0 and is sent as 0 unless the caller assigns it before the first request.
     */
    var companyId = 0L


    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        return super.buildParams(params, isRefresh)
    }

    /**
     * A load-more never reaches the base class; setting hasNext false with an empty list makes the
     * list report its end after the first page.
     */
    override fun updateList(isRefresh: Boolean) {
        if (isRefresh) {
            super.updateList(isRefresh)
        } else {
            list.value = RefreshBean(isRefresh, isSuccess = true, hasNext = false, list = arrayListOf())
        }
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<CompanyRankListBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyRankListBean>>?) {
                val dataList = arrayListOf<MultiItemEntity>()
                result?.resp?.list?.forEach {
                    // Year groups with no cards are skipped entirely, so no header appears without
                    // cards under it.
                    if (it.rankListCardVOList.isNullOrEmpty()) {
                        return@forEach
                    }
                    dataList.add(RankBean(name = it.year).also { r ->
                        r.mItemType = 1
                    })
                    it.rankListCardVOList.forEach { v ->
                        v.mItemType = 0
                        dataList.add(v)
                    }
                }
                // When the response carries no hasNext, it defaults to true, so paging is not
                // closed off by a missing field.
                list.postValue(
                        RefreshBean(
                                isRefresh,
                                isSuccess = true,
                                hasNext = result?.resp?.hasNext ?: true,
                                list = dataList
                        )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure keeps hasNext true and sends an empty list, so the list can retry
                // rather than treat it as the end.
                list.value = RefreshBean(isRefresh, isSuccess = false, hasNext = true, list = arrayListOf())
            }
        }
    }

}
