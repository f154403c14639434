/*
 * Shows a confirmation after a data export request, with the email from the "bundle_email" extra
 * in the tip. Confirm closes the export form as well as this screen.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import com.melrotor.renlebex.app.R
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import app.ui.extensions.setStatusBarLight
import kotlinx.android.synthetic.main.activity_export_personinfo_success.*

class ExportPersonInfoSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email: String? = intent.getStringExtra("com.melrotor.renlebex.bundle_email")
        setContentView(R.layout.activity_export_person_info_success)
        setStatusBarLight()
        tvTip.text = "个人信息文件将会在72小时内容发送至你的邮箱 \n $email"
        tvConfirm.setOnSafeClick {
            // Closes the export form too, so going back doesn't return to it.
            ActivityUtils.finishActivity(ExportPersonInfoActivity::class.java)
            finish()
        }
    }
}
