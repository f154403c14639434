/*
 * Screen with a back button and a bind button. The bind button starts WeChat login through
 * WeChatAuthHelper, shows any message it returns as a toast, and closes the screen.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.wallet

import android.os.Bundle
import android.view.View
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import app.ui.extensions.setStatusBarLight
import kotlinx.android.synthetic.main.activity_wechat_bound.*
import app.share2.WeChatAuthHelper

class WeChatBoundActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wechat_bound)
        setStatusBarLight()
        initView()
    }

    private fun initView() {
        tvTitle.text = "微信绑定"
        ivBack.visibility = View.VISIBLE
        ivBack.setOnClickListener(this@WeChatBoundActivity)
        tvBind.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack -> finish()
            R.id.tvBind -> {
                // A non-null return is shown as a toast. The screen finishes whether or not a
                // message was returned.
                WeChatAuthHelper.loginWithWeChat(this)?.let {
                    showToast(it)
                }
                finish()
            }
        }
    }
}
