/*
 * Immutable reply author details, with no defaults, so all three are required.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

data class ReplyUser(val avatar: String, val nickName: String, val userId: Long) : Serializable
