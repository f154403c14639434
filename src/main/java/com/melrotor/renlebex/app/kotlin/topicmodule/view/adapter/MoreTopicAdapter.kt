/*
 * Binds topic rows in a multi-type list where only view type 0 has a registered layout. Each
 * TopicBean2 row shows an icon, a '#'-prefixed title, a description and an optional divider. A tap
 * logs one of two tracking events and then routes to the topic. searchMode decides which event
 * fires, and multiSelect feeds only that event's mode value. Items that are not TopicBean2 are
 * left unbound.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean2
import kotlinx.android.synthetic.main.select_topic_item_content.view.*
import java.util.ArrayList

/**
 * 选择topic的brvah的adapter
 * 可以考虑增加不同类型的item
 */
class MoreTopicAdapter(
    private val searchMode: Boolean = false,
    private val multiSelect: Boolean = true
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {

    init {
        addItemType(0, R.layout.select_topic_item_content)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        bindTopicItem(helper, item)
    }

    protected fun bindTopicItem(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item == null) {
            return
        }
        if (item is TopicBean2) {
            with(helper.itemView) {
                ivTopicIcon?.setUrl(item.pic)
                tvTopicTitle?.text = "#${item.title}"
                tvTopicContent?.text = item.desc
                // Only an explicit false hides the divider; null or true keeps it visible.
                contentDivider?.visibility = if (item.showDivider == false) View.GONE else View.VISIBLE
            }

            // The listener is set again on every bind, so a recycled row routes to the topic it
            // currently shows.
            helper.itemView.setOnClickListener {
                // In search mode the event has no mode value. Otherwise mode is 1 for multi-select
                // and 0 for single-select.
                if (searchMode) {
                    EventTracker.instance().event("search_home_list_topic")
                        .param(item.sciId)
                        .build().track()
                } else {
                    EventTracker.instance().event("f2_topic_more_choose")
                        .param(item.sciId)
                        .mode(if (multiSelect) 1 else 0)
                        .build().track()
                }
                CommentNavigator.route(
                    null,
                    item.sciId
                )
            }
        }
    }
}
