/*
 * Fetches one wallet order's detail by posting recordId to wc.orderdetail. It publishes the
 * outcome through data as an HttpCallBackResult. Each call replaces the previous value. Success
 * carries the response body, and failure carries null together with the server's code and reason.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.wallet

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.WalletOrderDetailResult

class OrderDetailViewModel: BaseViewModel(){

    var data: MutableLiveData<HttpCallBackResult<WalletOrderDetailResult>> = MutableLiveData()

    fun getOrderDetail(recordId: Long){
        val params = Params<String, Any>()
        params.put("recordId", recordId)
        ApiClient.getInstance().post("wc.orderdetail",params,
                object : HttpCallBack<ApiResult<WalletOrderDetailResult>>(){
                    override fun onHttpFail(code: Int, reason: String) {
                        data.value = HttpCallBackResult(null, isSuccess = false, errorMessage = reason, errorCode = code)
                    }

                    override fun onHttpSuccess(result: ApiResult<WalletOrderDetailResult>) {
                        data.value = HttpCallBackResult(result.resp, isSuccess = true)
                    }
                })
    }

}
