/*
 * Holds one server environment's API, chat and web hosts with its selection flags. It is
 * Serializable, so instances can go through Java serialization.
 */
package app.host

import java.io.Serializable

data class HostBean(
        var apiHost: String = "",
        var chatHost: String = "",
        var webHost: String = "",
        val name: String = "",
        var isDefault: Boolean = false,
        var hostName: String = "",
        val isBuildIn: Boolean = true,
        var chatBackUpIpList: List<String>? = ArrayList(),
) : Serializable
