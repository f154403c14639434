/*
 * Keeps the selected host set in memory, builds the built-in presets, and saves a choice to
 * preferences before killing the process. getHost loads lazily through init, which reads the saved
 * type name. setHost changes memory only; save and applyConfig wipe preferences and app data,
 * write the host keys, then end the process, so the next start picks them up. HostConfig views are
 * copies made from HostBean by toConfig, and the DEFINE host reads back the saved API, chat and
 * web strings.
 */
package common.config

import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.base.App
import app.config.AppConfig
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import com.melrotor.renlebex.app.wxapi.WXUtils

object HostConfigManager {
    private var mCurrentHost: HostBean? = null

    fun init() {
        // The app starts on the host type that save() wrote, else on the online host. setHost does
        // not change the WX app id, so it stays the online one.
        val saved = SPUtils.getStringData("com.melrotor.renlebex.host_type_key", HOST_TYPE.ON_LINE.name)
        // A saved name that matches no HOST_TYPE entry falls back to ON_LINE.
        mCurrentHost = getBuildInHost(HOST_TYPE.values().firstOrNull { it.name == saved } ?: HOST_TYPE.ON_LINE)
        WXUtils.APP_ID = AppConfig.WX_APP_ID_ONLINE
    }

    fun setHost(host: HostBean) {
        // Nothing is persisted here, so without save() the next start reverts to the saved type.
        mCurrentHost = host
    }

    fun getHost(): HostBean {
        if (mCurrentHost == null) {
            init()
        }
        // init always assigns mCurrentHost, so the assertion holds once it has run.
        return mCurrentHost!!
    }

    fun getBuildInHostList(): List<HostBean> {
        // New beans are built on each call, so setting isDefault below never touches mCurrentHost;
        // DEFINE is not offered in this list.
        val result = ArrayList<HostBean>()
        result.add(getBuildInHost(HOST_TYPE.TEST))
        result.add(getBuildInHost(HOST_TYPE.DEV))
        result.add(getBuildInHost(HOST_TYPE.ON_LINE_TEST))
        result.add(getBuildInHost(HOST_TYPE.ON_LINE))
        val currentHost = mCurrentHost
        if (currentHost != null) {
            for (hostBean in result) {
                // Matching is by HOST_TYPE name, so when the current host is DEFINE none of the
                // four is marked.
                hostBean.isDefault = hostBean.name == currentHost.name
            }
        }
        return result
    }

    fun save() {
        SPUtils.clear()
        ClearUtils.cleanApplicationData(App.get().applicationContext)
        ActivityUtils.finishAllActivities()
        val currentHost = mCurrentHost
        if (currentHost != null) {
            // The keys are written after the clears above, so they are not wiped with the rest and
            // init and DEFINE can read them on the next start.
            SPUtils.saveStringData("com.melrotor.renlebex.host_type_key", currentHost.name)
            SPUtils.saveStringData("com.melrotor.renlebex.host_api_key", currentHost.apiHost)
            SPUtils.saveStringData("com.melrotor.renlebex.host_mqtt_key", currentHost.chatHost)
            SPUtils.saveStringData("com.melrotor.renlebex.host_web_key", currentHost.webHost)
        }
        ProcessUtils.killApplication(App.get().applicationContext)
    }

    fun reset() {
        SPUtils.clear()
        ClearUtils.cleanApplicationData(App.get().applicationContext)
        ActivityUtils.finishAllActivities()
        ProcessUtils.killApplication(App.get().applicationContext)
    }

    @JvmStatic
    fun getInstance(): HostConfigManager = this

    /** The built-in hosts as the host switch screen lists them. */
    fun getConfigs(): List<HostConfig> = getBuildInHostList().map { toConfig(it) }

    /**
     * Goes through getHost, so it may run init and read preferences.
     */
    fun getCurrentConfig(): HostConfig = toConfig(getHost())

    /**
     * A built-in preset is found by its label; a set typed by hand becomes the DEFINE host. Saved
     * like save(), so the next start uses it.
     */
    fun applyConfig(config: HostConfig) {
        // A config with isBuildin false, or one whose name matches no type's hostName, becomes
        // DEFINE even if its URLs equal a preset's.
        val type = HOST_TYPE.values().firstOrNull { config.isBuildin && it.hostName == config.name } ?: HOST_TYPE.DEFINE
        // The type name goes into name so that init can find the type again; only DEFINE is marked
        // not built in.
        setHost(HostBean(config.apiHost, config.chatHost, config.webHost, type.name, hostName = type.hostName, isBuildIn = type != HOST_TYPE.DEFINE))
        save()
    }

    fun resetConfig() = reset()

    private fun toConfig(host: HostBean) =
        HostConfig(host.apiHost, host.chatHost, host.isBuildIn, host.hostName, host.webHost).also { it.isDefault = host.isDefault }

    fun getBuildInHost(type: HOST_TYPE): HostBean = when (type) {
        HOST_TYPE.ON_LINE -> {
            HostBean("https://api.company.example", "chat.company.example", "https://m.company.example", type.name, hostName = type.hostName, chatBackUpIpList = AppConfig.serverHosts)
        }
        HOST_TYPE.ON_LINE_TEST -> {
            HostBean("https://pre-api.company.example", "chat.company.example", "https://pre-m.company.example", type.name, hostName = type.hostName, chatBackUpIpList = AppConfig.serverHosts)
        }
        HOST_TYPE.TEST -> {
            HostBean("https://api1.test.example", "192.168.22.230", "https://web1.test.example", type.name, hostName = type.hostName)
        }
        HOST_TYPE.DEV -> {
            HostBean("https://api.test.example", "192.168.22.230", "https://web.test.example", type.name, hostName = type.hostName)
        }
        HOST_TYPE.DEFINE -> {
            // The defaults apply when save() has never written the keys.
            val apiHost = SPUtils.getStringData("com.melrotor.renlebex.host_api_key", "https://api1.test.example")
            val mqttHost = SPUtils.getStringData("com.melrotor.renlebex.host_mqtt_key", "192.168.22.230")
            val webHost = SPUtils.getStringData("com.melrotor.renlebex.host_web_key", "https://web1.test.example")
            HostBean(apiHost, mqttHost, webHost, type.name, hostName = type.hostName, isBuildIn = false, chatBackUpIpList = AppConfig.serverHosts)
        }
    }

}
