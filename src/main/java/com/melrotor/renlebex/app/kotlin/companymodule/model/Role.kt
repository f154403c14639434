/*
 * Mutable serializable role record; hasData defaults to true when not given.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class Role(
    var id: Long = 0,
    var name: String = "",
    var hasData: Boolean = true
) : Serializable
