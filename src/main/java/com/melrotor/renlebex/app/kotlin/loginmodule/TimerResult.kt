/*
 * Serializable timer state: a finished flag, display text, a code-fetch failure flag and an
 * optional error message.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule

import java.io.Serializable

data class TimerResult(
    var isFinish: Boolean,
    var text: String,
    var isGetCodeFail: Boolean = false
) : Serializable {
    var errorMessage: String? = null
}
