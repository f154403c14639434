/*
 * Serializable result holding one immutable integer type field.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import java.io.Serializable

data class FollowResult(val type: Int):Serializable
