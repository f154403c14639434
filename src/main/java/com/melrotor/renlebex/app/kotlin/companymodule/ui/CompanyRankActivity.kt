package com.melrotor.renlebex.app.kotlin.companymodule.ui

/**
 * View type codes for the rank list. Each must stay distinct.
 */
const val COMPANY_RANK_YEAR = 1
const val COMPANY_RANK_ITEM = 0
