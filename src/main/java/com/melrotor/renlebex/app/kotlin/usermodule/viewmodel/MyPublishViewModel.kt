/*
 * Backs a screen listing the user's published items, with a detail fetch and two delete calls.
 * getPublishDetail posts with no parameters and pushes the body, or null on failure, to
 * detailResult through postValue, which works from any thread. Paging runs through
 * BaseRefreshListModel, using getApi and getCallback. There is no buildParams override here, so
 * only the parameters the base class builds are sent.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.usermodule.bean.MyPublishListData
import com.melrotor.renlebex.app.kotlin.usermodule.bean.PublishDetailData
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class MyPublishViewModel : BaseRefreshListModel<MultiItemEntity>() {


    /**
     * Null signals both a failed request and a successful response without a body.
     */
    val detailResult = MutableLiveData<PublishDetailData?>()

    /**
     * The value persists across calls, so a later deleteInterview reuses it unless it is reset.
     */
    var encInterviewId: String? = ""

    fun getPublishDetail() {
        ApiClient.getInstance().post("user.publish.detail", null, object : HttpCallBack<ApiResult<PublishDetailData>>() {
            override fun onHttpSuccess(result: ApiResult<PublishDetailData>) {
                detailResult.postValue(result.resp)
            }

            override fun onHttpFail(code: Int, reason: String) {
                detailResult.postValue(null)
            }
        })
    }

    override fun getApi(): String {
        return "userPublishList"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<MyPublishListData>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<MyPublishListData>>?) {
                // A missing hasNext defaults to true, so a null body leaves paging open.
                onSuccessInViewModel(RefreshBean(isRefresh, true, result?.resp?.hasNext
                        ?: true, result?.resp?.list))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure reports an empty list and keeps hasNext true, so the list is not treated
                // as finished.
                onFailInViewModel(RefreshBean(isRefresh, false, true, arrayListOf()))
            }
        }
    }


    fun deleteInterview(interviewId: Long) {
        val params = Params<String, Any>()
        // A non-empty encInterviewId takes precedence over the numeric id. With encInterviewId ""
        // and interviewId 15, the request sends interviewId 15; once encInterviewId is set, the
        // numeric argument is ignored.
        if (encInterviewId.isNullOrEmpty()) {
            params.put("interviewId", interviewId)
        } else {
            params.put("encInterviewId", encInterviewId)
        }
        ApiClient.getInstance().post("company.interview.delete", params, object : HttpCallBack<ApiResult<Any>>() {

            override fun onHttpSuccess(result: ApiResult<Any>) {
            }

            override fun onHttpFail(code: Int, reason: String) {
            }
        })
    }


    /**
     * Posts the same "salary.del" request as MyPublishSalaryListViewModel, but takes a non-null
     * id.
     */
    fun deleteSalary(encSalaryId: String) {
        val params = Params<String, Any>()
        params.put("encSalaryId", encSalaryId)
        ApiClient.getInstance().post("salary.del", params, object : HttpCallBack<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>) {
            }

            override fun onHttpFail(code: Int, reason: String) {

            }
        })
    }

}
