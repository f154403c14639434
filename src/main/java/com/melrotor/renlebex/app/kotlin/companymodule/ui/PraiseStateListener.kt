package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.companymodule.bean.AnswerDetailBean

/**
 * After a praise, notifies the view model with the answer's reply id following a short delay.
 */
class PraiseStateListener(val view: View, val activity: AnswerDetailActivity, val bean: AnswerDetailBean) : HeartPraisedView.OnPraiseResultCallback {
    override fun onPraiseResult(praised: Boolean) {
        // Only a change to praised notifies the view model; unpraising does nothing.
        if (praised) {
            // The call is posted on icBottomDisplayComment's queue and runs 700 ms later.
            view.findViewById<View>(R.id.icBottomDisplayComment).postDelayed({
                activity.answerDetailViewModel.loadAnswerDetail(bean.replyId)
            }, 700)
        }
    }
}
