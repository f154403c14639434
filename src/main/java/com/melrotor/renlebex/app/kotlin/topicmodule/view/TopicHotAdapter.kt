/*
 * Binds each hot-topic row by loading the topic icon with 12dp rounded corners and showing its
 * name. Tapping anywhere on the row opens the topic's interview comment screen with the item's id
 * and encId.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebouncedClick
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import kotlinx.android.synthetic.main.item_adapter_topic_home_hot.view.*

class TopicHotAdapter(private val layoutId: Int = R.layout.item_adapter_topic_home_hot) :
    BaseQuickAdapter<TopicSquareHotBean, BaseViewHolder>(layoutId) {

    override fun convert(viewHolder: BaseViewHolder, item: TopicSquareHotBean?) {
        viewHolder.itemView.apply {
            // A null item skips all binding, including the click listener.
            item?.run {
                ivTopicLogo.loadRoundedUrl(iconUrl, roundingDp = 12, placeholder = R.drawable.ic_logo_defult)
                tvTopicName.text = name
                setDebouncedClick {
                    navigator.openTopicInterviewComment(id,encId)

                }

            }
        }
    }
}
