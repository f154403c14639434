package com.melrotor.renlebex.app.kotlin.companymodule.ui

/**
 * Event key for announcing that salary info has been completed.
 */
const val COMPLETE_SALARY_INFO_EVENT = "complete_salary_info_event"
