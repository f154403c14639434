/*
 * Keeps a per-group push switch in line with the system notification permission, the server
 * setting and a cached status. onCreate reads the cached status and sets up the switch. onResume,
 * which also runs after returning from system settings, asks the server for the current status.
 * User toggles post updates. Three flags decide whether a listener call is acted on: initializing
 * during setup, ignoreSwitchChange after a programmatic revert, and pendingPushEnable while an
 * enable waits for permission.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.widget.Switch
import com.melrotor.renlebex.app.R
import app.api.ApiClient
import app.interview.PushSwitchStatus
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.prefs.PreferenceStore
import app.push2.PushTokenStore
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.utils.permission.PermissionUtils

class GroupChatSettingPushActivity : BaseActivity() {

	// Set when the user turned the switch on without notification permission
	private var pendingPushEnable = false

	// Skips the next listener call after the switch is reset programmatically
	private var ignoreSwitchChange = false

	// Suppresses listener calls while the switch is being set up
	private var initializing = true

	/**
	 * Cached status read once in onCreate, default 1; it is not changed after server calls, so
	 * later comparisons use the onCreate value. The cache key has no chat id, so one value is
	 * shared by all groups.
	 */
	private var pushStatus = 1

	companion object




	/**
	 * Sends status 1 or 0 with the chat id and push token. On success only the cache is written.
	 * On failure the switch is reverted, and ignoreSwitchChange is set first so the revert does
	 * not post another update.
	 */
	private fun updatePushStatus(status: Boolean) {
		val params = Params<String, Any>()
		val chatId = intent.getLongExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", 0L)
		params.put("status",if (status) 1 else 0)
		params.put("chatGroupId",chatId)
		params.put("token", PushTokenStore.getPushToken())
		params.put("tokenType", PushTokenStore.getPushType())
		ApiClient.getInstance().postAsync("chat.group.updataNotice", params,
			object : ApiCallback<ApiResult<*>>() {
				override fun onHttpSuccess(apiResult: ApiResult<*>) {
					PreferenceStore.putInt("com.melrotor.renlebex.bundle_PUSH_BUTTON_STATUS", if (status) 1 else 0)
				}

				override fun onHttpFail(i: Int, s: String) {
					ignoreSwitchChange = true
					findViewById<Switch>(R.id.scReceivePush).isChecked = !status
					showToast("设置失败，请稍后重试")
				}
			})
	}

	private fun loadPushStatus() {
		// Without permission the switch is turned off with no server call. If it was on, the
		// listener runs and posts a disable.
		if (!PermissionUtils.isNotificationEnabled()) {
			findViewById<Switch>(R.id.scReceivePush).isChecked = false
			pendingPushEnable = false
			return
		}
		val params = Params<String, Any>()
		val chatId = intent.getLongExtra("com.melrotor.renlebex.bundle_GROUP_CHAT_ID", 0L)
		params.put("chatGroupId",chatId)
		ApiClient.getInstance().postAsync("chat.group.getNotice", params,
			object : ApiCallback<ApiResult<PushSwitchStatus>>() {
				override fun onHttpSuccess(apiResult: ApiResult<PushSwitchStatus>) {
					val status = apiResult.resp?.status
					if (status != null ) {
						// Example: cached 1, server 1, no pending enable, so the switch stays as
						// setupSwitch left it.
						if (status == pushStatus && !pendingPushEnable) return
						PreferenceStore.putInt("com.melrotor.renlebex.bundle_PUSH_BUTTON_STATUS", status)
						if (status == 1) {
							findViewById<Switch>(R.id.scReceivePush).isChecked = true
						} else {
							// The user asked to enable before granting permission, so the deferred
							// enable is posted now and the switch stays on.
							if (pendingPushEnable) {
								updatePushStatus(true)
								pendingPushEnable = false
							} else {
								findViewById<Switch>(R.id.scReceivePush).isChecked = false
							}
						}
					} else {
						findViewById<Switch>(R.id.scReceivePush).isChecked = false
					}
				}

				override fun onHttpFail(i: Int, s: String) {
					// The flag is set only when the switch is on, because turning off a switch
					// that is already off fires no listener. A leftover flag would swallow the
					// user's next toggle.
					if (findViewById<Switch>(R.id.scReceivePush).isChecked) ignoreSwitchChange = true
					findViewById<Switch>(R.id.scReceivePush).isChecked = false
				}
			})
	}

	private fun setupSwitch() {
		// The switch starts on only when the cache says 1 and notifications are allowed.
		val wantReceive = if (pushStatus == 1 && PermissionUtils.isNotificationEnabled()) true else false
		findViewById<Switch>(R.id.scReceivePush).isChecked = wantReceive
		findViewById<Switch>(R.id.scReceivePush).setOnCheckedChangeListener { _, isChecked ->
			if (initializing) {
				return@setOnCheckedChangeListener
			}
			if (ignoreSwitchChange) {
				ignoreSwitchChange = false
				return@setOnCheckedChangeListener
			}
			if (isChecked) {
				// The server update is deferred: loadPushStatus in onResume posts it once the user
				// returns with permission granted.
				if (!PermissionUtils.isNotificationEnabled()) {
					pendingPushEnable = true
					PermissionUtils.openSystemSettings(this)
				} else {
					updatePushStatus(isChecked)
				}
			} else {
				updatePushStatus(isChecked)
			}
		}
		initializing = false
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before setupSwitch, which reads pushStatus.
		pushStatus = PreferenceStore.getInt("com.melrotor.renlebex.bundle_PUSH_BUTTON_STATUS", 1)
		setContentView(R.layout.activity_group_chat_setting_push)
		setStatusBarLight()
		setupSwitch()
	}

	override fun onResume() {
		super.onResume()
		loadPushStatus()
	}
}
