package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.view.View
import com.blankj.utilcode.util.ac
import com.melrotor.renlebex.app.kotlin.common.view.StateChangeView
import com.melrotor.renlebex.app.network.callback.HttpCallback
import com.melrotor.renlebex.app.network.result.ApiResult

class InterviewDetailActivity {


    object NoOpClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
            //do nothing
        }
    }


    /**
     * Toasts and the subscribe state change only when code is 0 and resp is non-null; any other
     * success result changes nothing.
     */
    class SubscribeCallback constructor(private val stateView: StateChangeView?, private val subscribe: Boolean) : HttpCallback<ApiResult<Any>>() {
        override fun onHttpSuccess(apiResult: ApiResult<Any>) {
            if (apiResult.code == 0 && apiResult.resp != null) {
                stateView?.setSubscribeDefaultStatus(subscribe)
                if (subscribe) {
                    ac.a("添加订阅成功")
                } else {
                    ac.a("取消成功")
                }
            }
        }

        override fun onHttpFail(code: Int, reason: String) {
            // Every failure shows the failure toast except code 936, which stays silent.
            if (code != 936) {
                ac.a("订阅失败")
            }

        }
    }
}
