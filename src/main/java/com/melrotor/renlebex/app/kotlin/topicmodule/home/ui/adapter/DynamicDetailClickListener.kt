/*
 * Opens the dynamic detail for the card's sciItemId and socialId on click, with no tracking event,
 * passing false as the final argument.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator

internal class DynamicDetailClickListener(private val item: FocusFeedItem) : View.OnClickListener {

    override fun onClick(v: View) {
        CommentNavigator.startDynamicDetail(null, item.sciItemId, item.socialId, false, null, 0, 0, false, false)
    }

}
