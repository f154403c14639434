/*
 * Responds only to the connectivity-change broadcast: it reads the current network state from
 * NetworkUtils2 as a string and passes it to a single optional listener. Setting a listener
 * replaces the previous one. With no listener set, each broadcast is read and then dropped.
 */
package com.melrotor.renlebex.app.kotlin.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import network.NetworkUtils2

class NetReceiver : BroadcastReceiver() {
    private var listener: NetStateListener? = null

    fun setNetStateListener(listener: NetStateListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            val netState = NetworkUtils2.getNetworkState(context)
            listener?.onStateChanged(netState)
        }
    }
}

/** Told the network type by name on every connectivity change. */
interface NetStateListener {
    fun onStateChanged(state: String)
}
