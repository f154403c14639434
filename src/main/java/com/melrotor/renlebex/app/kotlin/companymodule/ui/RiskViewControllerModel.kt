/*
 * Drives a bottom prompt view for turning on notifications: it slides the view in, hides it after
 * a server-given delay, and sends taps through triggerLogin with a callback that opens the app's
 * system settings page. initAnimView must run first, since it sets the lateinit view and starts
 * the request that fills countDownTime, the show flag and the hint text. Until that request
 * succeeds startBottomViewAnim does nothing. The show flag is cleared on each display, so the view
 * slides in at most once per successful fetch.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.animation.Animator
import android.view.View
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.AppUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.triggerLogin
import com.melrotor.renlebex.app.kotlin.companymodule.model.SubscribeShowGuideBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.utils.size.Scale
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible

class RiskViewControllerModel : ViewModel() {

    private lateinit var animView: View
    private var isShowBottomDialogAble: Boolean = false
    private var countDownTime = 0L
    /**
     * Cleared once the user taps the view, so the pending auto-close then leaves it shown.
     */
    var isAutoDismiss = true

    fun initAnimView(view: View, companyId: Long?, moduleId: Int) {
        this.animView = view
        getSubscribeShowGuideAbleByNet(view)

        animView.setOnClickListener {
            addPointer(companyId, moduleId)
            isAutoDismiss = false
            animView.triggerLogin("登录后订阅", false) {
                //跳到系统设置页面
                AppUtils.launchAppDetailsSettings()
            }
        }
    }

    fun startBottomViewAnim() {
        // Needs the view hidden, a display allowed by the server and notifications turned off.
        if (animView.visibility == View.GONE && isShowBottomDialogAble && !PermissionUtils.isNotificationEnabled()) {
            isShowBottomDialogAble = false
            // Starts 150 dp below its resting place and rises to 0 over one second.
            animView.translationY = Scale.dip2px(150F).toFloat()
            animView.visible()
            animView.animate().setDuration(1000).translationY(0f).start()
            // countDownTime is in seconds: 5 gives a 5000 ms delay, while 0 posts the close with
            // no delay.
            animView.postDelayed({
                if (isAutoDismiss) {
                    closeBottomViewAnim()
                }
            }, countDownTime * 1000)
        }
    }

    fun closeBottomViewAnim() {
        if (animView.visibility == View.VISIBLE) {
            // The tag marks a close animation in progress so repeated calls don't start another;
            // onAnimationEnd clears it and hides the view.
            if (animView.tag == null) {
                animView.tag = "animView"
                animView.animate().translationY(Scale.dip2px(150F).toFloat())
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            animView.tag = null
                            animView.gone()
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                        }

                        override fun onAnimationStart(animation: Animator?) {
                        }
                    })
                    .setDuration(1000).start()
            }
        }
    }

    private fun getSubscribeShowGuideAbleByNet(view: View) {
        ApiClient.getInstance()
            .post("company.subscrible.guide.show",
                null,
                object : HttpCallBack<ApiResult<SubscribeShowGuideBean>>() {
                    override fun onHttpSuccess(result: ApiResult<SubscribeShowGuideBean>) {
                        // Only code 0 with a body updates state; a missing data object gives a
                        // delay of 0, a show flag of false and a hint of "-", and failures change
                        // nothing.
                        if (result.code == 0 && result.resp != null) {
                            countDownTime = result.resp.data?.time ?: 0L
                            isShowBottomDialogAble = result.resp.data?.show == 1
                            val hintView = view.findViewById<SuperTextView>(R.id.svHintContent)
                            hintView.text = result.resp.data?.content ?: "-"
                        }
                    }

                    override fun onHttpFail(code: Int, reason: String) {
                    }

                })
    }

    private fun addPointer(companyId: Long?, moduleId: Int) {
        RenleBexPointer.builder().addAction("open-push-click")
            .addP1(companyId)
            .addP2(moduleId)
            .build()
            .point()
    }

    fun destroy(){
    }
}
