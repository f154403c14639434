/*
 * Loads a company's court announcements page by page through PagedViewModel, using the endpoint
 * name from getApi. Callers set companyId or encCompanyId before a load, and buildParams adds
 * whichever id applies. The callback turns each response into a RefreshBean and passes it back to
 * the base class.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.companymodule.model.CourtAnnouncementResult
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

/**
 * @description 法院公告
 */
class CourtAnnouncementViewModel : PagedViewModel<MultiItemEntity>() {

    var companyId = 0L

    var encCompanyId: String? = ""

    override fun getApi(): String = "company.court.notice"

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // The encrypted id is sent whenever it is non-empty. The numeric companyId is sent only
        // when it is null or empty, and it stays 0 if it was never set.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, refresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CourtAnnouncementResult>>() {

            override fun onHttpFail(code: Int, message: String?) {
                // A failure still carries the same isRefresh flag with an empty list, so the base
                // class can tell a failed refresh from a failed later page.
                onFailInViewModel(RefreshBean(isRefresh, false, true, arrayListOf()))
            }

            override fun onHttpSuccess(result: ApiResult<CourtAnnouncementResult>) {
                result.run {
                    // A missing resp counts as having no further pages, and the list passed on is
                    // then null.
                    val hasNext = resp?.hasNext ?: false
                    val courtNoticeList = resp?.courtNoticeList
                    onSuccessInViewModel(RefreshBean(isRefresh, true, hasNext, courtNoticeList))
                }
            }
        }
    }
}
