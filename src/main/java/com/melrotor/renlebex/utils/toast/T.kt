package com.melrotor.renlebex.utils.toast

import com.melrotor.renlebex.app.utils.toast.ToastUtils

/**
 * Short (ss) and long (sl) messages, shown through ToastUtils.
 */
class T {
    companion object {
        @JvmStatic
        fun ss(msg: CharSequence?) = ToastUtils.show(msg)

        @JvmStatic
        fun sl(msg: CharSequence?) = ToastUtils.showLong(msg)

        @JvmStatic
        fun warning(msg: CharSequence?) = ToastUtils.show(msg)

        @JvmStatic
        fun success(msg: CharSequence?) = ToastUtils.show(msg)
    }
}
