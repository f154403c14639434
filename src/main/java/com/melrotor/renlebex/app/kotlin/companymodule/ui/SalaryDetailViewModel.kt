/*
 * Loads and deletes one salary entry identified by encSalaryId and exposes the results as LiveData
 * for the screen. loadSalaryDetail publishes the response to salaryDetail and switches the page
 * state through the base class. deleteSalary reports true or false through deleteResult and, on
 * success, broadcasts the deleted id on an event bus. The follow state required by Followable is
 * the LiveData passed in at construction.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.Followable
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.SalaryDetailResp

class SalaryDetailViewModel(
    // 关注结果
    private val companySubscribeResult: MutableLiveData<Boolean> = MutableLiveData()
) : BaseViewModel() , Followable {

    /**
     * salaryId
     */
    var salaryId = 0L
    /**
     * Both requests send only this id, not salaryId.
     */
    var encSalaryId: String? = ""
    var editable = false // 是否可编辑

    // 数据
    val salaryDetail = MutableLiveData<SalaryDetailResp?>()

    // 删除结果
    val deleteResult = MutableLiveData<Boolean?>()

    override fun getFollowState(): MutableLiveData<Boolean> = companySubscribeResult

    fun loadSalaryDetail(){
        val params = Params<String, Any?>()
        params.put("encSalaryId", encSalaryId)
        ApiClient.getInstance().postAsync(
            "salary.detail.v2",
            params,
            object : ApiCallback<ApiResult<SalaryDetailResp?>?>() {

                override fun onHttpFail(httpCode: Int, message: String?) {
                    // A failure moves the page to its retry state and leaves salaryDetail as it
                    // was.
                    setRetryState()
                }

                override fun onHttpSuccess(result: ApiResult<SalaryDetailResp?>?) {
                    // Assigned through value, which LiveData accepts only on the main thread; a
                    // null response still counts as success.
                    salaryDetail.value = result?.resp
                    setSuccessState()
                }
            }
        )
    }

    fun deleteSalary(){
        val params = Params<String, Any?>()
        params.put("encSalaryId", encSalaryId)
        ApiClient.getInstance().postAsync(
            "salary.del",
            params,
            object : ApiCallback<ApiResult<Any?>?>() {

                override fun onHttpFail(httpCode: Int, message: String?) {
                    deleteResult.postValue(false)
                }

                override fun onHttpSuccess(result: ApiResult<Any?>?) {
                    // The event is posted before deleteResult so other listeners can drop the
                    // entry with the same id; the success path does not inspect the result body.
                    LiveEventBus.get<Any>("com_techowlf_kanzhundelete_salary").post(encSalaryId)
                    deleteResult.postValue(true)
                }
            }
        )
    }

}
