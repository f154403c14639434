/*
 * Runs the bala.search request for the current query and hands the result on in two ways. The
 * whole response goes to liveResult, and its card list goes to the parent's refresh list handling,
 * with each card tagged with the query that produced it.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.SearchBalaBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * Name: SearchEvaluationViewModel
 * Description: 搜索评测请求
 */
class SearchEvaluationViewModel: BaseRefreshListModel<MultiItemEntity>() {

    var query: String? = ""
    val liveResult: MutableLiveData<SearchBalaBean> = MutableLiveData()

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("query", query)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<SearchBalaBean>>() {
            override fun onHttpSuccess(result: ApiResult<SearchBalaBean>?) {
                // The whole response is exposed here, not only the cards; null is posted when resp
                // is missing.
                liveResult.postValue(result?.resp)
                // A missing hasNext defaults to true, so paging is not cut off, and a missing card
                // list yields a null list.
                this@SearchEvaluationViewModel.onSuccessInViewModel(RefreshBean(
                        isRefresh, true, result?.resp?.hasNext ?: true,
                        result?.resp?.balaCardVOList?.map{
                            // apply mutates each card in place, so the same objects carry curQuery
                            // into the list.
                            it.apply {
                                curQuery = this@SearchEvaluationViewModel.query
                            }
                        }?.toMutableList<MultiItemEntity>()))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure reports an empty list with hasNext left true.
                this@SearchEvaluationViewModel.onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList<MultiItemEntity>()))
            }
        }
    }

    override fun getApi(): String {
        return "bala.search"
    }
}
