package com.melrotor.renlebex.app.kotlin.common.user

/**
 * The login states under the name the newer screens import.
 */
typealias LoginState = KZLoginState
