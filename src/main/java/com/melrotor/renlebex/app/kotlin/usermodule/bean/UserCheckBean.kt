/*
 * Wraps a single integer result, zero by default, as a serializable value.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import java.io.Serializable

data class UserCheckBean(var data: Int = 0) : Serializable
