/*
 * Collects a salary record's fields and publishes them in two passes to publish.salary.v2, and
 * also loads position grades and checks the order of entry and dimission dates. buildSalaryParams
 * turns the fields into one Params map, and the two submit calls differ only by comfirmSubmit 0 or
 * 1. Results come back through submitState, confirmState and gradeLoaded, and each successful
 * publish also posts PUBLISH_LIST_REFRESH on the default EventBus.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import org.greenrobot.eventbus.EventBus
import app.model.PositionGrade
import app.toast.TextMessageHolder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class SalaryPublishViewModel : BaseViewModel() {
    var salaryRecordId = 0L
        private set

    // 薪资详情
    var salaryBase = 0L
    /**
     * The value 2 makes buildSalaryParams send jobExperience as 0, whatever jobExperience holds.
     */
    var recruitType = 0
    var positionCode = 0L
    var jobExperience = 0
    var payBonusYear = 0L
    var payStockYear = 0L

    private val _submitState = MutableLiveData<CommonResult>()
    val submitState: MutableLiveData<CommonResult> = _submitState

    // 职位等级
    val gradeList = mutableListOf<PositionGrade>()
    val gradeLoaded = MutableLiveData<Boolean>()
    var encSalaryId: String? = ""
    var encCompanyId: String? = ""
    var encGradeId : String ?= ""

    var sourceTag: String? = ""
    var extraInfo = ""

    //填写资料
    var cityCode: String? = ""
    var dimissionDate: String? = "9999"
    var entryDate: String? = ""

    private val _confirmState = MutableLiveData<CommonResult>()
    val confirmState: MutableLiveData<CommonResult> = _confirmState
    var positionName = ""
    var selectedFilters: List<CommonSelectBean>? = ArrayList()


    private fun buildSalaryParams(): Params<String, Any> = Params<String, Any>().apply {
        // encSalaryId and encGradeId are sent only when non-null, while the other keys are put
        // even when their value is null.
        encSalaryId?.let { put("encSalaryId", it) }
        put("encCompanyId", encCompanyId)
        put("recruitType", recruitType)
        // campus recruitment (type 2) submits no job experience
        put("jobExperience", if (recruitType == 2) 0 else jobExperience)
        put("entryDate", entryDate)
        put("dimissionDate", dimissionDate)
        put("positionCode", positionCode)
        put("positionName", positionName)
        put("salaryBase", salaryBase)
        put("cityCode", cityCode)
        put("payBonusYear", payBonusYear)
        put("payStockYear", payStockYear)
        // Qualified with the view model so the field is read inside Params.apply.
        this@SalaryPublishViewModel.encGradeId?.let { put("encGradeId", it) }
    }

    /**
     * Both success and failure post the same loaded value, so the observer learns which caller
     * asked, not whether the load worked; the grades themselves are in gradeList.
     */
    fun loadGradeList(loaded : Boolean = true) {
        val params = Params<String, Any>().apply {
            put("encCompanyId", encCompanyId)
            put("positionCode", positionCode)
        }
        ApiClient.getInstance().postAsync(
            "position.grade.list", params,
            object : ApiCallback<ApiResult<ListData<PositionGrade>>?>() {
                override fun onHttpFail(errorCode: Int, errorMsg: String?) {
                    // postValue lets the callback deliver from any thread.
                    gradeLoaded.postValue(loaded)
                }

                override fun onHttpSuccess(response: ApiResult<ListData<PositionGrade>>?) {
                    response?.resp?.list?.let { gradeList.addAll(it) }
                    gradeLoaded.postValue(loaded)
                }
            },
        )
    }

    // "9999" as dimission date means still employed
    fun compareEntryDates(): Int = when {
        // Returns 0 when either date is missing, -1 when still employed or when entry is not after
        // dimission, and 1 otherwise. For example, entry "2023-05" and dimission "2022-11" give 1,
        // and equal months give -1.
        entryDate.isNullOrBlank() -> 0
        dimissionDate.isNullOrBlank() -> 0
        dimissionDate == "9999" -> -1
        else -> {
            val dateFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
            // Both dates must be in yyyy-MM form; any other text makes parse throw ParseException.
            if (dateFormat.parse(entryDate).time > dateFormat.parse(dimissionDate).time) 1 else -1
        }
    }


    /**
     * First pass with comfirmSubmit 0. Failures go to submitState, but success goes to
     * confirmState and posts PUBLISH_LIST_REFRESH.
     */
    fun submitSalary() {
        val p = buildSalaryParams()
        // First pass, with comfirmSubmit set to 0.
        p.put("comfirmSubmit", 0)
        ApiClient.getInstance().postAsync(
            "publish.salary.v2", p,
            object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(errorCode: Int, errorMsg: String?) {
                    // Code 62 also shows errorMsg as a warning, which throws if errorMsg is null;
                    // both branches then set the same failure result.
                    if (errorCode == 62) {
                        TextMessageHolder.showWarning(errorMsg!!)
                        _submitState.value = CommonResult(isSuccess = false, errorCode = errorCode)
                    } else {
                        _submitState.value = CommonResult(isSuccess = false, errorCode = errorCode)
                    }
                }

                override fun onHttpSuccess(response: ApiResult<Any>) {
                    // Success of the first pass is reported on confirmState, the same LiveData the
                    // confirming pass uses.
                    _confirmState.value = CommonResult(isSuccess = true)
                    EventBus.getDefault().post(EventMessage(BaseEvent.PUBLISH_LIST_REFRESH))
                }
            }
        )
    }

    fun confirmSalarySubmit() {
        val p = buildSalaryParams()
        // Confirming pass, with comfirmSubmit set to 1.
        p.put("comfirmSubmit", 1)
        ApiClient.getInstance().postAsync(
            "publish.salary.v2", p,
            object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(errorCode: Int, errorMsg: String?) {
                    // Unlike the first pass, a failure here carries errorMsg as failReason and
                    // goes to confirmState.
                    _confirmState.value =
                        CommonResult(isSuccess = false, failReason = errorMsg, errorCode = errorCode)
                    if (errorCode == 62)
                        // Same code-62 warning as the first pass, which throws if errorMsg is
                        // null.
                        TextMessageHolder.showWarning(errorMsg!!)
                }

                override fun onHttpSuccess(response: ApiResult<Any>?) {
                    _confirmState.value = CommonResult(isSuccess = true)
                    // The list refresh event follows every successful confirm, just as in the
                    // first pass.
                    EventBus.getDefault().post(EventMessage(BaseEvent.PUBLISH_LIST_REFRESH))
                }
            }
        )
    }
}
