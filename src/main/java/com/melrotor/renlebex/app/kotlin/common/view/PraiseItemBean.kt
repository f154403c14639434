/*
 * Holds a label, an icon value and a code for one praise option.
 */
package com.melrotor.renlebex.app.kotlin.common.view

data class PraiseItemBean(val text: String, val icon: Int, val code: Int)
