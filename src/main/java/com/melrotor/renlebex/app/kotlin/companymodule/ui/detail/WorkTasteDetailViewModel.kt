/*
 * Loads one work-taste detail by encWorkTasteId and publishes it to tasteDetailLiveData. The
 * justUpdateBottomData argument is set on the returned object, so observers receive it along with
 * the data. A failed request publishes nothing.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.WorkTasteDetail
import app.model.WorkTastePageBean

class WorkTasteDetailViewModel : BaseViewModel() {
    val tasteDetailLiveData = MutableLiveData<WorkTasteDetail?>()
    var encWorkTasteId: String? = ""
    /**
     * Never assigned in this class; it must be set from outside before any read, or the read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mPageBean: WorkTastePageBean

    fun loadDetail(justUpdateBottomData: Boolean = false) {
        val params = Params<String, Any?>()
        params.put("encWorkTasteId", encWorkTasteId)
        ApiClient.getInstance().postAsync(
            "company.work.taste.detail", params, object : ApiCallback<ApiResult<WorkTasteDetail?>?>() {
                override fun onHttpSuccess(result: ApiResult<WorkTasteDetail?>?) {
                    val vo = result?.resp
                    // Skipped when resp is null, in which case null is published with no flag
                    // attached.
                    vo?.justUpdateBottomData = justUpdateBottomData
                    tasteDetailLiveData.value = result?.resp
                }

                // On failure tasteDetailLiveData keeps whatever value it held before.
                override fun onHttpFail(code: Int, msg: String?) {

                }
            })
    }
}
