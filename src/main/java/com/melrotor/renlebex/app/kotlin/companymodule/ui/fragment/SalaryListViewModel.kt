/*
 * Feeds a paged company salary list and a separate salary chart. Paging goes through
 * BaseRefreshListModel: buildParams adds encCompanyId and sortType, and getCallback turns each
 * response into list items, falling back to recommended entries when the salary list is empty.
 * companySalaryInfo carries the header data of refresh responses only, while getChartData fills
 * companySalaryResp on its own request.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanySalaryResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.SalaryListResp
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class SalaryListViewModel : BaseRefreshListModel<MultiItemEntity>() {
    var companyId = 0L
    var sortIndex = 0
    var companySalaryResp = MutableLiveData<CompanySalaryResp?>()
    /**
     * Request parameters are keyed by this encoded id; companyId is not sent by either request
     * here.
     */
    var encCompanyId: String? = ""
    var companyName: String? = ""
    /**
     * Sent as-is in every list request; a change only takes effect on the next load.
     */
    var sortType = 1
    /**
     * Display labels for the sort choices; nothing in this class maps them to sortType.
     */
    var sortFilter = mutableListOf("最新更新", "最高工资")
    /**
     * Written only on refresh (first page) or on failure of one, so loading more pages never
     * replaces the header.
     */
    val companySalaryInfo = MutableLiveData<SalaryListResp?>()
    override fun getApi() = "company.salary.list.v3"

    /**
     * needChat is always 0; the base class then adds its own parameters, which may depend on
     * isRefresh.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("encCompanyId", encCompanyId)
        params.put("sortType", sortType)
        params.put("needChat", 0)

        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<SalaryListResp?>>() {
            override fun onHttpSuccess(result: ApiResult<SalaryListResp?>?) {
                val list = java.util.ArrayList<MultiItemEntity>()
                // Plain let (not ?.let), so a null list also reaches the empty branch below.
                result?.resp?.salaryVO?.salaryList.let {
                    if (!it.isNullOrEmpty()) {
                        list.addAll(it)
                        if (isRefresh) {
                            // Header data is published only when real salary entries exist.
                            companySalaryInfo.value = result?.resp
                        }
                    } else {
                        //若薪酬列表数据为空，获取推荐的
                        result?.resp?.recommendList.let { recommendList ->
                            if (recommendList != null && recommendList.isNotEmpty()) {
                                list.addAll(recommendList)
                                if (isRefresh) {
                                    // Clearing the header on refresh stops the previous company's
                                    // or sort's header from showing next to recommended entries.
                                    // If both lists are empty, the header is left unchanged and an
                                    // empty list is sent.
                                    companySalaryInfo.value = null
                                }
                            }
                        }
                    }
                }
                // Reported as success even when the list is empty.
                onSuccessInViewModel(
                    RefreshBean(isRefresh, true, false, list)
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                if (isRefresh) {
                    // A failed refresh clears the header; a failed load of more pages keeps it.
                    companySalaryInfo.value = null
                }
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }
        }
    }

    /**
     * Independent of paging: type is fixed at 0 and the call does not touch the list state.
     */
    fun getChartData() {
        val params = Params<String, Any>()
        params.put("encCompanyId", encCompanyId)
        params.put("type", 0)
        ApiClient.getInstance().post("company.salary.chart", params, object : HttpCallBack<ApiResult<CompanySalaryResp?>>() {
            override fun onHttpSuccess(result: ApiResult<CompanySalaryResp?>?) {
                companySalaryResp.value = result?.resp
                // The page state follows the chart request, so a chart failure shows the retry
                // state even if the list loaded.
                setSuccessState()
            }

            override fun onHttpFail(code: Int, reason: String?) {
                companySalaryResp.value = null
                setRetryState()
            }

        })
    }
}
