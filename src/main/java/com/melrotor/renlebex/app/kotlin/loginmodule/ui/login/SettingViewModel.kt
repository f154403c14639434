/*
 * Fetches the settings configuration for the logged-out page with no request parameters and
 * publishes it through configList, on top of BaseSettingViewModel.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.login

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserPageBean
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.BaseSettingViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

class SettingViewModel : BaseSettingViewModel(){

    val configList : MutableLiveData<List<List<UserPageBean>>> by lazy { MutableLiveData<List<List<UserPageBean>>>() }

    fun getSettingConfig(){
        ApiClient.getInstance().post("app.mine.config.v3.un_login"
                ,null
                , object : HttpCallBack<ApiResult<ListData<UserPageBean>>>(){
            override fun onHttpSuccess(result: ApiResult<ListData<UserPageBean>>?) {
                // A successful response is wrapped as one group, so a null result, resp or list
                // still delivers a single empty group to observers. A failed request leaves
                // configList unchanged.
                configList.value =  listOf(result?.resp?.list?: emptyList())
            }
            override fun onHttpFail(code: Int, reason: String) {

            }
        })
    }
}
