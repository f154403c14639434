/*
 * A serializable set of server hosts (API, chat, web), with a label, a default flag, a built-in
 * flag and optional chat backup IPs.
 */
package common.config

import java.io.Serializable

data class HostBean(
        var apiHost: String = "",
        var chatHost: String = "",
        var webHost: String = "",
        val name: String = "",
        var isDefault: Boolean = false,
        var hostName: String = "",
        val isBuildIn: Boolean = true,
        var chatBackUpIpList: List<String>? = arrayListOf(),
) : Serializable
