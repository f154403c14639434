/*
 * Single-method callback for a non-null string; as a fun interface, a lambda can implement it.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

fun interface TextCallback {
    fun onText(text: String)
}
