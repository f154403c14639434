/*
 * Binds a topic-picker list with layouts for type 0 topic rows and type 1 title rows. Title rows
 * show only a heading. Topic rows show an icon, a '#'-prefixed title, a description and an
 * optional divider. A tap on a topic row depends on pickMode. In pick mode the TopicBean2 is
 * posted on the default EventBus and the hosting Activity is finished. Otherwise a tracking event
 * is logged and CommentNavigator.selectTopic receives the topic id, the title and the current
 * multiSelect value.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicBean2
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicTitleBean
import kotlinx.android.synthetic.main.select_topic_item_content.view.*
import kotlinx.android.synthetic.main.select_topic_item_title.view.*
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * 选择话题的brvah的adapter
 * 可以考虑增加不同类型的item
 */
class SelectTopicAdapter(var multiSelect: Boolean = false, var pickMode: Boolean = false) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {

    init {
        addItemType(0, R.layout.select_topic_item_content)
        addItemType(1, R.layout.select_topic_item_title)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        bindTopicItem(helper, item)
    }

    protected fun bindTopicItem(helper: BaseViewHolder, item: MultiItemEntity?) {
        if (item == null) {
            return
        }
        if (item is TopicTitleBean) {
            with(helper.itemView) {
                // Unlike the topic fields, this view is accessed without a safe call, so the type
                // 1 layout must contain tvTopicHead.
                tvTopicHead.text = item.title
            }
        } else if (item is TopicBean2) {
            with(helper.itemView) {
                ivTopicIcon?.setUrl(item.pic)
                tvTopicTitle?.text = "#${item.title}"
                tvTopicContent?.text = item.desc
                // Only an explicit false hides the divider; null or true keeps it visible.
                contentDivider?.visibility = if (item.showDivider == false) View.GONE else View.VISIBLE
            }
            // pickMode and multiSelect are vars read at tap time, so later changes also apply to
            // rows already bound.
            helper.itemView.setOnClickListener {
                if (pickMode) {
                    // hand the picked topic back and close the picker screen
                    EventBus.getDefault().post(item)
                    (it.context as Activity).finish()
                } else {
                    EventTracker.instance().event("f2_topic_status_choose")
                        .param(item.sciId)
                        .build().track()
                    CommentNavigator.selectTopic(
                        item.sciId,
                        item.title,
                        "",
                        3,
                        multiSelect
                    )
                }
            }

        }
    }
}
