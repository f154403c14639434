/*
 * Landing login screen that shows a clickable protocol agreement line and wires the menu, back and
 * phone-login buttons to navigation. It also logs a login-popup event each time it is created.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.login

import analytics.ActiveLogRequest
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.velvovo.LinkTextBean
import app.push.AppConstants
import app.ui.extensions.setStatusBarLight
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator

/**
 * F4登录
 *
 */
class LoginF4Activity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_f4)
        setStatusBarLight()
        initView()
        setOnclick()
        showLoginPopup()
    }

    /**
     * Builds the agreement line from four segments: a plain prefix, the first protocol link, a
     * plain "and" and the second protocol link. Plain segments carry an empty URL and 0; link
     * segments carry a URL and 1.
     */
    private fun initView() {
        val contents: MutableList<LinkTextBean?> = ArrayList()
        contents.add(LinkTextBean(this.getString(R.string.string_login_protocol_prefix), "", 0))
        contents.add(LinkTextBean(this.getString(R.string.string_login_protocol_title1), AppConstants.LOGIN_PROTOCOL1_URL, 1))
        contents.add(LinkTextBean(this.getString(R.string.string_and), "", 0))
        contents.add(LinkTextBean(this.getString(R.string.string_login_protocol_title2), AppConstants.LOGIN_PROTOCOL2_URL, 1))
        val toView = findViewById<TextView>(R.id.tvAgreeProtocol)
        // The safe call skips the rich text if the layout lacks tvAgreeProtocol.
        toView?.setRichTextWithClick(contents, "")
    }

    private fun setOnclick() {
        findViewById<ImageView>(R.id.ivMenu).setOnClickListener {
            Navigator.openLoginF4Setting()
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<SuperTextView>(R.id.stvLoginPhoneNum).setOnClickListener {
            // Finishing after opening phone login removes this screen, so back does not return
            // here.
            Navigator.openLogin()
            finish()
        }
    }

    private fun showLoginPopup() {
        // Event type 2 under the name login-popup; it is sent from onCreate, so it is sent again
        // after each recreation.
        ActiveLogRequest.builder()
            .event("login-popup")
            .type(2)
            .build()
            .send()
    }
}
