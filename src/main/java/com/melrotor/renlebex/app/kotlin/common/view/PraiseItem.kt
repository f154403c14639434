package com.melrotor.renlebex.app.kotlin.common.view

/** One option of the multi-praise row: its label, its icon and the praise type it reports. */
data class PraiseItem(val text: String, val icon: Int, val type: Int)
