/*
 * Holds the salary, city, position and experience fields for the salary info screen and talks to
 * two endpoints. checkSalaryInfo fills the fields from the server record and posts getInfoResult,
 * and addSalaryInfo sends the fields back and posts completeResult. The fields start empty, 0 or
 * null, so a submit before the load completes sends those defaults.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.log.LL

class CompleteSalaryInfoViewModel: BaseViewModel() {
    /**
     * 获取信息结果
     */
    var getInfoResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 完善信息结果
     */
    var completeResult: MutableLiveData<Boolean> = MutableLiveData()

    //薪资
    var mSalary = ""
    //城市
    var mCity: CommonSelectBean? = null
    //职位id
    var mPositionId = 0L
    //职位name
    var mPositionName = ""
    //工作经验id
    var mWorkExperience = 0
    //工作经验名称
    var mWorkExperienceStr = ""

    /**
     * 是否新填写
     */
    var isNewEdit = true

    /**
     * When mCity is null both city and cityName are sent as null; the ids default to 0 until
     * loaded.
     */
    fun addSalaryInfo() {
        val params: Params<String, Any> = Params()
        params.put("salary", mSalary)
        params.put("position", mPositionId)
        params.put("city", mCity?.code)
        params.put("cityName", mCity?.name)
        params.put("experience", mWorkExperience)
        ApiClient.getInstance()
            .post(
                "csl.position.addInfo",
                params,
                object : HttpCallBack<ApiResult<Any?>>() {
                    // Any successful response counts as completed; its content is not inspected.
                    override fun onHttpSuccess(result: ApiResult<Any?>?) {
                        completeResult.value = true
                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        completeResult.value = false
                    }
                })
    }

    /**
     * 判断信息是否完善
     */
    fun checkSalaryInfo() {
        // Sends no parameters; the request itself carries whatever identifies the user.
        val params: Params<String, Any> = Params()
        ApiClient.getInstance()
            .post(
                "csl.salary.userCslSalaryInfo",
                params,
                object : HttpCallBack<ApiResult<UserSalaryInfoResp>?>() {
                    override fun onHttpSuccess(result: ApiResult<UserSalaryInfoResp>?) {
                        // A null result or resp leaves every field unchanged and posts nothing.
                        result?.resp?.run {
                            userCslSalaryInfo?.let {
                                mSalary = it.salary ?: ""
                                // A city already chosen is kept, so only the first load with no
                                // city set takes the server's city.
                                if (mCity == null) { //尚未选择城市时使用接口返回的城市
                                    mCity = CommonSelectBean(
                                        code = it.cityCode.toString(), name = it.cityName ?: ""
                                    )
                                }
                                mWorkExperience = it.experienceCode
                                mWorkExperienceStr = it.experience ?: ""
                                mPositionId = it.positionCode
                                mPositionName = it.positionName ?: ""
                                // isNewEdit becomes true when the returned position name is null,
                                // empty or only whitespace, and false otherwise.
                                isNewEdit = it.positionName.isNullOrBlank()
                                // Set only when the response holds userCslSalaryInfo. Missing
                                // info never posts a value; a failed request posts false.
                                getInfoResult.value = true
                            }
                        }
                    }

                    override fun onHttpFail(code: Int, reason: String?) {
                        LL.i("checkSalaryInfo fail: $code $reason")
                        // Posts false, and the activity still rebinds the fields from their
                        // current values.
                        getInfoResult.value = false
                    }
                })
    }
}
