package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

/**
 * Declared as Long so it compares directly with Long ids.
 */
const val GROUP_HELPER = 305L
