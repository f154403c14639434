/*
 * Shows the screen for an opened WeChat service with a close action. Confirming the dialog asks
 * MineConfigViewModel to close the service and logs an event. The activity finishes once
 * wxServiceFlag emits any value other than false.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import analytics.ActiveLogRequest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.MineConfigViewModel

class WechatServiceOpenedActivity: BaseActivity() {
    companion object

    /**
     * A plain instance created on first use, not obtained from a ViewModel provider.
     */
    private val viewModel by lazy { MineConfigViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_wechat_service)
        setStatusBarLight()

        findViewById<View>(R.id.vTitle).apply {
            findViewById<ImageView>(R.id.ivLeftImageKt).setOnClickListener {
                onBackPressed()
            }
            findViewById<TextView>(R.id.tvTitleKt).text = getString(R.string.wechat_service_title)
        }

        findViewById<TextView>(R.id.tvCloseService).setOnClickListener {
            showCloseDialog()
        }

        viewModel.wxServiceFlag.observe(this) {
            // Null counts as well, so any emission except false shows the success toast and closes
            // the screen.
            if (it != false) {
                Toast.makeText(this, "成功关闭服务", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * Only the second button acts: it closes the service and logs the event. The first button just
     * dismisses the dialog.
     */
    private fun showCloseDialog() {
        ConfirmDialog.newInstance()
            .setTitle(getString(R.string.close_wechat_service_title))
            .setMessage("关闭微信服务可能会使您错过重要的职场信息")
            .setSecondButton("确认关闭") {
                viewModel.closeWxService()
                ActiveLogRequest.builder().event("user_settings_weixin_close").build().send()
            }
            .setFirstButton("保留服务", null)
            .show(supportFragmentManager)
    }
}
