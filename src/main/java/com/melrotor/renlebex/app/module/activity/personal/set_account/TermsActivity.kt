/*
 * Shows a settings screen that lists agreement rows, with a back button and a title. Each row
 * opens a web page through KzRouter. Every row passes the same false, 0L, 0L arguments, so the
 * rows differ only in the URL they load.
 */
package com.melrotor.renlebex.app.module.activity.personal.set_account

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.module.webview.WebUrl
import com.melrotor.renlebex.utils.view.ActivityHelper
import com.melrotor.renlebex.utils.view.ViewUtils

class TermsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_terms_activity)
        ActivityHelper.initStatusBar(this)
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ViewUtils.setBackButton(ivBack)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle!!.setText(R.string.setting_terms)

        // The click handlers are attached only once, in onCreate. A row that is missing from
        // setting_terms_activity would make findViewById return null here and fail before any
        // later rows get their handlers.
        findViewById<RelativeLayout>(R.id.rlProtocol).clickWithTrigger {
            KzRouter.openWebPage(WebUrl.USER_PROTOCOL, false, 0L, 0L)
        }
        findViewById<RelativeLayout>(R.id.rlPrivacy).clickWithTrigger {
            KzRouter.openWebPage(WebUrl.USER_PRIVATE, false, 0L, 0L)
        }
        findViewById<RelativeLayout>(R.id.rlSecret).clickWithTrigger {
            KzRouter.openWebPage(WebUrl.INCREMENT_RPOTOCOL, false, 0L, 0L)
        }
        findViewById<RelativeLayout>(R.id.rlIncrement).clickWithTrigger {
            KzRouter.openWebPage(WebUrl.GURU_PROTOCOL, false, 0L, 0L)
        }
        // This row uses a literal URL, not a WebUrl constant, so changing the WebUrl constants
        // does not affect it.
        findViewById<RelativeLayout>(R.id.rlReport).clickWithTrigger {
            KzRouter.openWebPage("https://m.agreements.example/wap/agreement/report", false, 0L, 0L)
        }
    }

}
