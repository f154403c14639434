/*
 * Implementers are notified of network state changes as a String.
 */
package com.melrotor.renlebex.app.kotlin.common

interface NetChangeListener {
    fun onNetStateChanged(state: String)
}
