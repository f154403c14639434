/*
 * Loads one paged detail list for a creamTopId and exposes the response header on its own.
 * CreamTopDetailCallback gets each page, writes the whole RankDetailResult to detailLiveData on
 * refreshes, and posts the page items to the inherited list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import app.model.RankDetailResult
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CreamTopDetailViewModel: PagedViewModel<MultiItemEntity>()  {
    var creamTopId: Long = 0
    /**
     * Created on first access; only refresh responses fill it.
     */
    val detailLiveData by lazy { MutableLiveData<RankDetailResult>() }

    override fun buildParams(p: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        p.put("creamTopId", creamTopId)
        return super.buildParams(p, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return CreamTopDetailCallback(isRefresh, this)
    }

    override fun getApi(): String {
        return "kz.cream.top.detail"
    }

    class CreamTopDetailCallback(val isRefresh: Boolean, val viewModel: CreamTopDetailViewModel):
        ApiCallback<ApiResult<RankDetailResult>>() {
        override fun onHttpSuccess(result: ApiResult<RankDetailResult>?) {
            // Only a refresh replaces the detail, so loading more pages leaves the shown header as
            // it is.
            if (result?.resp != null && isRefresh) {
                viewModel.detailLiveData.value = result?.resp
            }

            // When resp or hasNext is missing, hasNext is taken as true here.
            viewModel.list.postValue(RefreshBean(isRefresh, true, result?.resp?.hasNext ?: true, result?.resp?.list))
        }

        override fun onHttpFail(code: Int, message: String?) {
            // On failure, hasNext stays true, the list is empty and the success flag is false.
            viewModel.list.value = RefreshBean(isRefresh, false, true, arrayListOf())
        }

    }
}
