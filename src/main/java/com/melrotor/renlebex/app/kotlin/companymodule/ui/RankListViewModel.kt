/*
 * Loads a company's yearly rank cards from the "company.ranklist" endpoint as one flat list of
 * year headers and cards. buildParams sends companyId. The callback writes the result straight
 * into the list LiveData. updateList allows refreshes through the base class, but it answers
 * load-more at once with an empty, final page, so all data arrives in a single request.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback
import app.model2.RefreshBean

class RankListViewModel : PagedViewModel<MultiItemEntity>() {
    override fun getApi(): String {
        return "company.ranklist"
    }

    /**
     * The only request key. Set it before the first refresh.
     */
    var companyId: Long = 0

    /**
     * companyId is put before super adds the base parameters.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CompanyRankListBean>>>() {
            override fun onHttpFail(code: Int, message: String?) {
                // Setting value requires the main thread. The success path uses postValue instead,
                // which may be called from any thread.
                list.value = RefreshBean(isRefresh, false, true, arrayListOf())
            }

            override fun onHttpSuccess(result: ApiResult<ListData<CompanyRankListBean>>?) {
                // Each year turns into a RankBean header (mItemType 1) followed by its cards
                // (mItemType 0). A year with no cards is dropped together with its header. Two
                // years of three cards each give 8 rows.
                val mList = arrayListOf<BaseListItem>()

                result?.resp?.list?.forEach {
                    if (!it.rankListCardVOList.isNullOrEmpty()) {
                        mList.add(RankBean(it.year).apply {
                            mItemType = 1
                        })

                        it.rankListCardVOList?.forEach { item ->
                            item.mItemType = 0
                            mList.add(item)
                        }
                    }
                }
                // When resp is missing, hasNext defaults to true here, not false. The flattened
                // list is posted even if it is empty.
                list.postValue(
                        RefreshBean(
                                isRefresh,
                                true,
                                result?.resp?.hasNext ?: true,
                                mList
                        )
                )
            }

        }
    }

    /**
     * A load-more call makes no request. It posts success with hasNext false and no rows, so
     * paging stops after the first page.
     */
    override fun updateList(isRefresh: Boolean) {
        if (isRefresh) {
            super.updateList(isRefresh)
        } else {
            list.value = RefreshBean(isRefresh, true, false, arrayListOf())
        }
    }

}
