/*
 * Wraps a single mutable Int status so it can be serialized.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import java.io.Serializable

data class PushSwithStatus(var status: Int) : Serializable
