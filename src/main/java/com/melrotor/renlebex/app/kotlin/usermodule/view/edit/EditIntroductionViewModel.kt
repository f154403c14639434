/*
 * Requests sample personal descriptions and publishes the returned list through examples for
 * observers.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.edit

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.BaseEditUserInfoViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult

class EditIntroductionViewModel : BaseEditUserInfoViewModel() {

    /**
     * Assigned with value, which LiveData allows only on the main thread, so the success callback
     * must run there.
     */
    var examples = MutableLiveData<List<Example>>()

    var exampleIndex = 0

    fun getExamples() {
        ApiClient.getInstance().post("personal.desc.examples",
                null, object : HttpCallBack<ApiResult<ExampleResult>>() {
            override fun onHttpSuccess(result: ApiResult<ExampleResult>) {
                examples.value = result.resp.examples
            }

            // Failures are ignored, so examples keeps its previous list or stays unset.
            override fun onHttpFail(code: Int, reason: String) {

            }

        })
    }

}
