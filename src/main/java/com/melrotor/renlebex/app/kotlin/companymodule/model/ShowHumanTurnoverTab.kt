/*
 * Serializable pair of an index and a flag; showTurnover defaults to true.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class ShowHumanTurnoverTab(
    var fragmentIndex: Int = 0,
    var showTurnover: Boolean = true,
) : Serializable
