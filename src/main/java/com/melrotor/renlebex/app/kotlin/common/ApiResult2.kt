package com.melrotor.renlebex.app.kotlin.common

/**
 * A request's outcome told success first: the flag, the server's message and code, and the data.
 */
data class ApiResult2<T>(
    val isSuccess: Boolean,
    val errorMessage: String? = "",
    val errorCode: Int = 0,
    val data: T? = null
)
