/*
 * Measures how long a company home screen stays visible and toggles a follow subscription for a
 * company. onStart records a start time, and onStop reports the time elapsed since then, so
 * onStart has to run first. subscribeCompanyByNet posts a follow or unfollow request. When it
 * succeeds, it pushes the new state to subscribeLiveData and shows a toast.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.toast.T
import okhttp3.Callback

class CompanyViewModelV4 : BaseViewModel() {
    /**
     * The caller sets this; it is sent as P1 of the duration event.
     */
    var companyId: Long = 0
    var startTime: Long = 0
    var fromSource = 0

    /**
     * Written with postValue, so the callback may update it from any thread; it carries the
     * isChecked value of the last successful request.
     */
    var subscribeLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun onStart() {
        startTime = System.currentTimeMillis()
    }

    /**
     * The elapsed milliseconds are divided by 1000.0 to give seconds, so 2500 ms becomes 2.5. The
     * zero-based timePosition is sent one-based, so 0 becomes 1.
     */
    fun onStop(timePosition: Int) {
        val time = System.currentTimeMillis() - startTime
        RenleBexPointer.builder()
                .addAction("company-home-duration")
                .addP1(companyId)
                .addP2(timePosition + 1)
                .addP3(time / 1000.0)
                .build()
                .point()
    }

    fun subscribeCompanyByNet(originId: Long?, encryptCompanyId: String?, isChecked: Boolean) {
        // originType is always 2. optionFlag is 1 when isChecked is true and 2 otherwise.
        val params = Params<String, Any>().apply {
            put("originId", originId)
            put("originType", 2)
            if (isChecked) {
                put("optionFlag", 1)
            } else {
                put("optionFlag", 2)
            }

        }
        ApiClient.getInstance().post("userFollow", params, object : HttpCallBack<ApiResult<Any>>() {
            override fun onHttpFail(errorCode: Int, errorMessage: String) {
                // Error code 936 produces no toast; every other failure code shows the failure
                // toast.
                if (errorCode != 936) {
                    T.ss("订阅失败")
                }
            }

            override fun onHttpSuccess(result: ApiResult<Any>) {
                // A reply counts as success only when code is 0 and resp is non-null. Any other
                // reply changes nothing and shows no toast.
                if (result.code == 0 && result.resp != null) {
                    subscribeLiveData.postValue(isChecked)
                    // Only a subscribe sends the analytics event with originId; an unsubscribe
                    // just shows its toast.
                    if (isChecked) {
                        T.ss("添加订阅成功")
                        RenleBexPointer.builder()
                                .addAction("company-home-subscribe")
                                .addP1(originId)
                                .build()
                                .point()
                    } else {
                        T.ss("取消成功")
                    }
                }
            }

        })
    }
}
