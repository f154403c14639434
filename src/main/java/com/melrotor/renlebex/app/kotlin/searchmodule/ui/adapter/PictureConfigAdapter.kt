/*
 * Shows each content card as a single picture row. A tap first logs a picture-click analytics
 * action carrying the card id. It then hands the card's page URL to the scheme router.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.image.FastImageView
import analytics.ActiveLogRequest
import app.push.PushRouter
import salary.ContentCard

/**
 * ClassName: PictureConfigAdapter
 */
class PictureConfigAdapter : BaseQuickAdapter<ContentCard, BaseViewHolder>(R.layout.item_moudle_picture) {

    override fun convert(holder: BaseViewHolder, item: ContentCard?) {
        item?.apply {
            // A null item skips the whole block, so the row is left unbound: a recycled view keeps
            // its previous image and click listener.
            holder.itemView.findViewById<FastImageView>(R.id.ivPic).setUrl(content)
            //点击事件
            holder.itemView.setOnClickListener {
                // Inside apply, this@apply is the same object as item, so both arguments name the
                // same card.
                onPictureClick(item, this@apply, it)
            }
        }
    }

    private fun onPictureClick(item: ContentCard, card: ContentCard, view: View) {
        ActiveLogRequest.builder()
            .setAction("search-operation-pic")
            .setParam1(item.id)
            .build()
            .send()
        // The analytics request is built and sent before routing, so the click is logged even if
        // handling the scheme leaves the screen.
        PushRouter.handleScheme(card.appPageUrl)
    }
}
