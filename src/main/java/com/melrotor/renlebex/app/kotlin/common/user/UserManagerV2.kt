package com.melrotor.renlebex.app.kotlin.common.user

import mqtt.KZChatManager
import mqtt.bussiness.model.ChatUser
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.melrotor.renlebex.app.db.KZDatabase
import com.melrotor.renlebex.app.kotlin.common.UserManager
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import java.util.concurrent.Executors

/**
 * Shared tag string, equal to the manager's class name.
 */
const val TAG_UM = "UserManagerV2"

/**
 * The logged-in user: its tickets, secret key and profile. The record is kept in the Room table
 * UserInfo as the row of localUserType 1, read back by restoreUser at start. During a login the
 * server's user is held as the temp user until applyTempUserInfo makes it the login user.
 */
object UserManagerV2 {
    private const val LOCAL_USER_TYPE_LOGIN = 1

    @JvmField
    val instance: UserManagerV2 = this

    @Volatile
    private var loginUser: UserInfo? = null

    @Volatile
    private var tempUser: UserInfo? = null

    private val userLiveData = MutableLiveData<UserInfo>()

    private val storage = Executors.newSingleThreadExecutor()

    private val updateObservers = HashMap<Observer<*>, Observer<UserInfo>>()

    val currentUser: UserInfo? get() = loginUser

    @get:JvmName("loginUserInfo")
    val loginUserInfo: UserInfo? get() = loginUser

    fun getLoginUserInfo(): UserInfo? = loginUser

    @get:JvmName("loggedIn")
    val isLoggedIn: Boolean get() = isLoggedIn()

    fun isLoggedIn(): Boolean = !loginUser?.appTicket.isNullOrEmpty()

    fun hasLogined(): Boolean = isLoggedIn()

    fun hasValidTicket(): Boolean = isLoggedIn()

    @get:JvmName("userIdValue")
    val userId: Long get() = getUserId()

    fun getUserId(): Long = loginUser?.userId ?: -1L

    fun isCurrentUser(userId: Long): Boolean = userId > 0 && userId == getUserId()

    fun isMySelf(userId: Long): Boolean = isCurrentUser(userId)

    @get:JvmName("ticketValue")
    val ticket: String? get() = getTicket()

    fun getTicket(): String? = loginUser?.appTicket

    fun getAppTicket(): String? = getTicket()

    /**
     * The ticket the API client sends: the login user's, or during a login the temp user's.
     */
    fun getAppTicket2(): String? = loginUser?.appTicket ?: tempUser?.appTicket

    @get:JvmName("webTicketValue")
    val webTicket: String? get() = getWebTicket()

    fun getWebTicket(): String? = loginUser?.webTicket

    fun getSecret(): String? = getUserSecretKey()

    /** Both clients append it to the signed text; a guest has none, so nothing is appended. */
    fun getUserSecretKey(): String? = loginUser?.userSecretKey ?: tempUser?.userSecretKey ?: ""

    fun getNickName(): String? = loginUser?.nickName

    fun getImgUrl(): String? = loginUser?.tinyAvatar

    @get:JvmName("avatarUrlValue")
    val avatarUrl: String? get() = getAvatarUrl()

    fun getAvatarUrl(): String? = loginUser?.tinyAvatar

    fun getAuthType(): Int = loginUser?.auth ?: 0

    /** The logged-in user as the chat messages name their sender. */
    fun buildChatUser(): ChatUser = ChatUser().apply {
        uid = getUserId()
        name = getNickName()
        avatar = getAvatarUrl()
        auth = getAuthType()
    }

    val identity: Int get() = loginUser?.identity ?: 0

    fun userLoginState(user: UserInfo?): KZLoginState = when {
        user == null || user.appTicket.isNullOrEmpty() -> KZLoginState.STATE_NOT_LOGIN
        user.mobile.isNullOrEmpty() -> KZLoginState.STATE_NOT_BIND_PHONE
        user.identity == 0 -> KZLoginState.STATE_REGISTER_NOT_COMPLETE
        else -> KZLoginState.STATE_LOGIN
    }

    fun getLoginState(user: UserInfo?): KZLoginState = userLoginState(user)

    fun tempUserInfo(): UserInfo? = tempUser

    fun setTempUserInfo(user: UserInfo?) {
        tempUser = user
    }

    fun updateTempUserInfo(user: UserInfo?) = setTempUserInfo(user)

    /**
     * The login answer already carries the whole user, so the temp user is ready when this is
     * called and the callback runs at once.
     */
    fun refreshTempUserInfo(callback: () -> Unit) {
        if (tempUser != null) callback()
    }

    /**
     * Makes the temp user the login user: stored, then observers are told, then the callback.
     */
    fun applyTempUserInfo(callback: () -> Unit) {
        val user = tempUser ?: return
        tempUser = null
        user.localUserType = LOCAL_USER_TYPE_LOGIN
        saveLoginUser(user)
        callback()
    }

    /**
     * The profile itself is fetched by UserInfoManager.updateUserInfo; this hands the stored login
     * user to the observers again and runs the callback when logged in.
     */
    @JvmOverloads
    fun refreshLoginUser(force: Boolean = false, callback: () -> Unit) {
        val user = loginUser ?: return
        if (force) notifyUser(user)
        callback()
    }

    fun updateLoginUser(user: UserInfo?) {
        if (user == null) return
        user.localUserType = LOCAL_USER_TYPE_LOGIN
        saveLoginUser(user)
    }

    /**
     * Reads the stored login user; run off the main thread (Room refuses the main thread).
     */
    fun restoreUser() {
        val user = dao().query(LOCAL_USER_TYPE_LOGIN).firstOrNull()
        loginUser = user
        notifyUser(user)
    }

    /**
     * Moves a login kept by the old UserManager preferences into the user table once.
     */
    fun upgradeLegacyUserData() {
        val legacyTicket = UserManager.getTicket()
        if (legacyTicket.isNullOrEmpty() || dao().query(LOCAL_USER_TYPE_LOGIN).isNotEmpty()) return
        val user = UserInfo(id = UserManager.getUserId(), userId = UserManager.getUserId(), localUserType = LOCAL_USER_TYPE_LOGIN,
            webTicket = UserManager.getWebTicket(), appTicket = legacyTicket, userSecretKey = UserManager.getSecret())
        dao().insert(user)
        loginUser = user
        notifyUser(user)
    }

    /**
     * Forgets the login user, in memory and in storage. With force (the server or the chat
     * connection ended the session) the login page opens with the message.
     */
    @JvmOverloads
    fun logout(message: String, force: Boolean = false) {
        val user = loginUser
        loginUser = null
        tempUser = null
        if (user != null) onStorage { dao().delete(user.userId) }
        UserInfoManager.logout()
        notifyUser(null)
        if (force) {
            if (message.isNotEmpty()) ToastUtils.showShort(message)
            Navigator.openLogin()
        }
    }

    fun onUserChanged(message: String, force: Boolean) = logout(message, force)

    /**
     * The web page reported the tickets invalid: the user is logged out.
     */
    fun resetTicket() = logout("")

    fun observeUser(owner: LifecycleOwner, observer: Observer<in UserInfo>) {
        userLiveData.observe(owner, observer)
    }

    /**
     * Like observeUser, but only changes after this call reach the observer.
     */
    fun observeUserUpdate(owner: LifecycleOwner, observer: Observer<in UserInfo>) {
        val initial = userLiveData.value
        var first = true
        val wrapper = Observer<UserInfo> {
            val stale = first && it === initial
            first = false
            if (!stale) observer.onChanged(it)
        }
        synchronized(updateObservers) { updateObservers[observer] = wrapper }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) synchronized(updateObservers) {
                if (updateObservers[observer] === wrapper) updateObservers.remove(observer)
            }
        })
        userLiveData.observe(owner, wrapper)
    }

    fun removeUserObserver(observer: Observer<in UserInfo>) {
        val wrapper = synchronized(updateObservers) { updateObservers.remove(observer) }
        @Suppress("UNCHECKED_CAST")
        userLiveData.removeObserver(wrapper ?: observer as Observer<UserInfo>)
    }

    private fun saveLoginUser(user: UserInfo) {
        loginUser = user
        onStorage { dao().insert(user) }
        notifyUser(user)
    }

    /**
     * Room refuses the main thread, so writes from it go to the storage thread.
     */
    private fun onStorage(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) storage.execute(block) else block()
    }

    private fun notifyUser(user: UserInfo?) {
        if (Looper.myLooper() == Looper.getMainLooper()) userLiveData.value = user else userLiveData.postValue(user)
        // The chat connection follows the login user: connected for a user, closed without one.
        KZChatManager.onUserInfoChanged(user)
    }

    private fun dao() = KZDatabase.getDatabase(Utils.getApp()).getUserDao()
}
