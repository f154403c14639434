/*
 * Reacts only when praise turns on: it schedules the fragment's bottomCommentHelper.onPraised with
 * the fragment's itemId to run 700 ms later. Turning praise off does nothing.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.view.View
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DynamicDetailBean

class PraiseAnimationListener(private val anchor: View, private val fragment: TopicDynamicDetailFragment, private val detail: DynamicDetailBean) : HeartPraisedView.OnPraiseToggledListener {
    override fun onPraiseToggled(isPraised: Boolean) {
        if (isPraised) {
            // after a like, notify the bottom comment helper with a short delay
            anchor.findViewById<View>(R.id.icBottomDisplayComment)?.postDelayed({
                with(fragment) { bottomCommentHelper.onPraised(itemId) }
            }, 700)
        }
    }
}
