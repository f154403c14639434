/*
 * Applies a praise click to the detail bean, redraws the header's praise view from the bean, then
 * logs the like event.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DynamicDetailBean

class PraiseCountListener(private val label: String, private val fragment: TopicDynamicDetailFragment, private val detail: DynamicDetailBean) : HeartPraisedView.OnPraiseClickListener {

    override fun onPraiseClick(praiseCount: Long, isPraised: Boolean) {
        // The bean is written first because updatePraise below reads detail's fields, not the
        // callback arguments.
        detail.prosNum = praiseCount
        detail.isPros = isPraised
        with(fragment) {
            headerView.findViewById<HeartPraisedView>(R.id.rlPraise)
                    .updatePraise(detail.isPros, detail.prosNum, label)
        }
        // p4 is 1 for a like and 0 for an unlike, while p3 is always 1.
        EventTracker.builder().event("topic_detail_like").p2(fragment.itemId)
                .p3(1).p4(if (isPraised) 1 else 0).build().send()
    }
}
