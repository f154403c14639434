package com.melrotor.renlebex.app.kotlin.companymodule.ui

/**
 * One industry row of IndustryAdapter: the adapter shows its name and hands the tapped item to
 * its callback.
 */
data class IndustryItem(val name: String? = null)
