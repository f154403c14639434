/*
 * Pairs a page request code with its decoded data and raw parameter text.
 */
package com.melrotor.renlebex.app.kotlin.webmodule

import java.io.Serializable

data class WebMessage(
        var requestCode : Int,
        var webData : WebDecodedData? = null,
        var webOriginData : String? = ""
): Serializable
