/*
 * Shows a confirm-or-cancel prompt and sends the user's choice through OneKeyModel.syncBossStatus,
 * reporting an analytics event when the screen opens and on each button. Confirm shows a progress
 * dialog and moves on only when the model's authResult LiveData delivers a success. Cancel records
 * its choice and routes onward at once. Both paths set UserSession's sync status before
 * LoginRouter picks the next page (0 after a confirmed success, 1 on cancel), and the screen then
 * finishes itself.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.UserSession
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.loginmodule.model.LoginRouter
import com.melrotor.renlebex.app.kotlin.loginmodule.viewmodels.OneKeyModel
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.AuthStateResult

import kotlinx.android.synthetic.main.activity_one_key.*

class OneKeyActivity : BaseActivity(), View.OnClickListener {
    private lateinit var oneKyeModel: OneKeyModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one_key)
        com.jaeger.library.StatusBarUtil.setColor(this, 0)

        oneKyeModel = ViewModelProviders.of(this).get(OneKeyModel::class.java)
        btn_confirm.setOnClickListener(this)
        btn_cancel.setOnClickListener(this)

        // This is registered in onCreate, before either button can be pressed. The dialog is
        // dismissed on every update, but only a non-null result with code 0 moves on, so a failed
        // sync leaves the user on this screen with both buttons still usable.
        oneKyeModel.authResult.observe(this, object : Observer<ApiResult<AuthStateResult>?> {
            override fun onChanged(t: ApiResult<AuthStateResult>?) {
                dismissProgressDialog()
                if (t != null && t.code == 0) {
                    UserSession.setSyncStatus(0)
                    LoginRouter.toNextPage(this@OneKeyActivity)
                    finish()
                }
            }
        })

        EventTracker.getInstance().event("login_info_boss").build().report()
    }

    companion object {

        /**
         * Opens this screen from the top activity, or from the application context in a new task.
         */
        fun start() {
            // This falls back to the application context when no activity is on top; if neither is
            // available, nothing is started.
            var context: Context? = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            if (context == null) {
                context = App.getInstance().applicationContext
            }
            if (context != null) {
                val intent = Intent(context, OneKeyActivity::class.java)
                // CLEAR_TASK together with NEW_TASK clears the task that this activity starts in,
                // so back navigation cannot return to the screens that launched it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                context.startActivity(intent)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                EventTracker.getInstance().event("login_info_boss_n").build().report()
                // Cancel does not wait for this sync to answer: the sync status and navigation
                // happen immediately on the same click.
                oneKyeModel.syncBossStatus(1, 3)
                UserSession.setSyncStatus(1)
                LoginRouter.toNextPage(this)
                finish()
            }

            R.id.btn_confirm -> {
                EventTracker.getInstance().event("login_info_boss_c").build().report()
                showPorgressDailog("正在同步", false)
                oneKyeModel.syncBossStatus(1, 2)
            }
        }
    }
}
