/*
 * Response body for the identity-style request, carrying one integer style value.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.register

import java.io.Serializable

data class ABResult(
        var style: Int
):Serializable
