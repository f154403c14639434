package com.melrotor.renlebex.app.kotlin.common.ktx

/**
 * Number Format Extensions
 *
 * Provides Kotlin extension functions for number formatting.
 */

/**
 * Format count to capped string
 * If 0-9999: show the number
 * If > 9999: show "9999+"
 * If negative: empty string
 */
fun Int.formatCountCapped9999(): String {
    return when {
        this in 0..9999 -> "$this"
        // This branch is reached only above 9999, since 1000..9999 already matched the first
        // branch. For example, 10000 gives "9999+".
        this > 999 -> "9999+"
        else -> ""
    }
}

/**
 * Format count to capped string (Long version)
 * If 0-9999: show the number
 * If > 9999: show "9999+"
 * If negative: empty string
 */
fun Long.formatLongCountCapped9999(): String {
    return when {
        this in 0L..9999L -> "$this"
        this > 999L -> "9999+"
        else -> ""
    }
}

/**
 * Format count to capped string
 * If 0-999: show the number
 * If > 999: show "999+"
 * If negative: empty string
 */
fun Int.formatCountCapped999(): String {
    return when {
        this in 0..999 -> "$this"
        this > 999 -> "999+"
        else -> ""
    }
}

/**
 * Format float keeping one decimal place
 * If exactly 0 or 100, show without decimal
 */
fun Float.formatOneDecimal(): String {
    return when {
        // Equality is exact: 99.96f is neither 0 nor 100 and prints "100.0". String.format uses
        // the default locale, so the decimal separator may be a comma.
        this == 0f || this == 100f -> "${this.toInt()}"
        else -> String.format("%.1f", this)
    }
}
