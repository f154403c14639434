/*
 * Serializable, mutable message carrying a request code, a status code and untyped parameters.
 */
package com.melrotor.renlebex.app.kotlin.webmodule

import java.io.Serializable

data class ClientMessage(
        var requestCode: Int = 0,
        var statusCode: Int = 0,
        var params: Any = ""
) : Serializable
