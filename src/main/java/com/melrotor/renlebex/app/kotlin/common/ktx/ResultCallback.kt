/*
 * Callback that receives a non-null LinkTextBean; as a plain interface, Kotlin callers implement
 * it with an object expression.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import app.velvovo.LinkTextBean

interface ResultCallback {
    fun onResult(bean: LinkTextBean)
}
