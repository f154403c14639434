/*
 * Pairs a show-bottom flag with an optional Interaction, both off or null by default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class InterviewBottomData(var showBottom: Boolean = false, var interaction: Interaction? = null) :
    Serializable
