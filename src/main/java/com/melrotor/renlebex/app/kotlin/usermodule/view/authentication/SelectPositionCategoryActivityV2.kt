/*
 * Declares a public top-level compile-time constant that caps how many positions can be selected.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

const val MAX_SELECT_POSITION_COUNT = 5 //最多可选择5个目标职位
