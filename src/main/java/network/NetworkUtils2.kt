package network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.blankj.utilcode.util.NetworkUtils
import com.melrotor.renlebex.app.kotlin.common.NetReceiver
import com.melrotor.renlebex.app.kotlin.common.NetStateListener

/**
 * The network the device is on: connected or not, Wi-Fi or mobile data, its type by name, and a
 * receiver that reports each connectivity change to a listener.
 */
object NetworkUtils2 {

    @JvmStatic
    fun isAvailable(context: Context?): Boolean = NetworkUtils.isConnected()

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = isAvailable(context)

    @JvmStatic
    fun isWifiConnected(): Boolean = NetworkUtils.isWifiConnected()

    @JvmStatic
    fun isMobileNetwork(context: Context?): Boolean = NetworkUtils.isMobileData()

    @JvmStatic
    fun getNetworkType(): String = NetworkUtils.getNetworkType().name

    @JvmStatic
    fun getNetworkState(context: Context?): String = getNetworkType()

    @JvmStatic
    fun registerNetReceiver(context: Context, listener: NetStateListener): NetReceiver {
        val receiver = NetReceiver()
        receiver.setNetStateListener(listener)
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        return receiver
    }

    @JvmStatic
    fun unregisterNetReceiver(context: Context, receiver: NetReceiver?) {
        if (receiver != null) context.unregisterReceiver(receiver)
    }
}
