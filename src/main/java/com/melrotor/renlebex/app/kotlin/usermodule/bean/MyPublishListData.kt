package com.melrotor.renlebex.app.kotlin.usermodule.bean

/**
 * Type codes for interview and salary entries; the two values must stay distinct.
 */
const val TYPE_INTERVIEW = 2
const val TYPE_SALARY = 3
