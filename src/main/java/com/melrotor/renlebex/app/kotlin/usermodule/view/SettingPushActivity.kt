/*
 * Shows a push notification switch and keeps it in step with a stored status, the server's status
 * and the system notification permission. The stored value uses 0 for on and 1 for off. onCreate
 * draws the switch from the stored value, and onResume asks the server and reconciles the two.
 * Turning the switch on without system permission sends the user to system settings and sets
 * awaitingPermission, so that the next onResume can finish enabling push. listenerReady works
 * inverted: while it is true, switch changes are ignored, which lets the code set the switch
 * without sending a request.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import analytics.ActiveLogRequest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import app.api.ApiClient
import app.interview.PushSwitchStatus
import app.prefs.PreferenceStore
import app.push2.PushTokenStore
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import mqtt.bussiness.utils.L

class SettingPushActivity : BaseActivity() {

    companion object

    //判断是否是从系统设置界面返回
    private var awaitingPermission = false
    /**
     * Set before a failed request reverts the switch, so the revert's listener call is swallowed
     * once and does not send a second request.
     */
    private var skipNextCheck = false
    /**
     * Read once in onCreate. fetchPushStatus compares the server's status against it.
     */
    private var localStatus = 0

    //初始化期间忽略开关回调
    private var listenerReady = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localStatus = PreferenceStore.getInt("com.melrotor.renlebex.bundle_PUSH_BUTTON_STATUS", 0)
        setContentView(R.layout.activity_setting_push)
        findViewById<View>(R.id.vTitle).findViewById<ImageView>(R.id.ivLeftImageKt).setOnClickListener {
            onBackPressed()
        }
        setStatusBarLight()
        findViewById<View>(R.id.vTitle).findViewById<TextView>(R.id.tvTitleKt).text = "推送通知设置"
        findViewById<Switch>(R.id.scReceivePush).setTrackResource(R.drawable.switch_track_selector)
        findViewById<Switch>(R.id.scReceivePush).setThumbResource(R.drawable.switch_thumb_selector)
        L.i("status: $localStatus")
        // For example, a stored 0 with notifications enabled shows the switch on, while a stored 1
        // shows it off whatever the permission is.
        val checked = localStatus == 0
        val checkChange = checked && PermissionUtils.isNotificationEnabled()
        //更新UI
        findViewById<Switch>(R.id.scReceivePush).isChecked = checkChange
        updateDescription(checkChange)

        findViewById<Switch>(R.id.scReceivePush).setOnCheckedChangeListener { buttonView, isChecked ->
            if (listenerReady)
                return@setOnCheckedChangeListener
            L.i("check changed")
            if (skipNextCheck) {
                skipNextCheck = false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                // The switch stays checked while the user is in system settings. onResume then
                // decides whether to enable push or uncheck it.
                if (!PermissionUtils.isNotificationEnabled()) {
                    awaitingPermission = true
                    PermissionUtils.openSystemSettings(this)
                } else {
                    //发起请求
                    setPushEnabled(isChecked)
                }
            } else {
                //发起请求
                setPushEnabled(isChecked)
            }
            // Logged for every change that gets past the guards, including one that only opened
            // system settings.
            ActiveLogRequest.builder()
                .event("user_settings_push_switch")
                .p(if (isChecked) 1 else 0)
                .build().send()
        }
        // Cleared only after the initial isChecked above, so setup never sends a request. From
        // here on every change reaches the listener, except the forced unchecks in fetchPushStatus.
        listenerReady = false
    }

    override fun onResume() {
        super.onResume()
        fetchPushStatus()
    }

    private fun setPushEnabled(isChecked: Boolean) {
        val params = Params<String, Any>()
        // The type mirrors the stored status: 1 means off and 0 means on.
        params.put("type", if (!isChecked) 1 else 0)
        params.put("token", PushTokenStore.getPushToken())
        params.put("tokenType", PushTokenStore.getPushType())
        ApiClient.getInstance()
            .postAsync("push.switch.modify", params, object : ApiCallback<ApiResult<*>>() {
                // Puts the switch back to its previous state. The description text is not changed
                // here.
                override fun onHttpFail(code: Int, reason: String) {
                    skipNextCheck = true
                    findViewById<Switch>(R.id.scReceivePush).isChecked = !isChecked
                    ToastUtils.show("设置失败，请稍后重试")
                }

                // Updates the description and stores the new status only after the server accepts
                // the change.
                override fun onHttpSuccess(result: ApiResult<*>) {
                    updateDescription(isChecked)
                    PreferenceStore.putInt2(
                        "com.melrotor.renlebex.bundle_PUSH_BUTTON_STATUS",
                        if (!isChecked) 1 else 0
                    )
                }
            })
    }

    private fun fetchPushStatus() {
        // Without system permission the switch is forced off under the guard, and any pending
        // permission return is dropped.
        if (!PermissionUtils.isNotificationEnabled()) {

            listenerReady = true
            findViewById<Switch>(R.id.scReceivePush).isChecked = false
            listenerReady = false
            updateDescription(false)
            awaitingPermission = false
            return
        }
        ApiClient.getInstance().postAsync(
            "push.switch.status",
            null,
            object : ApiCallback<ApiResult<PushSwitchStatus>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    listenerReady = true
                    findViewById<Switch>(R.id.scReceivePush).isChecked = false
                    listenerReady = false
                    updateDescription(false)
                }

                override fun onHttpSuccess(result: ApiResult<PushSwitchStatus>) {
                    val pushSwitchStatus = result.resp
                    if (pushSwitchStatus != null) {
                        val resultStatus = pushSwitchStatus.status
                        L.i("resultStatus :$resultStatus")
                        //没有开关变化，直接返回
                        if (resultStatus == localStatus && !awaitingPermission) return
                        // Stores the server's status whenever it differs from the status read at
                        // creation, or whenever the user is returning from settings.
                        PreferenceStore.putInt2("com.melrotor.renlebex.bundle_PUSH_BUTTON_STATUS", resultStatus)
                        if (resultStatus == 0) {
                            // This is not wrapped in the listenerReady guard, so if the switch was
                            // off the listener runs and sends an enable request and an analytics
                            // event.
                            findViewById<Switch>(R.id.scReceivePush).isChecked = true
                            updateDescription(true)
                        } else if (awaitingPermission) {
                            //从手机系统成功开启了通知权限
                            //设置PUSH enable
                            setPushEnabled(true)
                            // This branch is reached when the server still reports off after the
                            // user granted permission in settings, so push is enabled on the
                            // server. The switch is already checked from the user's tap.
                            awaitingPermission = false
                        } else {
                            //关闭开关
                            listenerReady = true
                            findViewById<Switch>(R.id.scReceivePush).isChecked = false
                            listenerReady = false
                            updateDescription(false)
                        }
                    } else {
                        // A response without a body also unchecks the switch outside the guard, so
                        // the listener sees the change.
                        findViewById<Switch>(R.id.scReceivePush).isChecked = false
                        updateDescription(false)
                    }
                }
            })
    }

    /**
     * Sets the matching description text and marks the view selected only when push is closed.
     */
    private fun updateDescription(isOpen: Boolean) {
        findViewById<TextView>(R.id.tvDesc).text =
            getString(if (isOpen) R.string.push_open_desc else R.string.push_closed_desc)
        findViewById<TextView>(R.id.tvDesc).isSelected = !isOpen
    }
}
