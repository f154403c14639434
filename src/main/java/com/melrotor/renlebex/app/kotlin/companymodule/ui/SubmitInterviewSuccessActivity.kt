/*
 * Confirmation screen shown after an interview write-up is submitted. onCreate fills the title and
 * an HTML body from count extras, wires the back and complete buttons, and logs a success event.
 * Both buttons go through onBackPressed, which posts EditInterviewEvent on LiveEventBus when an
 * interview id was supplied, then they log their own click event. Every onResume tells the
 * notification prompt to re-read the permission state.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.view.OpenNotificationLayout
import app.ui.extensions.setStatusBarLight

class SubmitInterviewSuccessActivity : BaseActivity() {

    /**
     * Stays 0 when the intent has no interview id; onBackPressed treats 0 as "no event to post".
     */
    var interviewId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_interview_success)
        setStatusBarLight()
        interviewId = intent.getLongExtra("com.melrotor.renlebex.bundle_interview_id", 0L)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackClick(it)
        }
        findViewById<SuperTextView>(R.id.stvComplete).setOnClickListener {
            onCompleteClick(it)
        }
        findViewById<OpenNotificationLayout>(R.id.vOpenNotification).apply {
            // Logs the prompt click with the company id from the intent, which is 0 if absent, and
            // type 8.
            clickCallback = {
                ActiveLogRequest.builder()
                    .action("open-push-click")
                    .targetId(intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0))
                    .type(8)
                    .build().send()
            }
        }
        // The count is read as a Long with a default of 0, so a missing extra shows 0 in the
        // title.
        findViewById<TextView>(R.id.tvTitle).text =
            "这是你的第${intent.getLongExtra("com.melrotor.renlebex.bundle_interview_count_text", 0)}条面经"
        val world = intent.getIntExtra("com.melrotor.renlebex.bundle_world_count", 0)
        val flow = intent.getIntExtra("com.melrotor.renlebex.bundle_flow_count", 0)
        val question =
            intent.getLongExtra("com.melrotor.renlebex.bundle_question_count", 0)
        // The arguments fill the resource template in the order world, flow, question;
        // Html.fromHtml then turns any markup in the result into styled text.
        findViewById<TextView>(R.id.tvContent).text =
            Html.fromHtml(String.format(getString(R.string.interview_share_content), world, flow, question))
        // Sent on every onCreate, so a recreated activity logs the success event again.
        ActiveLogRequest.builder().action("interview_edit_success").targetId(interviewId).build().send()
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, so a permission change made while the screen was hidden shows up
        // when it returns.
        findViewById<OpenNotificationLayout>(R.id.vOpenNotification).refreshPermissionState()
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The log call still runs after onBackPressed starts finishing the activity, because
        // finishing does not stop the current method.
        onBackPressed()
        ActiveLogRequest.builder().action("interview_edit_success_return").targetId(interviewId).build().send()
    }

    override fun onBackPressed() {
        // The event is posted before super.onBackPressed, so listeners receive it while this
        // screen is still closing.
        if (interviewId != 0L) {
            LiveEventBus.get(EditInterviewEvent::class.java).post(EditInterviewEvent(interviewId))
        }
        super.onBackPressed()
    }

    private fun onCompleteClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
        // Same path as the back arrow; only the logged action name differs.
        ActiveLogRequest.builder().action("interview_edit_success_click").targetId(interviewId).build().send()
    }
}
