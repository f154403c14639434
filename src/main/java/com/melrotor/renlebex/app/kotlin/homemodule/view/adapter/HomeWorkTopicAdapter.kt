/*
 * Renders home feed rows that are either work-topic questions or advertisements. convert goes
 * through bindItem, which decides by item.type: type 3 goes to an AdView, and any other type is
 * drawn as a topic row. An ad row reports when it loads. When no ad is returned, the ad row
 * deletes its own item from the adapter data. A topic row shows a title with an optional hot icon,
 * the question text, view and reply counts, and up to three replier avatars. Clicks on the row,
 * its title or its content report where the click came from, then open the question page.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import app.ui.text.SpanTextBuilder
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdListener
import com.melrotor.renlebex.app.kotlin.advertismentmudule.ui.view.AdView
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.homemodule.bean.WorkTopicItem as WorkTopic
import com.melrotor.renlebex.utils.collection.CollectionUtils
import com.melrotor.renlebex.view.image.FastImageView

class HomeWorkTopicAdapter : BaseMultiItemQuickAdapter<WorkTopic, BaseViewHolder>(ArrayList()) {
    init {
        // Layouts are chosen by the item's multi-item type, while bindItem branches on the
        // separate type field.
        addItemType(0, R.layout.home_position_item)
        addItemType(1, R.layout.common_ad_item)
    }

    override fun convert(helper: BaseViewHolder, item: WorkTopic) {
        bindItem(helper, item)
    }


    protected fun bindItem(helper: BaseViewHolder, item: WorkTopic) {
        // type 3 items are advertisements
        if (item.type == 3) {
            bindAdItem(helper, item)
        } else {
            bindWorkTopic(helper, item)
        }
    }

    private fun bindAdItem(helper: BaseViewHolder, item: WorkTopic) {
        // The listener holds this item, and its callbacks can fire after binding has returned.
        helper.itemView.findViewById<AdView>(R.id.adCommon).setAd(item.advertising, object : AdListener {
            override fun onADLoaded() {
                // The banner id is null when the item has no advertising; the event type is 5.
                EventTracker.builder().event("feed_advertise").id(item.advertising?.banner_id).type(5).build().report()
            }

            override fun onNoAD() {
                // With no ad the row removes itself. The item's place in the data list is looked
                // up now, because rows above may have moved since binding, and the removal is
                // announced there.
                val index = mData.indexOf(item)
                if (index >= 0) {
                    mData.removeAt(index)
                    // mData indexes exclude header rows, so the header count is added; for
                    // example, data index 2 with one header is adapter position 3.
                    this@HomeWorkTopicAdapter.notifyItemRemoved(index + headerLayoutCount)
                }
                // The close event is reported even when the item was already gone from the data
                // (index -1).
                EventTracker.builder().event("feed_advertise_close").id(item.advertising?.banner_id).type(5).build().report()
            }
        })
        helper.itemView.findViewById<AdView>(R.id.adCommon).setTopSpace(false)
        helper.itemView.findViewById<AdView>(R.id.adCommon).setNeedWhitePadding(true)
    }

    fun bindWorkTopic(helper: BaseViewHolder, item: WorkTopic) {
        val divider = helper.itemView.findViewById<View>(R.id.homeTopicDivider)
        // adapterPosition counts headers, so with a header present the first data row still shows
        // its divider.
        divider.visibility = if ((helper.adapterPosition == 0)) View.GONE else View.VISIBLE
        val spanTextBuilder = SpanTextBuilder()
        // Type 1 items get a baseline-aligned hot icon and two spaces before the title.
        if (item.type == 1) {
            spanTextBuilder
                    .appendImage("", ImageSpan(helper.itemView.findViewById<TextView>(R.id.tvContent).context, R.mipmap.ic_hot, 1))
                    .append("  ")
        }
        spanTextBuilder.append(item.title)
        helper.itemView.findViewById<TextView>(R.id.tvTitle).text = spanTextBuilder
        val content = helper.itemView.findViewById<TextView>(R.id.tvContent)
        content.text = item.question
        // The question line collapses when the question is null or empty.
        helper.itemView.findViewById<TextView>(R.id.tvContent).visibility = if ((!TextUtils.isEmpty(item.question))) View.VISIBLE else View.GONE
        val tvCount = helper.itemView.findViewById<TextView>(R.id.tvCount)
        // Example: viewCount 12 and replyNum 3 give "12人浏览   3人参与"; views alone give "12人浏览"; both
        // zero give "".
        tvCount.text = if ((item.viewCount > 0 && item.replyNum > 0)) item.viewCount.toString() + "人浏览   " + item.replyNum.toString() + "人参与" else if ((item.viewCount > 0)) item.viewCount.toString() + "人浏览" else if ((item.replyNum > 0)) item.replyNum.toString() + "人参与" else ""
        // Hidden exactly in the case where the text above is empty.
        helper.itemView.findViewById<TextView>(R.id.tvCount).visibility = if ((item.viewCount <= 0 && item.replyNum <= 0)) View.GONE else View.VISIBLE
        // All three avatars are reset first, so a recycled row does not keep avatars from an item
        // with more repliers.
        helper.itemView.findViewById<FastImageView>(R.id.ivHeader1).visibility = View.GONE
        helper.itemView.findViewById<FastImageView>(R.id.ivHeader2).visibility = View.GONE
        helper.itemView.findViewById<FastImageView>(R.id.ivHeader3).visibility = View.GONE
        // Only the first three repliers are shown; for example, two repliers fill ivHeader1 and
        // ivHeader2 and leave ivHeader3 hidden.
        if (!CollectionUtils.isEmpty(item.replyUsers)) {
            helper.itemView.findViewById<ConstraintLayout>(R.id.clHeaders).visibility = View.VISIBLE
            val replyUsers = item.replyUsers
            if (null != replyUsers) {
                helper.itemView.findViewById<FastImageView>(R.id.ivHeader1).visibility = View.VISIBLE
                helper.itemView.findViewById<FastImageView>(R.id.ivHeader1).setUrl(replyUsers[0].avatar)
                if (replyUsers.size > 1) {
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader2).visibility = View.VISIBLE
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader2).setUrl(replyUsers[1].avatar)
                }
                if (replyUsers.size > 2) {
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader3).visibility = View.VISIBLE
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader3).setUrl(replyUsers[2].avatar)
                }
            }
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.clHeaders).visibility = View.GONE
        }
        // The row, title and content share one listener, and the clicked view's id tells them
        // apart.
        val clickListener = WorkTopicClickListener(item)
        helper.itemView.setOnClickListener(clickListener)
        helper.itemView.findViewById<TextView>(R.id.tvTitle).setOnClickListener(clickListener)
        helper.itemView.findViewById<TextView>(R.id.tvContent).setOnClickListener(clickListener)
    }

    private class WorkTopicClickListener constructor(item: WorkTopic) : View.OnClickListener {
        private val item: WorkTopic

        override fun onClick(v: View?) {
            // which view was clicked: 1 title, 2 content, 0 the whole item
            val source: Int
            // A null view or any other id counts as a whole-item click.
            source = when (v?.id) {
                R.id.tvTitle -> 1
                R.id.tvContent -> 2
                else -> 0
            }
            EventTracker.builder().event("home_topic_question").id(item.questionId).type(item.type).source(source).build().report()
            // Navigation uses both questionId and lid, after the event is reported.
            CommentNavigator.navigateTopicQuestionPage(null, item.questionId, item.lid)
        }

        init {
            this.item = item
        }
    }
}
