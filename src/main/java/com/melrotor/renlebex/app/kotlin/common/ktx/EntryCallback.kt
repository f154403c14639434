/*
 * Single-method callback that receives a chart Entry, which may be null; as a fun interface, a
 * lambda can implement it.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import com.kz.renlebex.charting.data.Entry

fun interface EntryCallback {
    fun onEntry(entry: Entry?)
}
