/*
 * Holds the form state of a profile-editing screen and sends profile, work-history and
 * education-history changes to the server through ApiClient. The screen observes one LiveData per
 * kind of operation to get each outcome. The updateUserInfo overloads, updateUserInfoV3 and
 * editUserEduWork all write to the shared result. editUserWork and editUserEdu first check their
 * input with canSaveWork or canSaveEdu, then write to editWorkResult or editEduResult. Successful
 * profile, work and education saves call UserInfoManager.updateUserInfo to refresh the locally
 * held user data; editUserEduWork does not. Deletion and random-nickname requests report through
 * deleteResult and nickNameRandomResult, and they show toasts on failure.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.EditEduResult
import com.melrotor.renlebex.app.kotlin.common.NickNameRandom
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoManager
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.toast.T

import org.greenrobot.eventbus.EventBus

/**
 * 用户信息编辑ViewModel
 */
open class BaseEditUserInfoViewModel : BaseViewModel() {
    /**
     * editUserWork reads this as its "hidden" field: 1 when true, 0 otherwise. Set it before
     * calling editUserWork.
     */
    var checkedHideUserHome = false
    /**
     * 岗位职务
     */
    var positionCategory: String = ""

    /**
     * 岗位id
     */
    var positionCategoryId: Long = 0

    /**
     * 公司或者学校名称
     */
    var companyOrSchool: String? = null

    /**
     * 公司或者学校id
     */
    var companyOrSchoolId: Long = 0

    /**
     * 职位或者专业名称
     */
    var positionOrMajor: String? = null

    /**
     * 专业id
     */
    var majorId: Long = 0

    /**
     * 学历学位
     */
    var degree = 0

    /**
     * 工作类型
     */
    var identityId = 0

    /**
     * 开始时间
     */
    var startTime = 0

    /**
     * 结束时间
     */
    var endTime = 0

    /**
     * 用户名
     */
    var userName: String? = null
    var tinyAvatarUrl: String = ""
    var largyAvatarUrl: String = ""

    /**
     * editUserWork sends this as "department". It reads the property rather than taking a
     * parameter, so the screen must assign it before saving.
     */
    var departmentName: String = ""


    /**
     * 结果
     */
    var result: MutableLiveData<CommonResult> = MutableLiveData()
    /**
     * On success this carries result.resp (the EditEduResult) as the fourth CommonResult argument.
     * The other LiveData are given only three arguments.
     */
    var editEduResult: MutableLiveData<CommonResult> = MutableLiveData()
    var editWorkResult: MutableLiveData<CommonResult> = MutableLiveData()
    /**
     * Only ever set to true. A failed deletion shows a toast and leaves this value unchanged, so
     * observers never receive false.
     */
    var deleteResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Created on first access. getNickNameData posts to it only when the returned name is
     * non-empty.
     */
    val nickNameRandomResult: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    @Deprecated("尽量使用v3，使用前核对字段是否支持", replaceWith = ReplaceWith(expression = "updateUserInfo(params, -1)"))
    fun updateUserInfo(params: Params<String, Any>) {
        // Passing -1 suppresses both EventBus events, so only result is updated.
        updateUserInfo(params, -1)
    }

    /**
     * 更新用户信息，type 不是-1时通过 EventBus 发送结果事件
     *
     * @param params
     */
    @Deprecated("尽量使用v3，使用前核对字段是否支持")
    fun updateUserInfo(params: Params<String, Any>, type: Int) {
        ApiClient.getInstance().post(
            "userCenterUpdateV2",
            params,
            object : HttpCallBack<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    result.value = CommonResult(false, reason, code)
                    // The failure event carries the reason text with EVENT_UPDATE_USER_INFO_FAILED;
                    // the success event carries type with EVENT_UPDATE_USER_INFO_SUCCEED.
                    if (type != -1) {
                        EventBus.getDefault().post(BaseEvent(reason, BaseEvent.EVENT_UPDATE_USER_INFO_FAILED))
                    }
                }

                override fun onHttpSuccess(httpResult: ApiResult<*>) {
                    result.value = CommonResult(true, "", 0)
                    UserInfoManager.updateUserInfo()
                    if (type != -1) {
                        // Subscribers get the caller's type value as the event payload, which lets
                        // them tell apart which update succeeded.
                        EventBus.getDefault().post(BaseEvent(type, BaseEvent.EVENT_UPDATE_USER_INFO_SUCCEED))
                    }
                }
            })
    }

    /**
     * Reports through the same result LiveData as the V2 call but never posts EventBus events.
     * Screens that depend on those events must use the two-argument overload.
     */
    fun updateUserInfoV3(params: Params<String, Any>) {
        ApiClient.getInstance().post(
            "user.center.update.v3",
            params,
            object : HttpCallBack<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    result.value = CommonResult(false, reason, code)
                }

                override fun onHttpSuccess(httpResult: ApiResult<*>) {
                    result.value = CommonResult(true, "", 0)
                    // 更新本地个人信息
                    UserInfoManager.updateUserInfo()
                }
            })
    }

    /**
     * 编辑用户工作经历
     *
     * @param companyName     公司名字
     * @param positionName    职位名
     * @param positionCategory 岗位职务
     * @param currentFlag     目前就职标识
     * @param workId          工作经历id
     * @param companyId       公司id
     */
    fun editUserWork(
        companyName: String = "",
        positionName: String = "",
        positionCategory: String = "",
        currentFlag: Int = 0,
        workId: Long = 0,
        companyId: Long = 0,
        startTime: Int = 0,
        endTime: Int = 0,
        positionCategoryId: Long = 0
    ): Boolean {
        // Validation failure shows the empty-field toast below only when a field is missing;
        // canSaveWork shows its own date-order toast.
        if (canSaveWork(companyName, positionName, startTime, endTime)) {
            // Parameters are built only after validation passes. An invalid form therefore never
            // reaches the network.
            val params = Params<String, Any>()
            // The currentFlag key is sent only when the value is 1. Any other value omits the key
            // entirely rather than sending 0.
            if (currentFlag == 1) {
                params.put("currentFlag", currentFlag)
            }
            // Work and education entries go to the same usereduwork-add endpoint. This method
            // sends flag 1, and editUserEdu sends flag 2.
            params.put("flag", 1)
            params.put("workId", workId)//工作经历id  新增为0
            params.put("companyId", companyId)//公司id  新增为0
            params.put("companyName", companyName)//公司名称
            params.put("jobTitle", positionName)//职位名称
            params.put("workBeginYear", startTime)
            params.put("workEndYear", endTime)
            params.put("positionId", positionCategoryId)
            params.put("hidden", if (checkedHideUserHome) 1 else 0)
            params.put("department", departmentName)
            ApiClient.getInstance().post(
                "usereduwork-add",
                params,
                object : HttpCallBack<ApiResult<*>>() {
                    override fun onHttpFail(code: Int, reason: String) {
                        editWorkResult.value = CommonResult(false, reason, code)
                    }

                    override fun onHttpSuccess(result: ApiResult<*>) {
                        editWorkResult.value = CommonResult(true, "", 0)
                        //单一更新
                        UserInfoManager.updateUserInfo()
                    }
                })
            // True means the request was sent, not that the server accepted it. The real outcome
            // arrives later through editWorkResult.
            return true
        }
        // Repeats canSaveWork's emptiness checks so the empty-field toast appears only for missing
        // data. Example: companyName "A", positionName "B", start 2020, end 2018 fails canSaveWork
        // with the date-order toast, but this condition is false, so no second toast is shown.
        if (companyName.isEmpty() || positionName.isEmpty() || startTime <= 0 || endTime < 1) {
            T.ss("信息不能为空")
        }
        return false
    }

    fun editUserEdu(
        schoolName: String = "",
        majorName: String = "",
        eduId: Long = 0,
        schoolId: Long = 0,
        majorId: Long = 0,
        degree: Int,
        startTime: Int = 0,
        endTime: Int = 0
    ): Boolean {
        // The education_finish_click analytics point is recorded only when validation passes, not
        // on every tap.
        if (canSaveEdu(schoolName, majorName, startTime, endTime, degree)) {
            RenleBexPointer.builder().addAction("education_finish_click").build().point()
            val params = Params<String, Any>()
            params.put("flag", 2)
            params.put("eduId", eduId)//教育经历id  新增为0
            // Education entries always send currentFlag 0. Unlike editUserWork, there is no way to
            // mark an entry as current.
            params.put("currentFlag", 0)
            params.put("schoolId", schoolId)//学校id  新增为0
            params.put("majorId", majorId)//专业id 新增为0
            params.put("university", schoolName)//学校名称
            params.put("major", majorName)//专业名称
            params.put("eduBeginYear", startTime)
            params.put("eduEndYear", endTime)
            params.put("degree", degree)
            ApiClient.getInstance().post(
                "usereduwork-add",
                params,
                object : HttpCallBack<ApiResult<EditEduResult>>() {
                    override fun onHttpFail(code: Int, reason: String) {
                        editEduResult.value = CommonResult(false, reason, code)
                    }

                    override fun onHttpSuccess(result: ApiResult<EditEduResult>) {
                        editEduResult.value = CommonResult(true, "", 0, result.resp)
                        //单一更新
                        UserInfoManager.updateUserInfo()
                    }
                })
            return true
        }
        // Mirrors canSaveEdu's presence checks, with degree added. Example: degree 0 with every
        // other field filled fails both, so "信息不能为空" is shown.
        if (schoolName.isEmpty() || majorName.isEmpty() || degree <= 0 || startTime <= 0 || endTime < 1) {
            T.ss("信息不能为空")
        }

        return false
    }

    /**
     * 判断是否可以提交工作信息
     *
     * @param companyName  公司名字
     * @param positionName 职位名
     * @return 是否可以提交职务信息
     */
    fun canSaveWork(
        companyName: String,
        positionName: String,
        startTime: Int,
        endTime: Int
    ): Boolean {
        // Stays false unless every field is present. Equal years pass: start 2019 with end 2019 is
        // allowed, because only startTime > endTime is rejected.
        var can = false
        if (companyName.isNotEmpty()
            && positionName.isNotEmpty()
            && startTime > 0 && endTime >= 1
        ) {
            can = true
            // Date order is checked only after the presence checks succeed. A form with missing
            // fields never shows the date-order toast.
            if (startTime > endTime) {
                can = false
                T.ss("开始时间不能大于结束时间")
            }
        }
        return can
    }

    /**
     * 判断是否可以提交教育信息
     *
     * @param schoolName 学校名字
     * @param majorName  专业名
     * @return 是否可以提交教育信息
     */
    fun canSaveEdu(
        schoolName: String,
        majorName: String,
        startTime: Int,
        endTime: Int,
        degree: Int
    ): Boolean {
        // Same rule as canSaveWork, except degree must also be positive. A degree of 0 rejects the
        // entry silently, with the toast left to editUserEdu.
        var can = false
        if (schoolName.isNotEmpty()
            && majorName.isNotEmpty()
            && degree > 0
            && startTime > 0
            && endTime >= 1
        ) {
            can = true
            if (startTime > endTime) {
                can = false
                T.ss("开始时间不能大于结束时间")
            }
        }
        return can
    }

    /**
     * The caller must build the full parameter map, including flag. This path does not call
     * UserInfoManager.updateUserInfo, so local user data is not refreshed on success.
     */
    fun editUserEduWork(params: Params<String, Any>) {
        ApiClient.getInstance().post(
            "usereduwork-add",
            params,
            object : HttpCallBack<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    result.value = CommonResult(false, reason, code)
                }

                override fun onHttpSuccess(httpResult: ApiResult<*>) {
                    result.value = CommonResult(true, "", 0)
                }
            })
    }

    /**
     * type and id are forwarded unchanged as the request fields.
     */
    fun deleteEduOrWork(type: Int, id: Long) {
        val params = Params<String, Any>()
        params.put("type", type)
        params.put("id", id)
        ApiClient.getInstance().post(
            "usereduwork-del",
            params,
            object : HttpCallBack<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    T.ss("删除失败，请稍后重试~")
                }

                override fun onHttpSuccess(result: ApiResult<*>) {
                    deleteResult.value = true
                }
            })
    }

    fun getNickNameData() {
        // Sends no parameters; the server chooses the nickname.
        ApiClient.getInstance().post(
            "user.nickName.random",
            null,
            object : HttpCallBack<ApiResult<NickNameRandom?>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    T.ss("获取昵称失败，请稍后重试~")
                }

                override fun onHttpSuccess(result: ApiResult<NickNameRandom?>) {
                    val resp = result.resp
                    val name = resp?.name
                    // TextUtils.isEmpty treats both a null and an empty name as absent. In either
                    // case the previous nickNameRandomResult value is kept.
                    if (!TextUtils.isEmpty(name)) {
                        nickNameRandomResult.value = name
                    }
                }
            })
    }

}
