/*
 * Sends a POST to "upload.active" with no body through ApiClient, but only when isForeground is
 * true; both callbacks ignore the result.
 */
package com.melrotor.renlebex.app.analysis

import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * 增加日志活性
 */
object ActiveLogManager {
    fun activeLog(isForeground : Boolean){
        if(isForeground){
            ApiClient.getInstance().post("upload.active",null,object : HttpCallBack<ApiResult<Any>>(){
                override fun onHttpSuccess(result: ApiResult<Any>?) {

                }

                override fun onHttpFail(code: Int, reason: String) {

                }

            })
        }
    }
}
