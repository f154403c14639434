/*
 * Loads the company up-rank banner list through the refresh-list base class, which takes this
 * model's API name and response callback. A response that carries resp is published to resultData.
 * A failure, or a response without resp, posts a RefreshBean to the inherited list instead. In
 * every outcome loadDataComplete is set to true afterwards.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.UpRankCompanyResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CompanyUpRankViewModel : BaseRefreshListModel<MultiItemEntity?>(){

    /**
     * Observers can use this to end a loading state, because both callback paths set it to true
     * whatever the outcome.
     */
    val loadDataComplete: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val resultData: MutableLiveData<UpRankCompanyResult> by lazy { MutableLiveData<UpRankCompanyResult>() }
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<UpRankCompanyResult>>() {

            override fun onHttpSuccess(result: ApiResult<UpRankCompanyResult>?) {
                // A null result and a result with null resp are treated the same as a network
                // failure: resultData keeps its old value and list gets the same RefreshBean the
                // fail path posts.
                if (result?.resp != null) {
                    resultData.value = result.resp
                } else {
                    list.value = RefreshBean(true, false, false, null)
                }
                loadDataComplete.value = true
            }

            override fun onHttpFail(code: Int, reason: String?) {
                loadDataComplete.value = true
                list.value = RefreshBean(true, false, false, null)
            }
        }
    }

    override fun getApi(): String {
        // The base class uses this API name to issue the request.
        return "company.search.banner.list"
    }
}
