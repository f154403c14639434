/*
 * Serializable row pairing an id and name with a float percent; every field has a default, so it
 * can be built without arguments.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class RecruitDistribute(
    var dataId: Long = 0,
    var name: String = "",
    var percent: Float = 0F
) : Serializable
