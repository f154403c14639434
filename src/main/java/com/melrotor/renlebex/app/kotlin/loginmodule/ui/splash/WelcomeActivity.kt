/*
 * Runs the launch splash: it asks for missing runtime permissions, waits out the rest of a
 * one-second minimum display time, then opens one screen chosen by UserSession's login status.
 * Both requestPermissionsOrContinue and onRequestPermissionsResult end in scheduleNavigation,
 * which posts a delayed message to MessageHandler. That handler calls back into handleNavigation
 * through the MessageListener interface. The isPending flag lets the first handled message
 * navigate, and cancelNavigation drops the queued message. startTime is read when the activity
 * object is built, so time spent in permission dialogs counts toward the splash delay.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils

import androidx.core.app.ActivityCompat

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.config.ShareConfig
import com.melrotor.renlebex.app.kotlin.common.UserSession
import com.melrotor.renlebex.app.kotlin.common.handler.MessageListener
import com.melrotor.renlebex.app.kotlin.common.navigation.AppNavigator
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.InputPhoneActivity
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.login.OneKeyActivity
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.manager.PositionManager
import com.melrotor.renlebex.app.module.activity.advertisment.AdvertisementHolder
import com.melrotor.renlebex.app.module.activity.advertisment.AdvertismentActivity
import com.melrotor.renlebex.app.module.activity.personal.BindPhoneActivity
import com.melrotor.renlebex.app.network.parmas.CommonParam
import com.melrotor.renlebex.app.push.PushManager
import com.melrotor.renlebex.app.utils.log.PageLogger
import com.melrotor.renlebex.app.utils.permission.ContactPermissionHelper
import app.prefs.PreferenceStore
import com.melrotor.renlebex.utils.statusbar.StatusBarUtil
import com.lordera.startup.SplashActivity

import org.jetbrains.anko.startActivity

import java.io.Serializable
import java.lang.ref.WeakReference

class WelcomeActivity : SplashActivity(), MessageListener {

    private var requestCode: Int = 0
    private val splashDelay = 1000L
    private val navigateMessage = 1

    private var isPending = true

    private val handler = MessageHandler(this)

    /**
     * The listener is held weakly so a delayed message queued here does not keep the activity
     * alive; once the activity is collected, the message is ignored. Handler() binds to the looper
     * of the thread that constructs the activity.
     */
    private class MessageHandler internal constructor(iHandler: MessageListener) : Handler() {

        private val listener: WeakReference<MessageListener>?

        init {
            this.listener = WeakReference(iHandler)
        }

        override fun handleMessage(msg: Message) {
            val listener = this.listener?.get()
            listener?.handleNavigation(msg)
        }
    }

    /**
     * This is a monotonic clock reading used only to work out how much of splashDelay is left.
     * Unlike the wall-clock value set in markStartTime, it does not move when the device clock
     * changes.
     */
    private val startTime = SystemClock.elapsedRealtime()

    override fun onSplashStart(savedInstanceState: Bundle?) {
        PageLogger.log(this::class.java.simpleName, null, null)
        if (!PreferenceStore.getBoolean("com_renlebex_APP_BE_USED_KEY", false)) {
            EventTracker.getInstance().event("app_first_start").build().report()
        }
        StatusBarUtil.init(this)
    }

    override fun markStartTime() {
        CommonParam.START_TIME = System.currentTimeMillis()
    }

    override fun requestPermissionsOrContinue() {
        if (requestMissingPermissions()) {
            scheduleNavigation()
        }
    }


    /**
     * Navigation is scheduled whatever the grant results are, so denied permissions do not hold up
     * the splash.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == this.requestCode) {
            scheduleNavigation()
        }
    }

    @Suppress("MagicNumber")
    fun scheduleNavigation() {
        if (ContactPermissionHelper.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            PositionManager.requestLocation()
        }
        // This is the remaining part of the minimum display time. If 300 ms have passed since
        // startTime, delay is 1000 - 300 = 700 ms. If a permission dialog took 2500 ms, delay is
        // -1500, which is clamped to 0 so the message is handled as soon as possible.
        val delay = splashDelay - (SystemClock.elapsedRealtime() - startTime)
        val finalDelay = when {
            delay < 0 -> 0L
            delay > splashDelay -> splashDelay
            else -> delay
        }
        handler.sendEmptyMessageDelayed(navigateMessage, finalDelay)
        // handleNavigation later reads AdvertisementHolder.getBanner(), which decides whether the
        // advertisement screen opens for a logged-in user.
        AdvertisementHolder.refresh()
        PushManager.register(false, this)
    }

    /**
     * Returns false while a permission request is pending; navigation then continues
     * from [onRequestPermissionsResult].
     */
    @Suppress("TooGenericExceptionCaught")
    fun requestMissingPermissions(): Boolean {
        // A permission is added only if it is not granted and the system says no rationale is
        // needed. A permission the user has already denied once, for which a rationale would be
        // shown, is therefore not requested again here. Any exception is swallowed, and the method
        // returns true so the splash still navigates.
        try {
            val list = mutableListOf<String>()
            if (!ContactPermissionHelper.hasPermission(Manifest.permission.READ_PHONE_STATE) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                list.add(Manifest.permission.READ_PHONE_STATE)
            }
            if (!ContactPermissionHelper.hasPermission(Manifest.permission.CAMERA) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                list.add(Manifest.permission.CAMERA)
            }
            if (!ContactPermissionHelper.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                list.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            if (!ContactPermissionHelper.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                list.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            if (!ContactPermissionHelper.hasPermission(Manifest.permission.RECORD_AUDIO) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                list.add(Manifest.permission.RECORD_AUDIO)
            }
            if (!ContactPermissionHelper.hasPermission(Manifest.permission.GET_TASKS) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.GET_TASKS)) {
                list.add(Manifest.permission.GET_TASKS)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (!ContactPermissionHelper.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
            // Returning false leaves the call to scheduleNavigation to onRequestPermissionsResult;
            // an empty list lets the caller navigate immediately.
            if (list.toTypedArray().isNotEmpty()) {
                ActivityCompat.requestPermissions(this, list.toTypedArray(), requestCode)
                return false
            }
        } catch (e: Exception) {
        }
        return true
    }

    /**
     * Opens the next screen once, chosen by the user's login status.
     */
    override fun handleNavigation(msg: Message) {
        when (msg.what) {
            navigateMessage -> {
                if (isPending) {
                    // The cases go as follows: -1 opens InputPhoneActivity, or GuideActivity while
                    // the stored used flag is still false; 0 opens the advertisement or the main
                    // screen; 1 and 2 open phone binding; 3 and 4 open OneKeyActivity. Any other
                    // status falls back to InputPhoneActivity.
                    when (UserSession.getLoginStatus()) {
                        -1 -> {
                            startActivity(
                                if (PreferenceStore.getBoolean("com_renlebex_APP_BE_USED_KEY", false))
                                    Intent(this, InputPhoneActivity::class.java)
                                else
                                    Intent(this, GuideActivity::class.java))
                            finish()
                        }
                        0 -> {
                            // The session token is copied into ShareConfig before either the
                            // advertisement or the main screen is opened.
                            ShareConfig.setToken(UserSession.getToken())
                            val advertisement = AdvertisementHolder.getBanner()
                            // The banner is shown only when it has a non-empty big_img; a missing
                            // banner or image opens the main screen directly.
                            if (advertisement != null && !TextUtils.isEmpty(advertisement.big_img)) {
                                val intent = Intent(this, AdvertismentActivity::class.java)
                                intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", advertisement as Serializable)
                                startActivity(intent)
                                finish()
                            } else {
                                MainActivity.start(7)
                                finish()
                                return
                            }
                        }
                        1 -> {
                            AppNavigator.startPhoneBinding(this)
                        }
                        2 -> {
                            BindPhoneActivity.start()
                        }
                        3, 4 -> {
                            OneKeyActivity.start()
                        }
                        else -> {
                            startActivity<InputPhoneActivity>()
                        }
                    }
                    // The splash is closed for every status, including the branches that have
                    // already called finish().
                    finish()
                }
                isPending = false
            }
        }
    }

    override fun cancelNavigation() {
        // Passing null removes every queued message and callback, so a pending navigation message
        // never reaches handleNavigation after cancellation.
        handler.removeCallbacksAndMessages(null)
        super.cancelNavigation()
    }

    override fun getLayoutId(): Int = R.layout.act_welcom
}
