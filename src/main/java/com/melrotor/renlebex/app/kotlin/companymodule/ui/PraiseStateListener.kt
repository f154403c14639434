package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.companymodule.model.AnswerInfo

/**
 * After a praise, notifies the view model with the answer's reply id following a short delay.
 */
class PraiseStateListener(val view: View, val activity: AnswerDetailActivity, val bean: AnswerInfo) : HeartPraisedView.PraiseResultCallback {
    override fun onPraiseChanged(praised: Boolean) {
        // Only a change to praised notifies the view model; unpraising does nothing.
        if (praised) {
            // The call is posted on icBottomDisplayComment's queue and runs 700 ms later.
            view.findViewById<View>(R.id.icBottomDisplayComment).postDelayed({
                activity.viewModel.onPraised(bean.replyId)
            }, 700)
        }
    }
}
