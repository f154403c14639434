/*
 * Opens the review page for a followed-feed item on tap, passing its reviewId, a fixed 0L and its
 * lid unchanged, and reports nothing.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusFeedItem

class ReviewClickListener(private val item: FocusFeedItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        CommentNavigator.navigateToReview(item.reviewId, 0L, false, item.lid)
    }

}
