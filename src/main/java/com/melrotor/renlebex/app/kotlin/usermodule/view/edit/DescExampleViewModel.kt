/*
 * Extends UserEditViewModel with a list of description examples. loadExamples posts the
 * personal.desc.examples request without parameters and, on success, publishes the response's
 * examples through examplesLiveData; selectedIndex holds a caller-chosen position, starting at 0.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.edit

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.UserEditViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult

class DescExampleViewModel : UserEditViewModel() {
    val examplesLiveData = MutableLiveData<List<Example>>()
    var selectedIndex = 0
    fun loadExamples(){
        ApiClient.getInstance().postAsync("personal.desc.examples",null,object:ApiCallback<ApiResult<ExampleResult>>(){
            override fun onHttpFail(code: Int, reason: String) {

            }

            override fun onHttpSuccess(result: ApiResult<ExampleResult>) {
            examplesLiveData.value = result.resp.examples
            }

        })
    }

}
