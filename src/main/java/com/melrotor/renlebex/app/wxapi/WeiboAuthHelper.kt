// Stand-in for the Weibo sign-in (host SDK, not here): it never authorizes by itself, it says so.
package com.melrotor.renlebex.app.wxapi

import android.app.Activity
import com.melrotor.renlebex.app.utils.toast.ToastUtils

object WeiboAuthHelper {

    fun interface AuthCallback {
        fun onSuccess()
    }

    @JvmStatic
    fun authorize(activity: Activity, callback: AuthCallback) {
        ToastUtils.show(activity, "微博授权不可用")
    }
}
