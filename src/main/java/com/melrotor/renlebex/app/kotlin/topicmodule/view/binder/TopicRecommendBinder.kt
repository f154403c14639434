/*
 * Binds a topic recommendation card that holds its own nested list of topics. convert casts the
 * row to HomeTodayTopicBean or TopicInterviewCommentBean by topicType, takes the list from its
 * topicFeedItemCardVO and hands it to a fresh TopicRecommendAdapter on the card's QRecyclerView.
 * That adapter fills each topic row and, on tap, logs by type before opening the topic's comment
 * page, while the card's more link opens the topic page.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

import analytics.ActiveLogRequest
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.ktx.trackTopicTitleClick
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.QRecyclerView
import com.melrotor.renlebex.app.kotlin.common.view.list.LinearDividerDecoration
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeTodayKzBean as HomeTodayTopicBean
import app.multiitem.ItemConverter
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicRecommendListBean as TopicFeedItemCardVO
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicInterviewCommentBean
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicRecommendBean as TopicRecommendItem
import app.ui.extensions.setMargins

/**
 * topicType chooses the bean cast in convert, the HOME layout tweaks and the logging; it defaults
 * to TOPIC.
 */
class TopicRecommendBinder(private val topicType: TopicType = TopicType.TOPIC) :
    ItemConverter<MultiItemEntity> {

    /**
     * Fills the topics inside one card; topicType comes from the binder, so every row of one
     * adapter is styled and logged the same way.
     */
    class TopicRecommendAdapter(
        private var layoutResId: Int = R.layout.item_topic_recommend_card,
        val topicType: TopicType = TopicType.TOPIC
    ) : BaseQuickAdapter<TopicRecommendItem, BaseViewHolder>(layoutResId) {

        override fun convert(viewHolder: BaseViewHolder, item: TopicRecommendItem?) {
            viewHolder.itemView.run {
                findViewById<TextView>(R.id.tvTopicTitle).setTextOrDefault(item?.topicName)
                findViewById<TextView>(R.id.tvTopicHint).setTextOrHide(item?.description)
                // If item is null the template prints its followNum as the text null before the
                // suffix.
                findViewById<TextView>(R.id.tvFollowUser).setTextOrDefault("${item?.followNum}人关注")
                // HOME rows get one ellipsized hint line and 14dp top and bottom padding; other
                // types keep the layout's own values.
                if (topicType == TopicType.HOME) {
                    findViewById<TextView>(R.id.tvTopicHint).maxLines = 1
                    findViewById<TextView>(R.id.tvTopicHint).ellipsize = TextUtils.TruncateAt.END
                    setPadding(
                        0,
                        DimenUtils.dpToPx(14),
                        0,
                        DimenUtils.dpToPx(14)
                    )
                }

                onClick {
                    // HOME taps send the title-click event with index_today_kz_card plus
                    // index_today_kz_click; other types send only the title click with
                    // topic_home_card_list.
                    if (topicType == TopicType.HOME) {
                        trackTopicTitleClick(
                            item?.encTopicId,
                            item?.topicName,
                            "index_today_kz_card"
                        )
                        // Rank is the holder position plus one, so the first row logs rank 1.
                        item?.sendTopicClickEvent(
                            item.encTopicId,
                            source = 0,
                            viewHolder.position,
                            item.topicName
                        )
                    } else {
                        trackTopicTitleClick(
                            item?.encTopicId,
                            item?.topicName,
                            "topic_home_card_list"
                        )
                    }
                    AppRouter.openTopicInterviewComment(0L, item?.encTopicId)
                }
            }
        }

        /**
         * Declared as an extension but reads nothing from its receiver; every logged value comes
         * from the arguments, with the target id fixed at 3.
         */
        private fun TopicRecommendItem.sendTopicClickEvent(
            topicId: String?,
            source: Int,
            rank: Int,
            topicName: String?
        ) {
            ActiveLogRequest.builder()
                .eventId("index_today_kz_click")
                .topicId(topicId)//话题ID
                .targetId(3)
                .source(source)
                .rank(rank + 1)
                .topicName(topicName)
                .build()
                .send()
        }
    }

    override fun convert(
        data: MultiItemEntity?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Null holder or data leaves the card untouched.
        if (helper != null && data != null) {
            helper.run {
                var recommendItem: TopicFeedItemCardVO?
                if (topicType == TopicType.HOME) {
                    itemView.findViewById<ShadowLayout>(R.id.slTopicLayout).setMargins(
                        0,
                        0,
                        0,
                        0
                    )
                    val layoutParams = itemView.findViewById<ShadowLayout>(R.id.slTopicLayout).layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    itemView.findViewById<ShadowLayout>(R.id.slTopicLayout).layoutParams = layoutParams
                    recommendItem = (data as HomeTodayTopicBean).topicFeedItemCardVO
                } else
                    recommendItem = (data as TopicInterviewCommentBean).topicFeedItemCardVO
                // A new nested adapter is built on each bind, so no rows carry over from a
                // previous card.
                val topicRecommendAdapter = TopicRecommendAdapter(topicType = topicType)
                itemView.findViewById<QRecyclerView>(R.id.rvTopicRecommend).run {
                    // The divider is added only when the recycled list has none, so rebinding does
                    // not stack dividers.
                    if (itemDecorationCount <= 0) {
                        addItemDecoration(
                            LinearDividerDecoration(
                                dividerColor = R.color.divider,
                                isBottomDraw = true
                            )
                        )
                    }
                    layoutManager = LinearLayoutManager(itemView.context)
                    setAdapter(topicRecommendAdapter)
                }
                // A missing card or list yields an empty nested list rather than leaving the
                // previous card's topics.
                val list = recommendItem?.list ?: arrayListOf()
                topicRecommendAdapter.setNewData(list)
                itemView.findViewById<TextView>(R.id.tvToMoreWorkExperience).onClick {
                    // HOME maps to index_today_kz, TOPIC to topic_home and any other type to an
                    // empty string.
                    val from = if (topicType == TopicType.HOME)
                        "index_today_kz"
                    else if (topicType == TopicType.TOPIC)
                        "topic_home"
                    else
                        ""
                    AppRouter.openTopicPage(from = from)

                    // Only HOME logs this tap, as index_today_kz_click with source 1, while row
                    // taps log source 0.
                    if (topicType == TopicType.HOME) {
                        ActiveLogRequest.builder()
                            .eventId("index_today_kz_click")
                            .targetId(3)
                            .source(1)
                            .build()
                            .send()
                    }
                }
            }
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_topic_recommend
}
