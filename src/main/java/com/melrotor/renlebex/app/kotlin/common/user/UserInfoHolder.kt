package com.melrotor.renlebex.app.kotlin.common.user

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * The login user under the names the profile and topic screens use; everything is UserManagerV2's.
 */
object UserInfoHolder {
    private val user get() = UserManagerV2.currentUser

    fun get(): UserInfo? = user

    fun getUserInfo(): UserInfo? = user

    fun currentUser(): UserInfo? = user

    fun saveUserInfo(userInfo: UserInfo?) = UserManagerV2.updateLoginUser(userInfo)

    fun getUserId(): Long = UserManagerV2.getUserId()

    @get:JvmName("login")
    val isLogin: Boolean get() = UserManagerV2.isLoggedIn()

    fun isLogin(): Boolean = UserManagerV2.isLoggedIn()

    fun isLoggedIn(): Boolean = UserManagerV2.isLoggedIn()

    fun isSelf(userId: Long): Boolean = UserManagerV2.isCurrentUser(userId)

    fun isCurrentUser(userId: Long): Boolean = UserManagerV2.isCurrentUser(userId)

    fun getNickName(): String? = UserManagerV2.getNickName()

    fun getUserName(): String? = UserManagerV2.getNickName()

    @get:JvmName("avatarValue")
    val avatar: String? get() = getAvatar()

    fun getAvatar(): String? = UserManagerV2.getAvatarUrl()

    fun avatarUrl(): String? = UserManagerV2.getAvatarUrl()

    fun getAvatarUrl(): String? = UserManagerV2.getAvatarUrl()

    @get:JvmName("userAvatarValue")
    val userAvatar: String? get() = getUserAvatar()

    fun getUserAvatar(): String? = UserManagerV2.getAvatarUrl()

    /** The comment bar shows the user's own avatar as its emotion icon. */
    fun getEmotionIconUrl(): String? = UserManagerV2.getAvatarUrl()

    fun getAuthType(): Int = UserManagerV2.getAuthType()

    fun getCaType(): Int = UserManagerV2.getAuthType()

    fun isRealNameVerified(): Boolean = (user?.caIdCard ?: 0) == 1

    /** A certified guru has passed the authentication (auth 1). */
    fun isCertifiedGuru(): Boolean = UserManagerV2.getAuthType() == 1

    /** Identity: 1 at work, 2 student. */
    fun getIdentity(): Int = UserManagerV2.identity

    fun getRole(): Int = UserManagerV2.identity

    fun getUserType(): Int = UserManagerV2.identity

    fun observe(owner: LifecycleOwner, observer: Observer<in UserInfo>) = UserManagerV2.observeUser(owner, observer)

    fun observeUserInfo(owner: LifecycleOwner, observer: Observer<in UserInfo>) = UserManagerV2.observeUser(owner, observer)

    fun observeUserChange(owner: LifecycleOwner, observer: Observer<in UserInfo>) = UserManagerV2.observeUserUpdate(owner, observer)

    fun observeLogin(owner: LifecycleOwner, observer: Observer<in UserInfo>) = UserManagerV2.observeUserUpdate(owner, observer)

    @JvmOverloads
    fun refreshUserInfo(force: Boolean = false, callback: () -> Unit) = UserManagerV2.refreshLoginUser(force, callback)

    fun refresh(callback: () -> Unit) = UserManagerV2.refreshLoginUser(true, callback)

    @JvmOverloads
    fun logout(message: String, force: Boolean = false) = UserManagerV2.logout(message, force)
}
