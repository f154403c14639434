/*
 * Holds the values of a salary entry form and sends them to "publish.salary.v2", either as a
 * confirmed submission (publishSalary) or as a preliminary check (prePublishSalary). Both calls
 * build the same request through buildSalaryParams, so fields must be set on the view model before
 * either call. A success from either call sets result to true and posts BaseEvent(68) on EventBus.
 * A publish failure goes to result and a pre-publish failure goes to preResult.
 * getPositionGradeList loads grades for encCompanyId and positionId into positionGradeList and
 * then signals through positionGradeResult.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.PositionGrade
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.utils.toast.T
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class WriteSalaryViewModel : BaseViewModel() {

    /**
     * Written only when prePublishSalary fails; a pre-publish success is reported through result
     * instead.
     */
    var preResult = MutableLiveData<CommonResult>()
    /**
     * Nothing in this class clears this list, so each successful grade load appends to what
     * earlier calls added.
     */
    var positionGradeList = mutableListOf<PositionGrade>()
    /**
     * Carries the caller's needHandleResult flag, not success, and is posted on both success and
     * failure.
     */
    var positionGradeResult = MutableLiveData<Boolean>()
    /**
     * Sent as recruitType; when it is 2, jobExperience is sent as 0 whatever workExperience holds.
     */
    var role: Int = 0
    var workExperience: Int = 0
    var startTime: String? = ""
    /**
     * judgeWorkYear treats "9999" as a job that is still ongoing and skips date parsing for it.
     */
    var endTime: String? = "9999"
    var positionId: Long = 0
    var salary: Long = 0
    var cityCode: String? = ""
    var payBonusYear: Long = 0
    var payStockYear: Long = 0
    /**
     * Added to the request only when non-null, so it is sent unless explicitly set to null.
     */
    var encSalaryId: String? = ""
    var encCompanyId: String? = ""
    var encGradeId: String? = ""
    var encGradeName: String? = ""
    var companyName: String = ""

    var companyId: Long = 0

    /**
     * Set by successes of both publish calls and by failures of publishSalary.
     */
    var result = MutableLiveData<CommonResult>()
    var positionName: String = ""

    var selectedCity: List<CommonSelectBean>? = mutableListOf()
    var hasInput = false

    /**
     * Returns 0 if a time is missing, 1 if the start is after the end,
     * otherwise -1 (also when the job is still ongoing, "9999").
     */
    fun judgeWorkYear(): Int {
        val timeStartStr = startTime
        val timeEndStr = endTime
        // This blank check runs before the "9999" check, so a missing start time returns 0 even
        // for an ongoing job.
        if (timeStartStr.isNullOrBlank() || timeEndStr.isNullOrBlank()) {
            return 0
        }
        if (timeEndStr == "9999") {
            return -1
        }
        val simpleDateFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
        val timeStart = simpleDateFormat.parse(timeStartStr).time
        val timeEnd = simpleDateFormat.parse(timeEndStr).time
        // "2021-05" against "2020-12" gives 1; equal months are not greater, so "2020-12" against
        // "2020-12" gives -1.
        return if (timeStart > timeEnd) {
            1
        } else {
            -1
        }
    }

    fun publishSalary() {
        val params = buildSalaryParams()
        // This comfirmSubmit value is the only difference from the request that prePublishSalary
        // sends, which uses 0.
        params.put("comfirmSubmit", 1)
        ApiClient.getInstance()
            .post(
                "publish.salary.v2",
                params,
                object : HttpCallBack<ApiResult<Any>>() {
                    override fun onHttpSuccess(r: ApiResult<Any>?) {
                        result.value = CommonResult(true)
                        EventBus.getDefault().post(BaseEvent(68))
                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        result.value = CommonResult(false, reason, code)
                        // Every failure reaches result with its reason and code; for code 62 the
                        // reason is also passed to T.ss.
                        if (code == 62) {
                            T.ss(reason!!)
                        }
                    }
                }
            )
    }

    fun prePublishSalary() {
        val params = buildSalaryParams()
        params.put("comfirmSubmit", 0)
        ApiClient.getInstance()
            .post(
                "publish.salary.v2",
                params,
                object : HttpCallBack<ApiResult<Any>>() {
                    override fun onHttpSuccess(r: ApiResult<Any>?) {
                        result.value = CommonResult(true)
                        EventBus.getDefault().post(BaseEvent(68))
                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        // Either way preResult gets a failed result holding only the code and no
                        // reason; for code 62 the reason is first passed to T.ss.
                        if (code == 62) {
                            T.ss(reason!!)
                            preResult.value = CommonResult(false, code = code)
                        } else {
                            preResult.value = CommonResult(false, code = code)
                        }
                    }
                }
            )
    }

    /**
     * Shared by both publish calls, so they send identical fields and the caller adds
     * comfirmSubmit afterwards.
     */
    private fun buildSalaryParams(): Params<String, Any> {
        val params = Params<String, Any>()
        encSalaryId?.let {
            params.put("encSalaryId", it)
        }
        params.put("encCompanyId", encCompanyId)
        params.put("recruitType", role)
        // For example, role 2 with workExperience 5 sends jobExperience 0, and role 1 sends 5.
        params.put("jobExperience", if (role == 2) 0 else workExperience)
        params.put("entryDate", startTime)
        params.put("dimissionDate", endTime)
        params.put("positionCode", positionId)
        params.put("positionName", positionName)
        params.put("salaryBase", salary)
        params.put("cityCode", cityCode)
        params.put("payBonusYear", payBonusYear)
        params.put("payStockYear", payStockYear)
        encGradeId?.let {
            params.put("encGradeId", it)
        }
        return params
    }

    fun getPositionGradeList(needHandleResult: Boolean = true) {
        val params = Params<String, Any>()
        params.put("encCompanyId", encCompanyId)
        params.put("positionCode", positionId)
        ApiClient.getInstance().post(
            "position.grade.list",
            params,
            object : HttpCallBack<ApiResult<ListData<PositionGrade>>>() {
                override fun onHttpSuccess(r: ApiResult<ListData<PositionGrade>>?) {
                    val resp = r?.resp?.list
                    // A null response or an empty list leaves positionGradeList unchanged, but the
                    // result is still posted.
                    if (!resp.isNullOrEmpty()) {
                        positionGradeList.addAll(resp)
                    }
                    // postValue queues delivery to the main thread, unlike the direct value
                    // assignments in the publish callbacks.
                    positionGradeResult.postValue(needHandleResult)
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    positionGradeResult.postValue(needHandleResult)
                }
            },
        )
    }
}
