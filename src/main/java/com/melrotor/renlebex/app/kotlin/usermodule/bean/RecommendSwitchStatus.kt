/*
 * Pairs a switch type with its status, both mutable Ints.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import java.io.Serializable

data class RecommendSwitchStatus(var type: Int, var status: Int) : Serializable
