/*
 * Shows a login prompt as a full-width panel anchored to the bottom of the screen. onCreate sizes
 * the window, sets the title from the intent and builds the agreement text with its two links. It
 * also wires the close button and the phone-login button. Login goes on only with the agreement
 * checkbox ticked, either already or through showUserAgreementDialog, and Navigator.openLoginPage
 * then takes over. The prompt closes on the close button, on a touch outside it, or once the
 * observed user is logged in.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.login

import analytics.ActiveLogRequest
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.showUserAgreementDialog
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import app.push.AppConstants
import app.velvovo.LinkTextBean
import ui.StartupHelper
import util.screen.ScreenUtils

class TriggerLoginDialogActivity : BaseActivity() {

    /**
     * The flag changes let the window draw the status bar background; the gravity, the screen
     * width and the wrapped height place the panel along the bottom edge.
     */
    private fun setupDialogWindow() {
        val window = this@TriggerLoginDialogActivity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.width = ScreenUtils.getScreenWidth(this@TriggerLoginDialogActivity)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        setFinishOnTouchOutside(true)
    }

    override fun finish() {
        // Setting the exit animation here covers every way the screen closes, including outside
        // touches and the login observer.
        super.finish()
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.anim_hold_exit)
    }

    private fun agreeToProtocol() {
        Navigator.openLoginPage(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.anim_hold_enter, R.anim.slide_in_from_bottom)
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_trigger_login_dialog)
        setupDialogWindow()
        StartupHelper.initStatusBar(this, 0)
        // 监听登录状态
        UserManagerV2.observeUser(this) {
            // The observer reads UserManagerV2.isLoggedIn instead of the emitted value, so any
            // user update that arrives while logged in closes the prompt.
            if (UserManagerV2.isLoggedIn) {
                finish()
            }
        }
        val triggerText = intent.getStringExtra("trigger_login_text")
        findViewById<TextView>(R.id.tvTitleText).text = triggerText
        //富文本协议
        val linkTextList = mutableListOf<LinkTextBean?>()
        // Plain-text pieces carry an empty URL and 0, and links carry a URL and 1, in the order
        // they are displayed.
        linkTextList.add(LinkTextBean(getString(R.string.login_agree_prefix), "", 0))
        linkTextList.add(LinkTextBean(getString(R.string.login_user_agreement_link), AppConstants.userAgreementUrl, 1))
        linkTextList.add(LinkTextBean(getString(R.string.login_agree_and), "", 0))
        linkTextList.add(LinkTextBean(getString(R.string.login_privacy_policy_link), AppConstants.privacyPolicyUrl, 1))
        findViewById<TextView>(R.id.tvAgreeProtocol)?.let {
            it.setRichTextWithClick(linkTextList, "")
        }
        findViewById<ImageView>(R.id.ivCloseDialog).setOnClickListener {
            finish()
        }
        findViewById<SuperTextView>(R.id.stvLoginPhoneNum)?.setOnClickListener {
            if (!findViewById<CheckBox>(R.id.cbAgreeProtocol).isChecked) {
                // The dialog's callback ticks the box before opening login, so the checkbox
                // matches what the user accepted.
                showUserAgreementDialog {
                    findViewById<CheckBox>(R.id.cbAgreeProtocol).isChecked = true
                    agreeToProtocol()
                }
            } else {
                agreeToProtocol()
            }
        }
        // Sent on each creation of the activity, including recreation.
        ActiveLogRequest.builder().event("login-popup").type(1).build().send()
    }
}
