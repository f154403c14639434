package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem
import com.melrotor.renlebex.app.kotlin.topicmodule.view.TopicDynamicDetailActivity

/**
 * Opens the dynamic detail for socialId and sciItemId whatever the ugcType, and sends no tracking
 * event.
 */
internal class DynamicDetailClickListener(private val item: FocusFeedItem) : View.OnClickListener {

    override fun onClick(v: View) {
        TopicDynamicDetailActivity.startActivity(item.socialId, item.sciItemId)
    }

}
