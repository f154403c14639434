/*
 * Drives a paged salary list and a separate salary chart for one salaryId. getApi, buildParams and
 * getCallback override PagedViewModel hooks. buildParams sends the salary id, the selected
 * position codes and the sort type, and adds needChat and expFilter only in some cases; the
 * callback turns each page into a RefreshBean on list. requestSalaryChart posts to a different
 * endpoint and publishes to chartLiveData. The first refreshed page fills the position fields
 * once, and every refreshed page publishes the raw detail to salaryInfoLiveData.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.SalaryChartsResp
import app.model.SalaryDetail
import okhttp3.Callback
import app.model2.RefreshBean

class SalaryChartViewModel : PagedViewModel<MultiItemEntity>() {
    //开启后请求时带上expFilter参数
    var expFilterEnabled = false

    var chartEnabled = false

    var showHeader = false

    var selectedPositions: List<CommonSelectBean>? = null

    //薪酬详情对应的薪酬id
    var salaryId: Long = 0

    var salaryType: Int = 0

    //展示的薪酬数据对应的岗位名，由接口返回该字段
    var positionName: String = ""

    //展示的薪酬数据对应的岗位代码，切换岗位后由接口返回该字段
    var positionCode: Long = 0

    //展示的薪酬数据对应的岗位等级，切换岗位后由接口返回该字段
    var positionLevel: Int = 0

    /**
     * Set to true after the first refresh; later refreshes then leave positionName, positionCode
     * and positionLevel untouched until this is reset to false.
     */
    var positionInfoLoaded: Boolean = false

    var totalCount: Long = 0

    var pageSize = 10

    var sortType: Int = 1

    //排序选项文本
    var sortOptions: List<String> = listOf("最新更新", "最高工资")

    //前端提交的经验参数
    var expFilter: String = ""

    //薪酬图表数据liveData
    var chartLiveData: MutableLiveData<SalaryChartsResp?> = MutableLiveData()

    //薪酬详情数据liveData
    val salaryInfoLiveData: MutableLiveData<SalaryDetail?> = MutableLiveData()

    override fun getApi(): String {
        return "salary.info"
    }

    /**
     * Returns an empty string for a null or empty list. A null code still adds its slot, so codes
     * 101, null, 103 give "101,,103".
     */
    private fun joinPositionCodes(list: List<CommonSelectBean>?): String {
        if (list.isNullOrEmpty()) return ""
        val builder = StringBuilder()
        list.forEachIndexed { index, commonSelectBean ->
            builder.append(commonSelectBean.code ?: "").apply {
                if (index != list.size - 1) {
                    append(",")
                }
            }
        }
        return builder.toString()
    }

    /**
     * Uses the same join as requestSalaryChart, so the list and the chart both follow the current
     * selectedPositions.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("salaryId", salaryId)
        //多个岗位代码以逗号拼接
        params.put("positionCode", joinPositionCodes(selectedPositions))
        params.put("sortType", sortType)
        if (isRefresh) {
            //只第一页进行聊天申请
            params.put("needChat", 1)
        }
        if (expFilterEnabled) {
            //如果开启了前端经验切换参数，则给后台添加参数expFilter,关闭则不添加参数
            params.put("expFilter", expFilter)
        }
        return super.buildParams(params, isRefresh)
    }

    /**
     * 请求薪酬图表
     */
    fun requestSalaryChart() {
        val params = Params<String, Any?>()
        params.put("salaryId", salaryId)
        params.put("type", 0)
        params.put("positionCode", joinPositionCodes(selectedPositions))
        ApiClient.getInstance().postAsync(
            "company.salary.chart",
            params,
            object : ApiCallback<ApiResult<SalaryChartsResp>>() {
                // On failure the chart is cleared to null before the retry state is set; on
                // success resp is published even when it is null, and that still counts as
                // success.
                override fun onHttpFail(code: Int, msg: String?) {
                    chartLiveData.value = null
                    setRetryState()
                }

                override fun onHttpSuccess(result: ApiResult<SalaryChartsResp>?) {
                    chartLiveData.value = result?.resp
                    setSuccessState()
                }
            }
        )
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<SalaryDetail>>() {
            /**
             * A failed page posts success false, hasNext false and an empty list, set directly
             * with value, while success uses postValue.
             */
            override fun onHttpFail(code: Int, msg: String?) {
                list.value =
                    RefreshBean(isRefresh, false, false, ArrayList())
            }

            override fun onHttpSuccess(result: ApiResult<SalaryDetail>?) {
                //只要第一次来获取POSITION相关数据，岗位名，岗位代码，岗位等级
                if (isRefresh && !positionInfoLoaded) {
                    positionInfoLoaded = true
                    // These values come from the response rather than from selectedPositions, and
                    // fall back to an empty string or 0 when missing.
                    positionName = result?.resp?.salaryVO?.positionName ?: ""
                    positionCode = result?.resp?.positionCode ?: 0L
                    positionLevel = result?.resp?.positionLevel ?: 0
                }
                if (isRefresh) {
                    // Only refreshed first pages update the detail; pages loaded after it change
                    // just the list.
                    salaryInfoLiveData.postValue(result?.resp)
                }
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.salaryVO?.hasNext ?: false,
                        result?.resp?.salaryVO?.salaryList?.toMutableList()
                    )
                )
            }

        }
    }

}
