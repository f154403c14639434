/*
 * Drives a slide-up subscription prompt view. bind must run first: it stores the view that the
 * lateinit animView needs, requests the guide config, and wires the click. The config response
 * decides whether the prompt may show and how long it stays. showGuideIfNeeded then slides it in
 * at most once per loaded config, and hideGuide slides it out unless a click has turned off auto
 * hiding.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.animation.Animator
import android.view.View
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import com.blankj.utilcode.util.AppUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.checkLoginAndRun
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.model.SubscribeShowGuideBean
import util.screen.ScreenUtils

class SubscribeGuideViewModel : ViewModel() {

    private lateinit var animView: View

    private var delaySeconds = 0L
    private var showGuide = false
    var autoHide = true
        private set

    fun reset() {
    }

    private fun reportClick(programId: Long?, programSource: Int) {
        ActiveLogRequest.builder().action("open-push-click").targetId(programId).source(programSource).build().send()
    }

    private fun loadGuide(view: View) {
        ApiClient.getInstance().postAsync(
            "company.subscrible.guide.show",
            null,
            object : ApiCallback<ApiResult<SubscribeShowGuideBean>>() {
                override fun onHttpFail(code: Int, reason: String) {

                }

                override fun onHttpSuccess(result: ApiResult<SubscribeShowGuideBean>) {
                    // Only code 0 with a non-null resp changes any state or text.
                    if (result.code == 0) {
                        result.resp?.let { resp ->
                            delaySeconds = resp.data?.time ?: 0L
                            showGuide = resp.data?.show == 1

                            val content = resp.data?.content ?: "-"
                            // The text view is looked up inside the bound view, so that layout
                            // must contain R.id.tvContent.
                            val tvContent = view.findViewById<SuperTextView>(R.id.tvContent)
                            tvContent.text = content
                        }
                    }
                }

            }
        )
    }

    fun hideGuide() {
        if (animView.visibility == View.VISIBLE) {
            // The tag marks a slide-out in progress, so repeated calls during the 1000 ms
            // animation do not restart it. The end listener clears the tag and hides the view.
            if (animView.tag == null) {
                animView.tag = "animView"
                animView.animate()
                    .translationY(ScreenUtils.dpToPx(150f).toFloat())
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            animView.tag = null
                            animView.goneView()
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                    .setDuration(1000L)
                    .start()
            }
        }
    }


    fun bind(view: View, programId: Long?, programSource: Int) {
        animView = view
        loadGuide(animView)
        animView.setOnClickListener {
            reportClick(programId, programSource)
            autoHide = false//阻止隐藏
            // Once the login check passes, the app's details page in system settings is opened.
            checkLoginAndRun(it, "登录后订阅", false) {
                AppUtils.launchAppDetailsSettings()
            }
        }
    }

    fun showGuideIfNeeded() {
        // Runs only while the view is gone, the config allowed showing, and PermissionUtils
        // reports that notifications are disabled.
        if (animView.visibility == View.GONE
            && showGuide
            && !PermissionUtils.isNotificationEnabled()
        ) {
            // Cleared first, so later calls do nothing until loadGuide sets it again, and only
            // bind triggers loadGuide.
            showGuide = false
            animView.translationY = ScreenUtils.dpToPx(150f).toFloat()
            animView.visibleView()
            animView.animate()
                .setDuration(1000L)
                .translationY(0f)
                .start()

            // With time 5, the hide check runs 5000 ms after the slide-in starts, and it is
            // skipped if the user clicked in the meantime.
            animView.postDelayed({
                if (autoHide) {
                    hideGuide()
                }
            }, delaySeconds * 1000)
        }
    }
}
