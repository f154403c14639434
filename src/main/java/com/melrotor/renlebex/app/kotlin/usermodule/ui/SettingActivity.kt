/*
 * Shows the settings screen and routes each settings row to its destination. onCreate sets up the
 * title bar and row click listeners. For auto-claim users, onCreate also shows an auto-claim
 * switch seeded from a stored status. Toggling that switch reports the change and passes it to
 * setAutoClaimStatus, which stores the new status only after the server replies successfully.
 * onClick sends each row to another screen or web page, logging an analytics event for some of
 * them. The companion start method opens the screen from any context, including none.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.analytics.EventTracker
import log.Logger as LogUtils
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.usermodule.view.AboutKanZActivity
import com.melrotor.renlebex.app.kotlin.usermodule.view.PrivacySettingActivity
import com.melrotor.renlebex.app.module.activity.personal.set_account.TermsActivity
import com.melrotor.renlebex.app.module.webview.WebUrl as WebUrls
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.request.ApiRequest
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.kotlin.common.UserManager

import common.config.CustomConfigActivity

import kotlinx.android.synthetic.main.activity_setting.*

import mqtt.bussiness.utils.L

/**
 * The activity is its own click listener for the rows, so a row only does something if it is
 * registered in onCreate and its id has a branch in onClick.
 */
class SettingActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        vTitle.findViewById<ImageView>(R.id.ivLeftImageKt).setOnClickListener { onBackPressed() }
        vTitle.findViewById<TextView>(R.id.tvTitleKt).text = "设置"
        rlMyAccountSetting.setOnClickListener(this)
        rlPushSetting.setOnClickListener(this)
        rlMyAboutKZ.setOnClickListener(this)
        rlUserFeedBack.setOnClickListener(this)
        rlTerms.setOnClickListener(this)
        rl_privacy_setting.setOnClickListener(this)
        // The privacy row is hidden for auto-claim users and shown for everyone else; the same
        // check below decides whether the auto-claim section appears.
        rl_privacy_setting.visibility = if (UserManager.isAutoClaimUser()) View.GONE else View.VISIBLE

        sc_auto_claim.setTrackResource(R.drawable.switch_track_selector)
        sc_auto_claim.setThumbResource(R.drawable.switch_thumb_selector)

        if (UserManager.isAutoClaimUser()) {
            // The flag is set to true every time this screen opens for an auto-claim user.
            PreferenceStore.putBoolean("com_renlebex_SHOWED_AUTO_CLAIM_RED_POINT", true)
            rl_auto_claim_appeal.visibility = View.VISIBLE
            // A stored 1 means enabled; a missing value defaults to 0, so the switch starts off.
            // isChecked is set before the listener is attached, so this initial value neither
            // reports nor calls the server.
            val status = PreferenceStore.getInt("com.melrotor.renlebex.bundle_auto_claim_status", 0)
            sc_auto_claim.isChecked = status==1
            //变化监听
            sc_auto_claim.setOnCheckedChangeListener { buttonView, isChecked ->
                ApiRequest.report(228, null, if (isChecked) 1 else 0, null)
                // The report goes out before the request, so it is sent whatever the server later
                // answers; onHttpFail only logs, leaving the switch in its new position and the
                // stored status unchanged.
                setAutoClaimStatus(isChecked)
            }
        }

    }

    /**
     * Sends the switch position as status 1 or 0 to autoclaim.set. For example, turning the switch
     * off sends 0, and only onHttpSuccess writes that 0 to the key onCreate reads, so the next
     * opening shows the switch off.
     */
    private fun setAutoClaimStatus(isChecked: Boolean) {

        val params = Params<String, Any>()
        val status = if (isChecked) 1 else 0
        params.put("status", status)
        ApiClient.getInstance().request<ApiResult<*>>("autoclaim.set", params, object : ApiCallback<ApiResult<*>>() {
            override fun onHttpFail(code: Int, reason: String) {
                L.i("renlebex", "${code}reason:${reason}")

            }

            override fun onHttpSuccess(result: ApiResult<*>) {
                PreferenceStore.putInt("com.melrotor.renlebex.bundle_auto_claim_status",status)
                L.i("renlebex", "${result.code}")

            }

        })
    }

    /**
     * Dispatches on the clicked view's id, and ids without a branch do nothing. The account, about
     * and feedback rows log their event before navigating, and the push row logs after.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlChangeEnv -> CustomConfigActivity.start(this)
            R.id.rlMyAccountSetting -> {
                EventTracker.track("user_main_setting_user", null, null)
                RouteNavigator.openAccountSetting(v.context)
            }
            R.id.rlPushSetting -> {
                RouteNavigator.openSettingPush()
                EventTracker.getInstance().event("user_settings_push").build().send()
            }
            R.id.rl_privacy_setting -> startActivity(Intent(this, PrivacySettingActivity::class.java))

            R.id.rlMyAboutKZ -> {
                EventTracker.track("user_main_setting_about", null, null)
                startActivity(Intent(this, AboutKanZActivity::class.java))
            }
            R.id.rlTerms -> {
                val intent = Intent(this, TermsActivity::class.java)
                startActivity(intent)
            }
            R.id.rlUserFeedBack -> {
                EventTracker.track("user_feedback", null, null)
                //去Web页面
                RouteNavigator.openWebPage(WebUrls.FEEDBACK)
                LogUtils.log("反馈地址 = " + WebUrls.FEEDBACK)
            }
        }
    }

    companion object {

        fun start(context: Context?) {
            // A null context falls back to the application context, so callers without an Activity
            // can still open the screen.
            @Suppress("NAME_SHADOWING") val context = context ?: App.get().applicationContext
            val intent = Intent(context, SettingActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // because there is no existing task to put it in.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
