/*
 * On a tap of the review icon, scrolls the detail list so its second item lines up under the fixed
 * user info header. It then logs the tap with the detail's sciItemId and sciId.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DynamicDetailBean
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class ReviewIconClickListener(private val anchor: View, private val fragment: TopicDynamicDetailFragment, private val detail: DynamicDetailBean) : View.OnClickListener {
    override fun onClick(v: View) {
        val recycleView = anchor.rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout)?.getRealRecycleView()
        val layoutManager = recycleView?.layoutManager as LinearLayoutManager
        // The offset is measured from the list's top edge. For example, a header whose bottom is
        // 120 px puts item 1's top at 120 px. If the header view is absent, the offset falls back
        // to 0 and the item goes to the very top.
        val headFixTop = anchor.rootView?.findViewById<View>(R.id.icFixHeaderUserInfo)?.bottom ?: 0
        // scroll so the item after the header sits just below the fixed user info header
        layoutManager.scrollToPositionWithOffset(1, headFixTop)
        EventTracker.builder().event("topic-detail-click-review-icon")
                .p1(detail.sciItemId)
                .p2(detail.sciId).build().send()
    }

}
