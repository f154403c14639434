/*
 * Builds and tracks the server environment the app talks to. createHost maps each HostEnv to a new
 * HostBean and reads the custom DEFINE hosts from PreferenceStore. getHostList offers the built-in
 * environments with the current one flagged. currentHost is filled lazily from the saved choice,
 * and saveCurrentHost persists a choice by wiping app data, writing the host keys and then killing
 * the process.
 */
package app.host

import app.config.AppConfig
import app.prefs.PreferenceStore
import app.share2.WeChatShareHelper
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.base.App
import common.config.ClearUtils
import common.config.ProcessUtils

object HostManager {

    /**
     * Null until initDefaultHost or setCurrentHost runs; setCurrentHost changes only memory, not
     * the saved choice.
     */
    private var currentHost: HostBean? = null

    /**
     * Each call returns a new HostBean, so changing isDefault on one result leaves the others
     * untouched.
     */
    fun createHost(type: HostEnv): HostBean {
        return when (type) {
            HostEnv.ON_LINE -> {
                HostBean(
                    apiHost = "https://api.online.example",
                    chatHost = "chat.online.example",
                    webHost = "https://m.online.example",
                    name = type.name,
                    isBuildIn = true,
                    hostName = type.getHostName(),
                    chatBackUpIpList = AppConfig.serverHosts
                )
            }
            HostEnv.ON_LINE_TEST -> {
                HostBean(
                    apiHost = "https://pre-api.online.example",
                    chatHost = "chat.online.example",
                    webHost = "https://pre-m.online.example",
                    name = type.name,
                    isBuildIn = true,
                    hostName = type.getHostName(),
                    chatBackUpIpList = AppConfig.serverHosts
                )
            }
            // TEST and DEV keep chatBackUpIpList at its empty default, while the other
            // environments use AppConfig.serverHosts.
            HostEnv.TEST -> {
                HostBean(
                    apiHost = "https://api1.test.example",
                    chatHost = "192.168.22.230",
                    webHost = "https://web1.test.example",
                    name = type.name,
                    isBuildIn = true,
                    hostName = type.getHostName()
                )
            }
            HostEnv.DEV -> {
                HostBean(
                    apiHost = "https://api.test.example",
                    chatHost = "192.168.22.230",
                    webHost = "https://web.test.example",
                    name = type.name,
                    isBuildIn = true,
                    hostName = type.getHostName()
                )
            }
            // DEFINE reads the three hosts that saveCurrentHost wrote under the same keys, falling
            // back to the TEST values when none are stored.
            HostEnv.DEFINE -> {
                HostBean(
                    apiHost = PreferenceStore.getString("com.melrotor.renlebex.host_api_key", "https://api1.test.example"),
                    chatHost = PreferenceStore.getString("com.melrotor.renlebex.host_mqtt_key", "192.168.22.230"),
                    webHost = PreferenceStore.getString("com.melrotor.renlebex.host_web_key", "https://web1.test.example"),
                    name = type.name,
                    isBuildIn = false,
                    hostName = type.getHostName(),
                    chatBackUpIpList = AppConfig.serverHosts
                )
            }
        }
    }

    /**
     * DEFINE is not in this list, so a custom current host leaves every entry unflagged.
     */
    fun getHostList(): MutableList<HostBean> {
        val list = mutableListOf<HostBean>()
        list.add(createHost(HostEnv.TEST))
        list.add(createHost(HostEnv.DEV))
        list.add(createHost(HostEnv.ON_LINE_TEST))
        list.add(createHost(HostEnv.ON_LINE))

        // With no current host nothing is flagged; otherwise matching is by enum name, so a
        // current ON_LINE_TEST host flags only the third entry.
        currentHost?.let { host ->
            list.forEach {
                it.isDefault = it.name == host.name
            }
        }
        return list
    }

    /**
     * The first call selects the saved or ON_LINE host, so this never returns null.
     */
    fun getCurrentHost(): HostBean {
        if (currentHost == null) {
            initDefaultHost()
        }
        return currentHost!!
    }

    fun setCurrentHost(host: HostBean) {
        currentHost = host
    }

    /**
     * Selects the host type that saveCurrentHost wrote, else ON_LINE.
     */
    fun initDefaultHost() {
        val saved = PreferenceStore.getString("com.melrotor.renlebex.host_type_key", HostEnv.ON_LINE.name)
        // A stored name that matches no constant falls back to ON_LINE instead of throwing, as
        // valueOf would.
        currentHost = createHost(HostEnv.values().firstOrNull { it.name == saved } ?: HostEnv.ON_LINE)
        // The WeChat app id is set on every init, whichever host is chosen.
        WeChatShareHelper.appId = AppConfig.WX_APP_ID
    }

    /**
     * Clears preferences and app data, closes all activities and kills the process, writing no
     * host back afterwards.
     */
    fun resetAppState() {
        PreferenceStore.clearAll()
        ClearUtils.cleanApplicationData(App.getInstance().applicationContext)
        ActivityUtils.finishAllActivities()
        ProcessUtils.killApplication(App.getInstance().applicationContext)
    }

    fun saveCurrentHost() {
        // Clearing must come before the writes below; otherwise clearAll would erase the host keys
        // just saved.
        PreferenceStore.clearAll()
        ClearUtils.cleanApplicationData(App.getInstance().applicationContext)
        ActivityUtils.finishAllActivities()

        // If no host was ever selected, no keys are written.
        currentHost?.let { host ->
            PreferenceStore.putString2("com.melrotor.renlebex.host_type_key", host.name)
            PreferenceStore.putString2("com.melrotor.renlebex.host_api_key", host.apiHost)
            PreferenceStore.putString2("com.melrotor.renlebex.host_mqtt_key", host.chatHost)
            PreferenceStore.putString2("com.melrotor.renlebex.host_web_key", host.webHost)
        }

        // Killing the process drops the in-memory currentHost, so the next launch rebuilds it
        // through initDefaultHost from the keys written above.
        ProcessUtils.killApplication(App.getInstance().applicationContext)
    }

}
