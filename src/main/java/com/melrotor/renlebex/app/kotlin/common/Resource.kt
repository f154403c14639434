package com.melrotor.renlebex.app.kotlin.common

/**
 * The outcome of one request as a screen observes it: the data, whether the request succeeded,
 * and the server's message and code when it did not.
 */
data class Resource<T>(
    val data: T? = null,
    val isSuccess: Boolean = false,
    val errorMessage: String? = "",
    val errorCode: Int = 0
)

/**
 * Resource under the name the older view models post it by.
 */
typealias HttpCallBackResult<T> = Resource<T>
