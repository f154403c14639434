/*
 * Holds a mutable integer type and status pair that can be serialized.
 */
package com.melrotor.renlebex.app.kotlin.webmodule

import java.io.Serializable

data class WebPermissionBean(
        var type: Int,
        var status: Int
) : Serializable
