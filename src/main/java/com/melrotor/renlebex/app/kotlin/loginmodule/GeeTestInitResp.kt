/*
 * Response body wrapper whose result field GeeTestViewModel unpacks.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule

import java.io.Serializable

data class GeeTestInitResp(
    var result: GeeTestInitBean?
) : Serializable
