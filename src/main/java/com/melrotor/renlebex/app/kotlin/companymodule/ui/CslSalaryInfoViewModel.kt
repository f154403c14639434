/*
 * Holds the form state for a user's salary reference entry. loadUserSalaryInfo fills the fields
 * from the server and then signals infoLoaded, and submitAddInfo sends the current fields and
 * signals addResult. Both calls are asynchronous and report only through those two boolean
 * LiveData; callers read the plain var fields after the signal arrives.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import log.Logger

class CslSalaryInfoViewModel : BaseViewModel() {
    var positionId: Long = 0  //职位ID
    /**
     * Null means no city chosen; submitAddInfo then sends null for both city and cityName.
     */
    var cityBean: CommonSelectBean? = null

    //工作经验
    var experience: Int = 0

    /**
     * True only when a load returned user info, false on HTTP failure; nothing is emitted when a
     * successful response carries no info.
     */
    val infoLoaded = MutableLiveData<Boolean>()

    val addResult = MutableLiveData<Boolean>()

    var salary: String = ""

    var positionName = ""

    var experienceText: String = ""

    /**
     * Stays true until a load supplies a non-blank position name.
     */
    var positionNameBlank=true

    fun submitAddInfo() {
        val p = Params<String, Any>()
        p.put("salary", salary)
        p.put("position", positionId)
        p.put("city", cityBean?.code)
        p.put("cityName", cityBean?.name)
        p.put("experience", experience)
        ApiClient.getInstance().postAsync(
            "csl.position.addInfo",
            p,
            object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(errorCode: Int, errorMsg: String?) {
                    addResult.value = false
                }

                // Any HTTP success counts as added; the response body is not inspected.
                override fun onHttpSuccess(result: ApiResult<Any>) {
                    addResult.value = true
                }
            }
        )
    }

    /**
     * 拉取用户薪资参考信息
     */
    fun loadUserSalaryInfo() {
        val apiParams = Params<String, Any>()
        ApiClient.getInstance().postAsync(
            "csl.salary.userCslSalaryInfo",
            apiParams,
            object : ApiCallback<ApiResult<CslSalaryInfoResp>?>() {
                override fun onHttpFail(errorCode: Int, errorMsg: String?) {
                    // Failure is logged with its details, and infoLoaded is emitted as false.
                    Logger.log("userCslSalaryInfo fail: $errorCode $errorMsg")
                    infoLoaded.value = false
                }

                override fun onHttpSuccess(result: ApiResult<CslSalaryInfoResp>?) {
                    // If resp or userCslSalaryInfo is null, no field changes and infoLoaded is not
                    // set.
                    result?.resp?.userCslSalaryInfo?.let { userCslSalaryInfo ->
                        salary = userCslSalaryInfo.salary ?: ""
                        // A city the user already chose is kept, and the server's city only fills
                        // an empty choice; its code is turned into text with toString().
                        if (cityBean == null){
                            cityBean= CommonSelectBean(
                                code = userCslSalaryInfo.cityCode.toString(),
                                name = userCslSalaryInfo.cityName ?: ""
                            )
                        }
                        experience = userCslSalaryInfo.experienceCode
                        experienceText = userCslSalaryInfo.experience ?: ""
                        positionId = userCslSalaryInfo.positionCode
                        positionName = userCslSalaryInfo.positionName ?: ""
                        // Tests the raw name, so both null and whitespace count as blank, while
                        // positionName above stores "" only for null.
                        positionNameBlank = userCslSalaryInfo.positionName.isNullOrBlank()
                        // Set last, so an observer reacting to true reads fields that are already
                        // filled.
                        infoLoaded.value =true
                    }
                }
            }
        )
    }
}
