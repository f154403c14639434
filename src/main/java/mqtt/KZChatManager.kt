/*
 * Ties the chat session to the logged-in user. onUserInfoChanged compares the new user with
 * currentUserInfo on the main thread and picks one of three actions: disconnect, connect, or
 * disconnect then connect. init starts MmsProxy with the MQTT config, log and city-category
 * provider. It then connects if a user was already recorded.
 */
package mqtt

import log.Logger
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.user.UserInfo
import startup.CityGroupCategoryProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mqtt.bussiness.MqttServerManager
import mqtt.bussiness.manager.ChatMessageBeanManager
import mqtt.bussiness.manager.ContactBeanManager
import mqtt.config.BLogImpl
import mqtt.config.MaxMessageId
import mqtt.config.MqttConfig
import mms.proxy.MmsProxy

/**
 * Connect and disconnect do nothing until init has set initialized. A user change before then is
 * only recorded in currentUserInfo.
 */
object KZChatManager {
    private var initialized = false
    /**
     * Written only at the end of the coroutine in onUserInfoChanged, so each branch there compares
     * against the previous user.
     */
    private var currentUserInfo: UserInfo? = null

    /**
     * 登录
     */
    fun connect(clearUnRead: Boolean) {
        Logger.d("KZChatManager", "connect $initialized")
        if (initialized) {
            // clearUnRead is true only when the user id switches between two non-null users, as in
            // user A to user B.
            if (clearUnRead) {
                ChatMessageBeanManager.getInstance().resetMessageStatus()
            }
            MqttServerManager.getInstance().init()
            ContactBeanManager.getInstance().initSpecialContact()
        }
    }
    /**
     * 登出
     */
    fun disconnect() {
        Logger.d("KZChatManager", "disconnect $initialized")
        if (initialized) {
            ContactBeanManager.getInstance().cleanBuildContact()
            // Contacts and the cached max message id are cleared before the server logout, so
            // nothing from the old user remains for the next connect.
            MaxMessageId.clearMaxMessageId()
            MqttServerManager.getInstance().logout()
        }
    }

    fun init() {
        Logger.i("KZChatManager", "init")
        initialized = true
        MmsProxy.init(App.instance,
                MmsProxy.ProxyInitializer(MqttConfig(), BLogImpl(),
                        CityGroupCategoryProvider()))
        // A user recorded before init is connected here. Otherwise onUserInfoChanged connects
        // later.
        if (currentUserInfo != null) {
            connect(false)
        }
    }

    fun onUserInfoChanged(userInfo: UserInfo?) {
        Logger.d("KZChatManager", "onUserInfoChanged $userInfo")
        // Runs on Main, so user changes are handled one after another. For example, null to A
        // calls connect(false), A to B calls disconnect and then connect(true), and A to A changes
        // nothing but the stored object.
        GlobalScope.launch(Dispatchers.Main) {
            if (userInfo == null) {
                disconnect()
            } else if (currentUserInfo == null) {
                connect(false)
            } else if (currentUserInfo?.userId != userInfo.userId) {
                disconnect()
                connect(true)
            }
            // Stored even before init, which is what lets init connect for a user who arrived
            // early.
            currentUserInfo = userInfo
        }
    }

}
