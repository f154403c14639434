/*
 * Pages the user's published items from "userPublishList" through PagedViewModel, loads publish
 * counts into detailLiveData, and deletes interviews or salaries. The list callback builds
 * RefreshBean values the same way for every page, with isRefresh carried through from the request.
 * Both deletions ignore the reply, so the loaded list is not changed by them.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.interview.ExperienceItem
import app.interview.UgcCountBean
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class UserPublishViewModel : PagedViewModel<MultiItemEntity>() {
    val detailLiveData = MutableLiveData<UgcCountBean?>()
    /**
     * When empty, deleteInterview deletes by the numeric id argument; once set, it deletes by this
     * value and the argument is ignored on every later call.
     */
    var encInterviewId = ""

    override fun getApi(): String {
        return "userPublishList"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<ExperienceItem?>?>?>() {
            override fun onHttpSuccess(result: ApiResult<ListData<ExperienceItem?>?>?) {
                // limit holds hasNext and defaults to true when the response or flag is missing.
                val limit = result?.resp?.hasNext ?: true
                val list = result?.resp?.list
                // A null list stays null through the cast and is passed on as such.
                onSuccessInViewModel(RefreshBean<MultiItemEntity>(isRefresh, true, limit, list as MutableList<MultiItemEntity>?))
            }

            override fun onHttpFail(code: Int, s: String?) {
                // A failure reports success false, more pages true and an empty list.
                onFailInViewModel(RefreshBean<MultiItemEntity>(isRefresh, false, true, ArrayList()))
            }
        }
    }

    fun deleteInterview(interviewId: Long) {
        val data: Params<String, Any> = Params()
        // For example, with encInterviewId "" a call with 42 sends interviewId 42; with
        // encInterviewId set, only encInterviewId is sent.
        if (encInterviewId.isEmpty()) {
            data.put("interviewId", interviewId)
        } else {
            data.put("encInterviewId", encInterviewId)
        }
        ApiClient.getInstance().postAsync("company.interview.delete", data, InterviewDeleteCallback())
    }

    fun deleteSalary(encSalaryId: String) {
        val data: Params<String, Any> = Params()
        data.put("encSalaryId", encSalaryId)
        ApiClient.getInstance().postAsync("salary.del", data, PublishSalaryDeleteCallback())
    }

    fun loadPublishDetail() {
        // The request goes out with null params.
        ApiClient.getInstance().postAsync("user.publish.detail", null, object : ApiCallback<ApiResult<UgcCountBean?>>() {
            override fun onHttpSuccess(result: ApiResult<UgcCountBean?>) {
                // postValue lets this run off the main thread, with the value delivered to
                // observers on the main thread.
                detailLiveData.postValue(result.resp)
            }

            override fun onHttpFail(code: Int, reason: String) {

            }
        })
    }

    class InterviewDeleteCallback : ApiCallback<ApiResult<Any>>() {
        override fun onHttpSuccess(result: ApiResult<Any>) {

        }

        override fun onHttpFail(code: Int, reason: String) {

        }
    }

    class PublishSalaryDeleteCallback : ApiCallback<ApiResult<Any>>() {
        override fun onHttpSuccess(result: ApiResult<Any>) {
        }

        override fun onHttpFail(code: Int, reason: String) {
        }
    }
}
