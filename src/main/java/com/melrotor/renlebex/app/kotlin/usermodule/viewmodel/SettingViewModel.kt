/*
 * Performs settings actions against the server: opening and closing the WeChat service, switching
 * auto claim on or off, and loading the grouped settings entries. Each method sends one ApiClient
 * post and handles the reply in its callback. The callbacks update openWxServiceFlag on
 * UserManagerV2.currentUser, a value saved through SPUtils, or LiveData that the screen observes.
 * closeSuccessResult reports how a close request ended, and configList carries the settings
 * groups. Failures otherwise appear only as toasts or log lines.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserPageBean
import com.melrotor.renlebex.app.kotlin.usermodule.bean.WechatServiceOpenResult
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.utils.toast.T
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import mqtt.bussiness.utils.L

class SettingViewModel: BaseSettingViewModel() {
    val closeSuccessResult by lazy {
        MutableLiveData<Boolean>()
    }
    fun openWechatService(context: Context){
        ApiClient.getInstance().post(
            "weixin.service.open",
            null,
            object : HttpCallBack<ApiResult<WechatServiceOpenResult>>(){
                override fun onHttpSuccess(apiResult: ApiResult<WechatServiceOpenResult>) {
                    // A missing response body ends handling silently, with no flag change, no
                    // navigation and no toast.
                    val res = apiResult.resp ?: return
                    // The flag is set to 1 before the branch, so it reads as open both when the
                    // service was already open and when the user is sent on to res.url.
                    UserManagerV2.currentUser?.openWxServiceFlag = 1 //1:开通 0:未开
                    if(res.hasAlreadyOpen){
                        //已经开通
                        KzRouter.intentWechatServiceOpened()
                    }else{
                        KZProtocolHelper.dispatchTarget(res.url)
                    }
                }
                override fun onHttpFail(code: Int, reason: String) {
                    T.ss("微信服务开启失败，请稍后重试")
                }
            }
        )
    }

    /**
     * 关闭微信服务
     */
    fun closeWechatService(){
        ApiClient.getInstance().post(
            "weixin.service.close",
            null,
            object : HttpCallBack<ApiResult<Any>>(){
                override fun onHttpSuccess(apiResult: ApiResult<Any>) {
                    // closeSuccessResult is posted before the flag is cleared and saved with
                    // updateLoginUser. Every finished call posts a value: true on success, false
                    // on failure.
                    closeSuccessResult.value = true
                    UserManagerV2.currentUser?.openWxServiceFlag = 0 //1:开通 0:未开
                    UserManagerV2.updateLoginUser(UserManagerV2.currentUser)
                }
                override fun onHttpFail(code: Int, reason: String) {
                    T.ss("微信服务关闭失败，请稍后重试")
                    closeSuccessResult.value = false
                }
            }
        )
    }

    fun checkChanged(isChecked: Boolean) {
        // The checkbox state is sent as 1 when checked and 0 when unchecked.
        val status = if(isChecked) 1 else 0
        val params =   Params<String, Any>()
        params.put("status", status)
        ApiClient.getInstance().post("autoclaim.set" , params, object : HttpCallBack<ApiResult<*>>(){
            override fun onHttpFail(code: Int, reason: String) {
                L.i("renlebex","${code}reason:$reason")
            }

            override fun onHttpSuccess(apiResult: ApiResult<*>) {
                // The status is saved locally only after the server accepts it, so a failed
                // request leaves the previously saved value in place.
                SPUtils.saveIntData("com.melrotor.renlebex.bundle_auto_claim_status",status)
                L.i("renlebex","${apiResult.code}")
            }
        })
    }

    /**
     * Each inner list is one group of entries, as returned in the response's list.
     */
    val configList: MutableLiveData<List<List<UserPageBean>>> by lazy {
        MutableLiveData<List<List<UserPageBean>>>()
    }

    fun getSettingConfig(){
        ApiClient.getInstance().post("app.mine.config.v3" ,
            null, object: HttpCallBack<ApiResult<ListData<List<UserPageBean>>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<List<UserPageBean>>>?) {
                    // A null result, response or list posts an empty list, while a failed request
                    // leaves configList unchanged.
                    val list = result?.resp?.list ?: emptyList()
                    configList.value = list
                }

                override fun onHttpFail(code: Int, reason: String) {
                }
            })
    }
}
