/*
 * Single callback fired when a step finishes, so the caller can move on.
 */
package com.melrotor.renlebex.app.kotlin.mainmodule.models

/**
 * 后续操作回调接口
 */
interface OnNextListener {
    fun onNext()
}
