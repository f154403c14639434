/*
 * Serializable holder for a hasSelf flag, false when absent.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import java.io.Serializable

data class CheckSelfResp(var hasSelf: Boolean = false) : Serializable
