/*
 * Loads a company's interview questions, sorted by sortType and optionally narrowed to one job
 * title, and separately fetches the job titles that fill the position filter. The sort and
 * position fields hold the filter state. buildParams reads sortType and jobTitle on every request,
 * so they must be updated before a refresh for a filter change to apply. positionFilter is filled
 * only once, on the first successful getPositionFilterList call.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import app.model.CompanyUgcQuestionBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.PositionFilterListResp
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/**
 * Description：面试问题 ViewModel
 */
class InterviewQuestionListViewModel : BaseRefreshListModel<MultiItemEntity>() {
    var companyId: Long = 0
    var enCompanyId: String? = ""
    var companyName: String? = ""

    val sortFilterBean by lazy {
        CompanyFilterItemBean(2L, "推荐",1,true) {}
    }

    val positionFilterBean by lazy {
        CompanyFilterItemBean(2L, "全部职位",0,false) {}
    }
    /**
     * Labels for the sort choices.
     */
    var sortFilter = mutableListOf<String>("推荐", "最新")
    /**
     * Stays empty until getPositionFilterList succeeds; it then starts with allPosition.
     */
    var positionFilter = mutableListOf<String>()
    var allPosition = "全部职位"
    var jobTitle: String? = ""
    var jobCode: Long = 0
    /**
     * Sent as the "sort" parameter on every list request.
     */
    var sortType: Int = 1
    var sortIndex: Int = 0
    var positionIndex: Int = 0
    var hasInit = false     //是否初始化过了

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("sort", sortType)
        // The all-positions label means no job filter, so jobTitle is left out only when it equals
        // that label.
        if (!jobTitle.equals("全部职位")) {
            params.put("jobTitle", jobTitle)
        }
        // Same id rule as the filter request: the encrypted id is used when non-empty, otherwise
        // the numeric companyId.
        if (TextUtils.isEmpty(enCompanyId)) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", enCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<CompanyUgcQuestionBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyUgcQuestionBean>>?) {
                // When result or resp is null, hasNext is false and the list is null rather than
                // empty.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh, true, if (result != null && result.resp != null) result.resp.hasNext else false,
                        if (result != null && result.resp != null) result.resp.list else null
                    )
                )

            }

            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        false,
                        ArrayList()
                    )
                )
            }
        }
    }

    override fun getApi(): String {
        return "company.interview.question.list"
    }

    /**
     * 获取面试职位筛选列表
     */
    fun getPositionFilterList() {
        val params = Params<String, Any>().apply {
            if (!enCompanyId.isNullOrEmpty()) {
                put("encCompanyId", enCompanyId)
            } else {
                put("companyId", companyId)
            }
        }

        ApiClient.getInstance().post(
            "interview.job.list",
            params,
            object : HttpCallBack<ApiResult<PositionFilterListResp>>() {
                override fun onHttpSuccess(result: ApiResult<PositionFilterListResp>?) {
                    // The empty check stops repeat calls from adding duplicates. For two positions
                    // the list becomes the all-positions label followed by the two titles.
                    if (result != null && positionFilter.isEmpty()) {
                        positionFilter.add(allPosition)
                        result.resp?.positionList?.forEach {
                            positionFilter.add(it.jobTitle)
                        }
                    }
                }

                override fun onHttpFail(code: Int, reason: String) {
                    // A failed filter request posts a failed, empty refresh result to list, in the
                    // same shape as a failed question request.
                    list.value = RefreshBean(true, false, false, ArrayList())
                }
            })
    }

}
