/*
 * Loads the current user's wallet and submits withdrawals through API posts, publishing the
 * results to LiveData. loadWallet saves the server's region code in preferences, and withdraw
 * reads it back. When nothing has been saved, withdraw falls back to "+86". Loading the wallet
 * before withdrawing therefore lets the withdrawal send the code the server provided.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.UserWalletResult
import app.prefs.PreferenceStore

class WalletViewModel : BaseViewModel() {
    val walletResult = MutableLiveData<UserWalletResult>()
    val withdrawStatus = MutableLiveData<CommonResult>()

    /**
     * amount is sent as given, and code is the verification value the caller collected. The
     * outcome arrives later on withdrawStatus: success carries no reason, while failure carries
     * the server's reason and error code.
     */
    fun withdraw(amount: Int, code: String) {
        val params = Params<String, Any>().also {
            it.put("amount", amount)
            //值固定位5
            it.put("type", 5)
            it.put("code", code)
            it.put("regionCode", PreferenceStore.getString("com.melrotor.renlebex.bundle_phone_region_code", "+86"))
        }

        ApiClient.getInstance().postAsync("wc.withdraw", params, object : ApiCallback<ApiResult<*>>() {
            override fun onHttpSuccess(result: ApiResult<*>) {
                withdrawStatus.value = CommonResult(true)
            }

            override fun onHttpFail(errorCode: Int, reason: String) {
                withdrawStatus.value = CommonResult(false, reason, errorCode)
            }
        })
    }

    fun loadWallet() {
        val params = Params<String, Any>().also {
            it.put("userId", UserManagerV2.userId)
        }
        ApiClient.getInstance().postAsync("user.wc", params, object : ApiCallback<ApiResult<UserWalletResult>>() {
            override fun onHttpSuccess(result: ApiResult<UserWalletResult>) {
                walletResult.value = result.resp
                // Each successful load overwrites the saved region code, which withdraw then sends
                // as regionCode.
                PreferenceStore.putString("com.melrotor.renlebex.bundle_phone_region_code", result.resp.regionCode)
            }

            override fun onHttpFail(errorCode: Int, reason: String) {
                withdrawStatus.value = CommonResult(false)
            }
        })
    }
}
