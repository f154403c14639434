/*
 * Loads pages of a company's questions and answers from the userQuestionList API for the paging
 * base class. companyId and sortFlag are added to each request's params, so set them before
 * loading. The callback posts results to list as RefreshBean values. On success it also broadcasts
 * oldBirdCount over EventBus and records lastIndex for the next page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.CompanyQABean
import com.melrotor.renlebex.app.network.result.QAData
import okhttp3.Callback
import org.greenrobot.eventbus.EventBus

class HotAnswerViewModel: PagedViewModel<QAData>() {
    var companyId: Long = 0
    var sortFlag = 0
    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("companyId", companyId)
        params.put("sortFlag", sortFlag)
        return super.buildParams(params, refresh)
    }

    override fun getApi(): String {
        return "userQuestionList"
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyQABean>>() {
            override fun onHttpFail(code: Int, reason: String) {
                // A failed refresh goes through onFailInViewModel, while a failed next-page load
                // posts an empty bean straight to list.
                if (refresh) {
                    onFailInViewModel(RefreshBean(refresh, false, true, ArrayList()))
                } else {
                    list.postValue(RefreshBean(refresh, false, true, ArrayList()))
                }
            }

            override fun onHttpSuccess(result: ApiResult<CompanyQABean>) {
                // oldBirdCount is posted with EVENT_QA_GURU_NUMBER on the default EventBus before
                // the list is read.
                result.resp?.let { EventBus.getDefault().post(EventMessage(it.oldBirdCount, BaseEvent.EVENT_QA_GURU_NUMBER)) }
                // A null resp or list gives an empty page rather than an error.
                val data = ArrayList<QAData>()
                result.resp?.list?.forEach {
                    data.add(it)
                }
                lastCallFailed = false
                // A missing resp or lastIndex keeps the previous lastIndex value.
                lastIndex = result.resp?.lastIndex ?: lastIndex
                // hasNext defaults to true when it is absent, so a response without it still
                // allows another page load.
                var hasNext = result.resp?.hasNext ?: true
                list.postValue(RefreshBean<QAData>(refresh, true, hasNext, data))
                setSuccessState()
            }

        }
    }
}
