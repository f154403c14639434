package com.melrotor.renlebex.app.kotlin.common

/** A number's text without a zero fraction ("12.0" shows as "12"); other text stays as it is. */
fun String?.toIntByDouble(): String {
    val value = this?.toDoubleOrNull() ?: return this ?: ""
    return if (value % 1.0 == 0.0) value.toLong().toString() else this
}

@JvmName("toIntByDoubleOf")
fun toIntByDouble(value: String?): String = value.toIntByDouble()
