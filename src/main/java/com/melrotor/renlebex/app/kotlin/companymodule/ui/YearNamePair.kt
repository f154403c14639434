package com.melrotor.renlebex.app.kotlin.companymodule.ui

/**
 * A leaving-year choice of the review publish screen: the year stored in dimissionDate and its label.
 */
data class YearNamePair(val year: Int, val name: String)
