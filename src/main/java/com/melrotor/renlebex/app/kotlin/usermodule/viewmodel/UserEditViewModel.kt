/*
 * Holds editable profile, education and work values and sends them to the server, publishing each
 * outcome through LiveData. Every request is asynchronous, and both failure and success write to
 * the matching LiveData: saveResult for profile updates and addEduWork, eduSaveResult,
 * workSaveResult, and deleteResult as a Boolean. The profile, education and work saves also call
 * UserManager.refreshPersonInfo on success. saveEducation and saveWork validate first and return
 * only whether a request was sent, not whether it succeeded. saveWork takes most values as
 * arguments but reads hidden and department from this object, so those must be set beforehand.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import android.text.TextUtils
import analytics.ActiveLogRequest
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import org.greenrobot.eventbus.EventBus
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.EditEduResult
import com.melrotor.renlebex.app.kotlin.common.UserNameResp
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * 编辑信息ViewModel
 *
 */
open class UserEditViewModel : BaseViewModel() {

    var type: Int = 0

    /**
     * 用户名
     */
    var nickName: String? = null

    var startTime: Long = 0

    /**
     * 教育经历id
     */
    var eduId: Long = 0

    var positionId: Long = 0

    /**
     * 教育经历学位
     */
    var degreeType: Int = 0

    /**
     * 学校信息
     */
    var schoolName: String? = null

    /**
     * 工作职位类别
     */
    var positionCategory: String? = null

    /**
     * 教育经历结束时间
     */
    var eduEndYear: Int = 0

    /**
     * 教育经历开始时间
     */
    var eduBeginYear: Int = 0

    /**
     * saveWork sends this as 1 when true and 0 when false.
     */
    var hidden: Boolean = false

    var companyName = ""
    var positionName = ""
    var majorName = ""
    /**
     * Sent unchanged by saveWork as the department value.
     */
    var department = ""

    /*
     * 编辑接口执行结果
    */
    val saveResult = MutableLiveData<CommonResult>()

    /*
     * 教育经历保存接口执行结果
    */
    val eduSaveResult = MutableLiveData<CommonResult>()

    /*
     * 工作经历保存接口执行结果
    */
    val workSaveResult = MutableLiveData<CommonResult>()

    /*
     * 删除接口执行结果
    */
    val deleteResult = MutableLiveData<Boolean>()

    /*
     * 随机昵称
    */
    val nickNameLiveData by lazy { MutableLiveData<String>() }


    /**
     * 更新个人信息
     */
    fun updateUserCenter(params: Params<String, Any>) {
        // Passing -1 selects the path that posts no EventBus event on either outcome.
        updateUserCenterAndNotify(params, -1)
    }

    /**
     * Posts to the same saveResult LiveData as updateUserCenter; eventId only controls the extra
     * EventBus message.
     */
    fun updateUserCenterAndNotify(params: Params<String, Any>, eventId: Int) {
        ApiClient.getInstance().postAsync(
            "userCenterUpdateV2",
            params,
            object : ApiCallback<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    saveResult.value = CommonResult(false, reason, code)
                    // An eventId of -1 means no event is posted. Otherwise a failure posts the
                    // reason with EVENT_UPDATE_USER_INFO_FAILED and a success posts eventId with
                    // EVENT_UPDATE_USER_INFO_SUCCEED, so -1 can never be sent as a real event id.
                    if (eventId != -1) {
                        //更新不成功的时候要发eventbus，通知回调
                        EventBus.getDefault().post(EventMessage(reason, BaseEvent.EVENT_UPDATE_USER_INFO_FAILED))
                    }
                }

                override fun onHttpSuccess(httpResult: ApiResult<*>) {
                    // Success is reported with code 0 and an empty message, and the value is set
                    // before the shared user info is refreshed.
                    saveResult.value = CommonResult(true, "", 0)
                    UserManager.refreshPersonInfo()
                    if (eventId != -1) {
                        //更新成功的时候要发eventbus
                        EventBus.getDefault().post(EventMessage(eventId, BaseEvent.EVENT_UPDATE_USER_INFO_SUCCEED))
                    }
                }
            })
    }

    /**
     * 完善个人信息流程 更新个人信息
     */
    fun updateUserCenterV3(params: Params<String, Any>) {
        // Uses a different endpoint from updateUserCenterAndNotify and never posts EventBus
        // events, but it reports through the same saveResult.
        ApiClient.getInstance().postAsync(
            "user.center.update.v3",
            params,
            object : ApiCallback<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    saveResult.value = CommonResult(false, reason, code)
                }

                override fun onHttpSuccess(httpResult: ApiResult<*>) {
                    saveResult.value = CommonResult(true, "", 0)
                    UserManager.refreshPersonInfo()
                }
            })
    }

    /**
     * 检查 education 数据是否合法
     */
    fun isEducationValid(
            schoolName: String,
            majorName: String,
            eduBeginYear: Int,
            eduEndYear: Int,
            degree: Int
    ): Boolean {
        // Missing data fails silently here: a name is empty, the degree is not positive, or either
        // year is below 1. Callers such as saveEducation show their own toast for that case.
        if (schoolName.isEmpty() || majorName.isEmpty() || degree <= 0 || eduBeginYear <= 0 || eduEndYear < 1) {
            return false
        }
        // Equal years pass, for example 2015 to 2015. Begin 2016 with end 2015 shows the order
        // toast and returns false.
        if (eduBeginYear > eduEndYear) {
            ToastUtils.show("开始时间不能大于结束时间")
            return false
        }
        return true
    }

    /**
     * 检查 work 数据是否合法
     */
    fun isWorkValid(companyName: String, positionName: String, workBeginYear: Int, workEndYear: Int): Boolean {
        // Same rules as isEducationValid without the degree check: missing fields return false
        // quietly and only the year-order error shows a toast here.
        if (companyName.isEmpty() || positionName.isEmpty() || workBeginYear <= 0 || workEndYear < 1) {
            return false
        }
        if (workBeginYear > workEndYear) {
            ToastUtils.show("开始时间不能大于结束时间")
            return false
        }
        return true
    }

    /**
     * 删除经历
     *
     * @param type  经历类型
     * @param _id   对应的ID
     */
    fun deleteEduWork(type: Int, _id: Long) {
        // type and the id are forwarded as is; the result is observed through deleteResult.
        val params = Params<String, Any>()
        params.put("type", type)
        params.put("id", _id)

        ApiClient.getInstance().postAsync(
                "usereduwork-del",
                params,
                object : ApiCallback<ApiResult<*>>() {
                    override fun onHttpFail(code: Int, reason: String) {
                        ToastUtils.show("删除失败，请稍后重试~")
                        deleteResult.value = false
                    }

                    override fun onHttpSuccess(result: ApiResult<*>) {
                        // A failed delete shows a toast and posts false.
                        deleteResult.value = true
                    }
                })
    }

    /**
     * Returns true as soon as a valid request is sent. The server outcome arrives later in
     * eduSaveResult.
     */
    fun saveEducation(schoolName: String, majorName: String, eduId: Long, schoolId: Long, majorId: Long, degree: Int, eduBeginYear: Int, eduEndYear: Int): Boolean {
        if (isEducationValid(schoolName, majorName, eduBeginYear, eduEndYear, degree)) {
            // The analytics event is sent only for input that passed validation.
            ActiveLogRequest.builder().action("education_finish_click").build().send()
            val params = Params<String, Any>()
            // The same usereduwork-add endpoint receives flag 1 from saveWork and flag 2 here.
            // This request always sends currentFlag 0.
            params.put("flag", 2)
            params.put("eduId", eduId)
            params.put("currentFlag", 0)
            params.put("schoolId", schoolId)
            params.put("majorId", majorId)
            params.put("university", schoolName)
            params.put("major", majorName)
            params.put("eduBeginYear", eduBeginYear)
            params.put("eduEndYear", eduEndYear)
            params.put("degree", degree)
            //添加教育经验
            ApiClient.getInstance().postAsync(
                    "usereduwork-add",
                    params,
                    object : ApiCallback<ApiResult<EditEduResult>>() {
                        override fun onHttpFail(code: Int, reason: String) {
                            eduSaveResult.value = CommonResult(false, reason, code)
                        }

                        override fun onHttpSuccess(result: ApiResult<EditEduResult>) {
                            // Unlike the other saves, success here also passes the response
                            // payload result.resp into the CommonResult.
                            eduSaveResult.value = CommonResult(true, "", 0, result.resp)
                            UserManager.refreshPersonInfo()
                        }
                    })
            return true
        }
        // Repeats the missing-field check so that this toast shows only for empty or zero input. A
        // year-order failure has already shown its own toast, so it does not get a second one.
        if (schoolName.isEmpty() || majorName.isEmpty() || degree <= 0 || eduBeginYear <= 0 || eduEndYear < 1) {
            ToastUtils.show("信息不能为空")
        }
        return false
    }

    /**
     * 添加教育经历
     *
     */
    fun addEduWork(params: Params<String, Any>) {
        // The caller builds the params. The outcome goes to saveResult, not eduSaveResult, and
        // success does not refresh user info.
        ApiClient.getInstance().postAsync(
            "usereduwork-add",
            params,
            object : ApiCallback<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    saveResult.value = CommonResult(false, reason, code)
                }

                override fun onHttpSuccess(httpResult: ApiResult<*>) {
                    saveResult.value = CommonResult(true, "", 0)
                }
            })
    }

    /**
     * 保存工作经历
     *
     * @param companyName       公司名称
     * @param positionName      职位名称
     * @param positionCategory  职位类别
     * @param currentFlag       是否为在职
     * @param id                工作经历id
     * @param companyId         公司id
     * @param startTime         开始时间
     * @param endTime           结束时间
     */
    fun saveWork(companyName: String, positionName: String, positionCategory: String,
                 currentFlag: Int, id: Long, companyId: Long, startTime: Int, endTime: Int, positionId: Long): Boolean {

        // startTime and endTime here are the Int years passed in, not the Long startTime property.
        if (isWorkValid(companyName, positionName, startTime, endTime)) {
            val params = Params<String, Any>()

            // currentFlag is sent only when it equals 1; any other value leaves the key out of the
            // request.
            if (currentFlag == 1) {
                params.put("currentFlag", currentFlag)
            }

            params.put("flag", 1)
            //工作经历id
            params.put("workId", id)
            //公司id
            params.put("companyId", companyId)
            //公司名称
            params.put("companyName", companyName)

            //职位信息
            params.put("jobTitle", positionName)
            //开始时间
            params.put("workBeginYear", startTime)
            //结束时间
            params.put("workEndYear", endTime)
            // positionId comes from the argument, while hidden and department come from this
            // object's properties.
            params.put("positionId", positionId)
            params.put("hidden", if (hidden) 1 else 0)
            params.put("department", department)

            //添加工作经验
            ApiClient.getInstance().postAsync(
                "usereduwork-add",
                params,
                object : ApiCallback<ApiResult<*>>() {
                    override fun onHttpFail(code: Int, reason: String) {
                        workSaveResult.value = CommonResult(false, reason, code)
                    }

                    override fun onHttpSuccess(result: ApiResult<*>) {
                        workSaveResult.value = CommonResult(true, "", 0)
                        UserManager.refreshPersonInfo()
                    }
                })
            return true
        }

        // As in saveEducation, this toast covers only missing fields, not the year-order error
        // that isWorkValid already reported.
        if (companyName.isEmpty() || positionName.isEmpty() || startTime <= 0 || endTime < 1) {
            ToastUtils.show("信息不能为空")
        }
        return false

    }

    /*
     * 获取随机昵称
    */
    fun fetchRandomNickName() {
        // Sends no params. Failure only shows a toast. A null or empty name in the response is
        // ignored, so nickNameLiveData keeps its previous value.
        ApiClient.getInstance().postAsync("user.nickName.random", null,
                object : ApiCallback<ApiResult<UserNameResp>>() {
                    override fun onHttpFail(code: Int, reason: String) {
                        ToastUtils.show("获取随机昵称失败，请稍后重试~")
                    }

                    override fun onHttpSuccess(result: ApiResult<UserNameResp>) {
                        val name = result.resp?.name
                        if (!TextUtils.isEmpty(name)) {
                            nickNameLiveData.value = name
                        }
                    }
                })
    }
}
