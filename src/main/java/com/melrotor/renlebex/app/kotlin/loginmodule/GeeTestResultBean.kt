/*
 * Holds the three captcha pass values that GeeTestManager parses from the SDK dialog result.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule

import java.io.Serializable

data class GeeTestResultBean(
    var geetest_challenge: String? = "",
    var geetest_seccode: String? = "",
    var geetest_validate: String? = ""
) : Serializable
