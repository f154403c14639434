/*
 * Serializable, mutable holder of an avatar and two optional descriptions.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.edit

import java.io.Serializable

data class Example(
    var avatar: String?,
    var workDesc: String?,
    var personalDesc: String?,
) : Serializable
