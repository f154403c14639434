package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.companymodule.model.AnswerInfo

class PraiseCountListener(val praiseText: String, val activity: AnswerDetailActivity, val bean: AnswerInfo) :
        HeartPraisedView.PraiseCountCallback {
    override fun onPraiseCountChanged(count: Long, praised: Boolean) {
        // Writes the count and like flag, 1 or 0, into the answer before the header view is
        // redrawn.
        bean.prosCount = count
        bean.hasLike = if (praised) 1 else 0
        val headerView = activity.headerView
        headerView.findViewById<HeartPraisedView>(R.id.rlPraise).updatePraiseState(praised, bean.prosCount, praiseText)
    }
}
