/*
 * Binds topic banners into fixed-height cards for a RecyclerView. Each card takes its width from
 * how many banners the list holds. It then gets its picture, title, description, up to three
 * avatars, a status line and a tap handler that opens the topic. BaseQuickAdapter calls convert
 * for each row, convert hands off to bindTopic, and bindJoinNum fills the status line.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.home.TopicBanner
import com.melrotor.renlebex.app.utils.keyboard.KeyboardUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.view.image.FastImageView

class TopicHeadAdapter(layoutResId: Int = R.layout.topic_head_item) : BaseQuickAdapter<TopicBanner, BaseViewHolder>(layoutResId) {

    /** Value reported with the topic click event. */
    var sourceType: Int = 0
        private set

    private fun bindTopic(helper: BaseViewHolder, bean: TopicBanner?) {
        // A null banner skips all binding, so a recycled view keeps what it showed before.
        if (bean != null) {
            // The width depends on data.size, so cards bound before the list size changed keep
            // their old width until they are rebound. With several banners the card is narrower,
            // so the next card shows. For example, a screen width of 1080 and a dp2px(94F) of 282
            // give a width of 798.
            if (data.size != 1) {
                // 多个item
                helper.itemView.layoutParams = RecyclerView.LayoutParams(KeyboardUtils.getScreenWidth(App.getInstance()) - DensityUtils.dp2px(94F), DensityUtils.dp2px(150F))
            } else {
                // 单个item
                helper.itemView.layoutParams = RecyclerView.LayoutParams(KeyboardUtils.getScreenWidth(App.getInstance()) - DensityUtils.dp2px(26F), DensityUtils.dp2px(150F))
            }
            helper.itemView.findViewById<FastImageView>(R.id.ivTopicIcon).setUrl(bean.pic)
            helper.itemView.findViewById<TextView>(R.id.tvTopicTitle).text = bean.title
            helper.itemView.findViewById<TextView>(R.id.tvContent).text = bean.desc
            // With null avatars the three avatar views are left as they were. An empty list makes
            // the first view INVISIBLE, so it keeps its space, and the second and third GONE. Two
            // avatars show header1 and header2 and hide header3.
            bean.avatars?.let { avatarList ->
                if (avatarList.isNotEmpty()) {
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader1).visibility = View.VISIBLE
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader1).setUrl(avatarList[0])
                } else {
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader1).visibility = View.INVISIBLE
                }
                if (avatarList.size > 1) {
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader2).visibility = View.VISIBLE
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader2).setUrl(avatarList[1])
                } else {
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader2).visibility = View.GONE
                }
                if (avatarList.size > 2) {
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader3).visibility = View.VISIBLE
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader3).setUrl(avatarList[2])
                } else {
                    helper.itemView.findViewById<FastImageView>(R.id.ivHeader3).visibility = View.GONE
                }
            }
            bindJoinNum(helper, bean)
            // This listener is set on every bind and replaces the previous one. It captures this
            // bean and reads sourceType at tap time, so a recycled card opens the topic it now
            // shows.
            helper.itemView.setOnClickListener {
                CommentNavigator.navigateToTopic(null, bean.sciId)
                EventTracker.builder().action("f2_topic").p2(bean.sciId).p4(sourceType).build().report()
            }
        }
    }

    /** 更新数量显示 */
    private fun bindJoinNum(holder: BaseViewHolder, bean: TopicBanner) {
        // A positive updateCount wins: 3 shows the update-count text in color_FF6D50. Zero or less
        // falls back to the pubUserCount text in color_AAAAAA.
        if (bean.updateCount > 0) {
            holder.itemView.findViewById<TextView>(R.id.tvJoinNum).text = "有${bean.updateCount}条更新"
            holder.itemView.findViewById<TextView>(R.id.tvJoinNum).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_FF6D50))
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvJoinNum).text = "有${bean.pubUserCount}人正在参与讨论"
            holder.itemView.findViewById<TextView>(R.id.tvJoinNum).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_AAAAAA))

        }
    }

    override fun convert(holder: BaseViewHolder, item: TopicBanner?) {
        bindTopic(holder, item)
    }


}
