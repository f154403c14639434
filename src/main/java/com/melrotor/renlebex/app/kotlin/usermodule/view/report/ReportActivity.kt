package com.melrotor.renlebex.app.kotlin.usermodule.view.report

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.utils.toast.ToastUtils

/**
 * Reports a user for the reason picked in the report dialog: the user writes what happened and
 * sends it ("bird_report" through ReportViewModel); the screen closes once the server takes it.
 */
class ReportActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        val type = intent.getIntExtra("type", 0)
        val targetUserId = intent.getLongExtra("targetUserId", 0L)
        val targetNickname = intent.getStringExtra("targetNickname") ?: ""
        val viewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        findViewById<TextView>(R.id.tvTitle).text = "举报"
        findViewById<android.view.View>(R.id.ivBack).setOnClickListener { finish() }
        val content = findViewById<EditText>(R.id.etContent)
        val save = findViewById<TextView>(R.id.tvSave)
        save.text = "提交"
        save.setOnClickListener {
            val reason = content.text.toString().trim()
            if (reason.isEmpty()) {
                ToastUtils.show("请填写举报原因")
                return@setOnClickListener
            }
            viewModel.commitReport(UserManagerV2.getNickName() ?: "", targetUserId, targetNickname, type, reason, "")
        }
        viewModel.reportResult.observe(this) {
            if (it.isSuccess) {
                ToastUtils.show("举报成功")
                finish()
            } else {
                ToastUtils.show(it.failReason ?: "")
            }
        }
    }

    companion object {
        /** Opens the report on the user with the reason type picked in the dialog. */
        @JvmStatic
        fun intent(type: Int, targetUserId: Long, targetNickname: String) {
            val context = ActivityUtils.getTopActivity() ?: App.getInstance().applicationContext
            val intent = Intent(context, ReportActivity::class.java)
                .putExtra("type", type)
                .putExtra("targetUserId", targetUserId)
                .putExtra("targetNickname", targetNickname)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
