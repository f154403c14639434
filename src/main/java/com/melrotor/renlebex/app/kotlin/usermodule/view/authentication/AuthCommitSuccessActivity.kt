/*
 * Shows the result screen after a certification submission, picking one of three layouts from the
 * certification type and the user info held by UserInfoHolder. initActivity reads that state once,
 * keeps the failure reason, then calls one show method, which rewrites texts and visibility and
 * sets the click handler on btnComplete. Each handler logs event 177 with ActionTracker, passing
 * the button's action code last, before routing elsewhere.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator.ActionRouterHelper
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusEvent
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import org.greenrobot.eventbus.EventBus

class AuthCommitSuccessActivity : BaseStateActivity() {

    /**
     * Reset from UserInfoHolder.getCaType() on each initActivity; a value other than 1, 2 or 3
     * matches no branch, so the layout stays as inflated and btnComplete gets no listener.
     */
    var caTag = 0  // 1成功 2认领 3失败
    /**
     * Set in initActivity before any show method runs, because showAuthFailed copies it into
     * tvText3.
     */
    var caReason :String? = null   // 失败原因
    override fun initActivity(bundle: Bundle) {
        caTag = UserInfoHolder.getCaType()
        val userInfo = UserInfoHolder.getUserInfo();
        // With no user info there is nothing to pick a screen from, so the activity closes and no
        // show method runs.
        if (userInfo == null) {
            finish()
            return;
        }
        caReason = userInfo.caReason;
        when (caTag) {
            1 -> {
                // Type 1 with caIdCard 1 shows the same claim texts as type 2; any other caIdCard
                // value shows the success screen.
                if (userInfo.caIdCard == 1) {
                    showClaimSuccess()
                } else {
                    showAuthSuccess()
                }
            }
            2 -> {
                showClaimSuccess()
            }
            3 -> {
                showAuthFailed()
            }
        }
    }


    private fun showClaimSuccess() {
        findViewById<TextView>(R.id.tvAuthenticState).setText(R.string.authentication_commit_success)
        findViewById<TextView>(R.id.tvText1).setText(R.string.authentication_commit_success_claim)
        findViewById<TextView>(R.id.tvText2).setText(R.string.authentication_commit_success_claim1)
        findViewById<TextView>(R.id.tvText3).setVisibility(View.GONE)
        findViewById<TextView>(R.id.btnComplete).setText("完成")
        findViewById<ImageView>(R.id.ivLeftImageKt).setVisibility(View.GONE)
        findViewById<TextView>(R.id.btnComplete).setOnClickListener {
            ActionTracker.track(177, null, null, 0)   //参数 0 完成  1 认领求助  //2 重新认证
            MainActivity.openTab(10);
        }
    }


    private fun showAuthFailed() {
        findViewById<TextView>(R.id.tvTitleKt).setText("认证失败")
        findViewById<TextView>(R.id.tvAuthenticState).setText("很抱歉，认证没有通过审核")
        findViewById<TextView>(R.id.tvText1).setVisibility(View.GONE)
        findViewById<TextView>(R.id.tvText2).setVisibility(View.GONE)
        findViewById<TextView>(R.id.tvText3).setText(caReason)
        findViewById<TextView>(R.id.btnComplete).setText("重新认证")
        findViewById<TextView>(R.id.btnComplete).setOnClickListener { v ->
            ActionTracker.track(177, null, null, 2)   //参数 0 完成  1 认领求助  //2 重新认证
            // User info is read again at click time rather than reused from initActivity; a
            // missing user or card value becomes 0 before the policy check.
            val idCard = UserInfoHolder.getUserInfo()?.caIdCard ?: 0
            val position = UserInfoHolder.getUserInfo()?.caPosition
            // Route to the matching re-certification page
            if (AuthPolicy.needsIdCard(idCard)) {
                ActionRouterHelper.openAuthPage(v.context);
            } else if (position != null && position == 2) {
                ActionRouterHelper.openRecertifyPage(this)
            }
            finish()
        }
    }

    private fun showAuthSuccess() {
        findViewById<TextView>(R.id.tvTitleKt).setText("认证成功")
        findViewById<TextView>(R.id.btnComplete).setText("认领求助")
        findViewById<ImageView>(R.id.imgCommit).setImageResource(R.mipmap.authentication_sucess)
        findViewById<TextView>(R.id.tvAuthenticState).setText("恭喜您认证成功")
        findViewById<TextView>(R.id.tvText1).setText("快去认领菜鸟的求助，等待他们与你")
        findViewById<TextView>(R.id.tvText2).setText("付费开聊吧，祝您使用愉快~")
        findViewById<TextView>(R.id.btnComplete).setVisibility(View.GONE)
        // On click it logs the event, posts FocusEvent(2) on the default EventBus, switches
        // MainActivity to tab 10, then opens the claim page with the button's context.
        findViewById<TextView>(R.id.btnComplete).setOnClickListener { v ->
            ActionTracker.track(177, null, null, 1)   //参数 0 完成  1 认领求助  //2 重新认证
            EventBus.getDefault().post(FocusEvent(2))
            MainActivity.openTab(10)
            ActionRouterHelper.openClaimPage(v.context,0);
        }


    }

    override fun getContentLayout(): Int {
      return R.layout.activity_commit_success;
    }

    override fun injectTarget(): View? {
      return null;
    }

}
