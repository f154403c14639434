/*
 * Controls one push-notification switch whose position combines three things: a stored status
 * where 0 means on and 1 off, the system notification permission, and the server's
 * push.switch.status reply. onCreate sets the first position from local data only. onResume
 * resyncs through refreshPushSwitch each time the screen is shown. User toggles go through
 * modifyPushSwitch, which sends push.switch.modify and stores the new status on success. The flags
 * initializing, switchOn and pendingRevert let the change listener tell user toggles from
 * code-driven ones and carry an enable request across the permission prompt.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.Analytics
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.util.permission.PermissionUtils
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.utils.toast.ToastUtil
import com.melrotor.renlebex.app.kotlin.base.BaseActivity
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.kotlin.usermodule.model.PushSwitchInfo
import com.melrotor.renlebex.app.push.PushChannel
import com.melrotor.renlebex.app.push.PushToken

import kotlinx.android.synthetic.main.activity_setting_push.*

import mqtt.bussiness.utils.L

class SettingPushActivity : BaseActivity() {


    // set when a failed request or a status sync turns the switch, so the listener skips that change
    private var switchOn = false
    // set while enabling push waits for the notification permission
    private var pendingRevert = false
    /**
     * True only during onCreate; the listener ignores changes while it is set, and it is cleared
     * on the last line of onCreate.
     */
    private var initializing = true
    /**
     * Status read from preferences in onCreate, with 0 meaning on and 1 meaning off, matching the
     * type modifyPushSwitch sends; refreshPushSwitch compares the server's value against it.
     */
    private var pushStatus = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pushStatus = PreferenceStore.getInt("com.melrotor.renlebex.bundle_PUSH_BUTTON_STATUS",0)
        setContentView(R.layout.activity_setting_push)

        vTitle.findViewById<ImageView>(R.id.ivLeftImageKt).setOnClickListener { onBackPressed() }
        vTitle.findViewById<TextView>(R.id.tvTitleKt).text = "推送通知设置"

        scReceivePush.setTrackResource(R.drawable.switch_track_selector)
        scReceivePush.setThumbResource(R.drawable.switch_thumb_selector)

        L.i("status: ${pushStatus}")
        // The switch starts on only when the stored status is 0 and permission is granted; for
        // example, a stored 0 with the permission revoked starts off.
        val pushOn = pushStatus == 0 && PermissionUtils.hasNotificationPermission()
        scReceivePush.isChecked = pushOn
        updateDescription(pushOn)

        scReceivePush.setOnCheckedChangeListener { _, isChecked ->
            if (initializing) {
                return@setOnCheckedChangeListener
            }
            L.i("check changed")
            // A code-driven change set switchOn beforehand; it is cleared here so that only that
            // one change is skipped.
            if (switchOn) {
                switchOn = false
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                // Enabling without permission does not call the server yet: pendingRevert records
                // the request, the permission prompt runs, and refreshPushSwitch on the next
                // resume completes or drops it.
                if (!PermissionUtils.hasNotificationPermission()) {
                    pendingRevert = true
                    PermissionUtils.requestNotificationPermission(this@SettingPushActivity)
                } else {
                    modifyPushSwitch(isChecked)
                }
            } else {
                modifyPushSwitch(isChecked)
            }
            // The event is sent for every user toggle that reaches this point, including an enable
            // still waiting for permission; code-driven changes returned earlier and send nothing.
            Analytics.getInstance().event("user_settings_push_switch").param(if (isChecked) 1 else 0).build().send()
        }

        initializing = false

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after onCreate and the return from the
        // permission prompt.
        refreshPushSwitch()

    }

    private fun refreshPushSwitch() {
        // Without permission, the switch is forced off locally, any pending enable is dropped, and
        // the server is not asked. switchOn is set only if the switch was on, because setting
        // false on an unchecked switch fires no change that would clear it.
        if (!PermissionUtils.hasNotificationPermission()) {
            if (scReceivePush.isChecked) switchOn = true
            scReceivePush.isChecked = false
            updateDescription(false)
            pendingRevert = false
        } else {
            // With permission, the server's status decides the switch, and a failed request shows
            // it off.
            ApiClient.getInstance().request("push.switch.status", null, object : ApiCallback<ApiResult<PushSwitchInfo>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    if (scReceivePush.isChecked) switchOn = true
                    scReceivePush.isChecked = false
                    updateDescription(false)
                }

                override fun onHttpSuccess(result: ApiResult<PushSwitchInfo>) {
                    if (result.resp != null) {
                        val resultStatus = result.resp.status
                        L.i("resultStatus :${resultStatus}")
                        // Acts when the server value differs from the one read in onCreate, or an
                        // enable is pending.
                        if (resultStatus != pushStatus || pendingRevert) {
                            PreferenceStore.putInt("com.melrotor.renlebex.bundle_PUSH_BUTTON_STATUS", resultStatus)
                            if (resultStatus == 0) {
                                scReceivePush.isChecked = true
                                updateDescription(true)
                            } else {
                                // The server reports off, but the user asked to enable before the
                                // permission prompt. For example, the user turns the switch on
                                // without permission, grants it, and the server returns 1, so
                                // modifyPushSwitch(true) now sends type 0.
                                if (pendingRevert) {
                                    modifyPushSwitch(true)
                                    pendingRevert = false
                                } else {
                                    if (scReceivePush.isChecked) switchOn = true
                                    scReceivePush.isChecked = false
                                    updateDescription(false)
                                }
                            }
                        }
                    } else {
                        // A reply with no body is treated as push off.
                        if (scReceivePush.isChecked) switchOn = true
                        scReceivePush.isChecked = false
                        updateDescription(false)
                    }
                }

            })
        }
    }

    /**
     * Sends type 0 to enable or 1 to disable, together with the current token: the default token
     * with tokenType 2200, or the alternative token with tokenType 2100 when the alternative
     * channel is active.
     */
    private fun modifyPushSwitch(isChecked: Boolean) {
        val params = Params<String, Any>()
        params.put("type",if(isChecked) 0 else 1)
        var tokenType = 2200
        var token = PushToken.getDefaultToken()
        if (PushChannel.isAlternativeChannel()) {
            tokenType = 2100
            token = PushToken.getAlternativeToken()
        }
        params.put("token",token)
        params.put("tokenType",tokenType)
        ApiClient.getInstance().request("push.switch.modify", params, object : ApiCallback<ApiResult<*>>() {
            override fun onHttpFail(code: Int, reason: String) {
                // switchOn is set before the switch flips back to its previous position, so the
                // listener does not take the reversal as a new toggle and send another request.
                switchOn = true
                scReceivePush.isChecked = !isChecked
                ToastUtil.show("设置失败，请稍后重试")
            }

            override fun onHttpSuccess(result: ApiResult<*>) {
                updateDescription(isChecked)
                // Only a successful reply updates the stored status, using the same encoding
                // onCreate reads: 0 when enabled, 1 when disabled.
                PreferenceStore.putInt("com.melrotor.renlebex.bundle_PUSH_BUTTON_STATUS",if(isChecked) 0 else 1)
            }

        })

    }

    private fun updateDescription(enabled: Boolean) {
        // When enabled, the text uses receive_push_close and the view is not selected; when
        // disabled, it uses receive_push_open and the view is selected.
        val textId = if (enabled) R.string.receive_push_close else R.string.receive_push_open
        tvDesc.text = getString(textId)
        tvDesc.isSelected = !enabled
    }

    companion object {

        fun start(context: Context?) {
            // Same start pattern as the settings screen: falls back to the application context
            // when none is given, and adds FLAG_ACTIVITY_NEW_TASK for non-Activity contexts.
            @Suppress("NAME_SHADOWING") val context = context ?: App.get().applicationContext
            val intent = Intent(context, SettingPushActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
