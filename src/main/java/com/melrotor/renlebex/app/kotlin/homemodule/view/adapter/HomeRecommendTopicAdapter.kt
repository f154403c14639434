/*
 * Binds a home list of topic entries in one of two ways, chosen by each item's isAllTopic flag.
 * Ordinary topic rows get a cover image and a "#"-prefixed title. The "all topics" entry gets no
 * content at all. Two layouts are registered for item types 0 and 1, and the multi-item base
 * adapter picks between them. Clicks report an analytics event, then open either the topic page or
 * the all-topics list.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.homemodule.model.HomeTopicItem
import com.melrotor.renlebex.app.kotlin.topicmodule.view.AllTopicListActivity
import com.melrotor.renlebex.view.image.FastImageView
import org.jetbrains.anko.startActivity

class HomeRecommendTopicAdapter : BaseMultiItemQuickAdapter<HomeTopicItem, BaseViewHolder>(ArrayList()) {
    init {
        addItemType(0, R.layout.home_recommend_topic_item)
        addItemType(1, R.layout.home_recommend_all_topi_item)
    }

    override fun convert(helper: BaseViewHolder, item: HomeTopicItem) {
        bindTopicItem(helper, item)
    }

    protected fun bindTopicItem(helper: BaseViewHolder, item: HomeTopicItem) {
        if (item.isAllTopic) {
            // The all-topics row shares one stateless listener object, and nothing is drawn into
            // its layout here.
            helper.itemView.setOnClickListener(AllTopicClickListener)
        } else {
            helper.itemView.findViewById<FastImageView>(R.id.ivImage).setUrl(item.pic)
            val title = helper.itemView.findViewById<TextView>(R.id.tvTitle)
            title.text = "#" + item.title
            // A fresh listener is made on each bind and holds this item, so a recycled row opens
            // the topic it now shows.
            helper.itemView.setOnClickListener(TopicClickListener(item))
        }
    }

    private class TopicClickListener constructor(item: HomeTopicItem) : View.OnClickListener {
        private val item: HomeTopicItem

        override fun onClick(v: View?) {
            // The topic's sciId is used both as the event id and as the page to open.
            EventTracker.builder().event("f1_topic").id(item.sciId).build().report()
            CommentNavigator.navigateWorkTopicPage(null, item.sciId)
        }

        init {
            this.item = item
        }
    }

    private object AllTopicClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            v.context.startActivity<AllTopicListActivity>()
            EventTracker.builder().event("f1_topic_find").build().report()
        }
    }
}
