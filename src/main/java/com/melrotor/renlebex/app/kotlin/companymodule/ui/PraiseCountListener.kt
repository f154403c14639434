/*
 * Keeps an AnswerDetailBean in step with praise clicks. Each click writes the new count and liked
 * state into the bean, then redraws the header's praise view from those fields.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.companymodule.bean.AnswerDetailBean

class PraiseCountListener(val praiseText: String, val activity: AnswerDetailActivity, val bean: AnswerDetailBean) :
        HeartPraisedView.OnPraiseClickListener {
    override fun onPraiseClick(count: Long, praised: Boolean) {
        bean.prosCount = count
        // The liked state is stored as an int, 1 when praised and 0 otherwise.
        bean.hasLike = if (praised) 1 else 0
        val headerView = activity.headerView
        headerView.findViewById<HeartPraisedView>(R.id.rlPraise).updateState(praised, bean.prosCount, praiseText)
    }
}
