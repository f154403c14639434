/*
 * Fetches the company channel page's banner from company.search.banner.list and exposes it through
 * banner, and loading becomes true once either outcome arrives. Only the empty and the failed
 * outcomes write to the inherited list. Both use a RefreshBean whose flag slots are false and
 * whose items are null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.UpRankCompanyResult
import okhttp3.Callback
import app.model2.RefreshBean

/**
 *
 *  企业渠道页广告位
 *
 */
class CompanyBannerViewModel : PagedViewModel<MultiItemEntity>() {

    val loading by lazy { MutableLiveData<Boolean>() }

    val banner by lazy { MutableLiveData<UpRankCompanyResult?>() }

    override fun getApi(): String {
        return "company.search.banner.list"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<UpRankCompanyResult>>() {
            override fun onHttpSuccess(result: ApiResult<UpRankCompanyResult>?) {
                // A present response only updates banner. The elvis branch runs only when resp is
                // null, because the assignment inside let yields Unit, which is never null.
                result?.resp?.let {
                    banner.value = it
                } ?: list.setValue(RefreshBean(true, false, false, null))
                loading.value = true
            }

            override fun onHttpFail(code: Int, msg: String?) {
                loading.value = true
                list.setValue(RefreshBean(true, false, false, null))
            }
        }
    }


}
