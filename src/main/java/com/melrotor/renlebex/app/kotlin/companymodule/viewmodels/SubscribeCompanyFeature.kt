/*
 * Gives any implementing class the ability to follow or unfollow a company; the class only has to
 * supply the LiveData that receives the new state. The outcome is reported as toasts and, on a
 * confirmed success, as the isSelect value posted to that LiveData.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.toast.T

interface SubscribeCompanyFeature {
    fun subscribeCompanyByNet(companyId: Long?, isSelect: Boolean) {
        val params = Params<String, Any>()
        params.put("originId", companyId)
        params.put("originType", 2)
        // isSelect true sends optionFlag 1, and false sends 2.
        if (isSelect) {
            params.put("optionFlag", 1)
        } else {
            params.put("optionFlag", 2)
        }
        ApiClient.getInstance().post("userFollow", params, object : HttpCallBack<ApiResult<Any>>() {
            override fun onHttpFail(code: Int, reason: String) {
                // Failure code 936 shows nothing; any other failure code shows a toast.
                if (code != 936) {
                    T.ss("订阅失败")
                }
            }

            override fun onHttpSuccess(result: ApiResult<Any>) {
                // A success callback still needs code 0 and a non-null resp before the LiveData or
                // any toast is touched; otherwise nothing happens.
                if (result.code == 0 && result.resp != null) {
                    getCompanySubscribeResult().value = isSelect
                    if (isSelect) {
                        T.ss("添加订阅成功")
                    } else {
                        T.ss("取消成功")
                    }
                }
            }
        })
    }

    fun getCompanySubscribeResult(): MutableLiveData<Boolean>
}
