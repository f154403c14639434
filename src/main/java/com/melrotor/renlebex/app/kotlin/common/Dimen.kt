package com.melrotor.renlebex.app.kotlin.common

/** This many dp in pixels. */
fun Int.dp2px(): Int = DimenUtils.dp2px(this)

/** This many dp in pixels. */
fun Int.dpToPx(): Int = DimenUtils.dpToPx(this)
