/*
 * Serializable pair of a name and an integer percent, defaulting to an empty name and zero.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class InterviewReachRate(
    var name: String = "",
    var percent: Int = 0
) : Serializable
