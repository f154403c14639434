/*
 * Serializable value pairing an integer year with a name string.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

data class QuitTime(
    var year:Int, var name : String
) : Serializable
