/*
 * Formats counts as badge text capped at "999+" or "9999+", and returns an empty string for
 * negative values. Chart percentages get one decimal place.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

/**
 * 转换 999+
 */
fun Int.to999Plus() = when {
    this in 0..999 -> "$this"
    this > 999 -> "999+"
    else -> ""
}

/**
 * 转换 9999+
 */
fun Int.to9999Plus() = when {
    this in 0..9999 -> "$this"
    // Only reached for values above 9999, because 0..9999 matched first; for example, 12000 gives
    // "9999+".
    this > 999 -> "9999+"
    else -> ""
}

/**
 * 转换 999+
 */
fun Long.to999Plus() = when {
    this in 0..999 -> "$this"
    this > 999 -> "999+"
    else -> ""
}

/**
 * 转换 9999+
 */
fun Long.to9999Plus() = when {
    this in 0..9999 -> "$this"
    this > 999 -> "9999+"
    else -> ""
}

/**
 * 保留 1 位小数，0 和 100 取整
 */
fun Float.toChartPercentString():String{
    return when(this){
        0f, 100f -> this.toInt().toString()
        else -> String.format("%.1f",this)
    }
}
