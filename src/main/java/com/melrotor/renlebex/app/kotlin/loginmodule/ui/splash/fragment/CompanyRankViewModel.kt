/*
 * Loads a company rank list page by page through PagedViewModel from the "company.toplist" API
 * with a fixed rankId. It turns the response's rankCompanys into a MultiItemEntity list and
 * publishes it on `list` inside a RefreshBean. That bean carries the isRefresh flag the page
 * request was made with.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash.fragment

import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.RankData
import okhttp3.Callback

class CompanyRankViewModel : PagedViewModel<MultiItemEntity>() {
    override fun getApi(): String = "company.toplist"

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // rankId is always 21 here; super.buildParams runs after it to add the shared paging
        // fields.
        params.put("rankId", 21)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<RankData>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                // Failure sets the value at once with an empty list and false as the second flag,
                // where success passes true.
                list.value = (RefreshBean(isRefresh,false, false, arrayListOf()))

            }

            override fun onHttpSuccess(result: ApiResult<RankData>?) {
                var vos = arrayListOf<MultiItemEntity>()
                // A null anywhere in this chain leaves vos empty, so success still posts an empty
                // page.
                result?.resp?.data?.rankVO?.rankCompanys?.forEach {
                    vos.add(it)
                }
                list.postValue(RefreshBean(isRefresh,true, false, vos))
            }
        }
    }
}
