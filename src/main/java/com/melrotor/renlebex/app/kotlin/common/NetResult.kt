package com.melrotor.renlebex.app.kotlin.common

/**
 * A request's outcome as a screen reads it: whether it succeeded and the data it gave (null on a
 * failure or an empty answer).
 */
class NetResult<T>(val isSuccess: Boolean, val data: T?)
