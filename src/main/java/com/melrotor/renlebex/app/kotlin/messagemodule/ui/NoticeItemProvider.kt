/*
 * Binds one comment-notice row. The background and divider colors show whether the notice is
 * unread, the icon is chosen by the notice's model type, and the header, title, content and time
 * are filled in. A tap logs an analytics event and opens a review page, an interview page or the
 * notice's own link, depending on the model type. It then marks the item read and asks the adapter
 * to rebind that position.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import analytics.ActiveLogRequest
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter
import app.push.PushRouter

class NoticeItemProvider : ItemConverter<CommentData> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_comment_notice_view
    }

    override fun convert(
        item: CommentData?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // If either argument is null, the row is left untouched.
        if (item == null || helper == null) {
            return
        }
        val itemView: View = helper.itemView
        // Only status 0 gets the unread colors. Status 1 and any other value use the read colors.
        when (item.status) {
            0 -> {
                itemView.findViewById<LinearLayout>(R.id.llParent).setBackgroundResource(R.color.notice_unread_bg)
                itemView.findViewById<View>(R.id.divider).setBackgroundResource(R.color.default_line)
            }
            1 -> {
                itemView.findViewById<LinearLayout>(R.id.llParent).setBackgroundResource(R.color._fafafa)
                itemView.findViewById<View>(R.id.divider).setBackgroundResource(R.color.white)
            }
            else -> {
                itemView.findViewById<LinearLayout>(R.id.llParent).setBackgroundResource(R.color._fafafa)
                itemView.findViewById<View>(R.id.divider).setBackgroundResource(R.color.white)
            }
        }
        itemView.findViewById<TextView>(R.id.tvHeader).text = item.getHightlightHeader()
        itemView.findViewById<TextView>(R.id.tvTime).text = item.createDateStr
        // The icon is reset before the type switch. Types outside the listed groups set no icon,
        // so a recycled view would otherwise keep the previous row's image.
        itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(0)
        itemView.findViewById<ImageView>(R.id.ivIcon).loadUrlPlain("", R.mipmap.bg_cir_9ec7ff)
        when (item.modelType) {
            1, 2, 3, 4 -> {
                itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.mipmap.ic_msg_salary_like)
            }
            5, 6 -> {
                itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.mipmap.im_msg_hot_topics)
            }
            // Only these types load a remote logo, with the circle bitmap as the placeholder.
            12, 13, 14, 15, 16 -> {
                itemView.findViewById<ImageView>(R.id.ivIcon).loadUrlPlain(item.interActionLogo, R.mipmap.bg_cir_9ec7ff)
            }
            22, 23, 27, 28 -> {
                itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.mipmap.bg_cir_9ec7ff)
            }
        }
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
        itemView.findViewById<TextView>(R.id.tvContent).text = item.content
        // Null or empty content hides the text view so it takes no space.
        itemView.findViewById<TextView>(R.id.tvContent).visibility = if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
        // The click closure captures the item, position and adapter from this bind.
        itemView.findViewById<LinearLayout>(R.id.llParent).setOnClickListener { v ->
            ActiveLogRequest.builder()
                .action("message_notice_review_like")
                .objectId(item.messageId)
                .build()
                .send()
            // open the page that matches the notice's model type
            if (item.modelType == 1 || item.modelType == 21) {
                // Types 1 and 21 open the review detail. Type 21 has no icon case above, so its
                // row keeps the reset icon.
                Navigator.openReviewDetail(item.originId, 0, false, "", null)
            } else if (item.modelType == 2 || item.modelType == 12 || item.modelType == 13
                || item.modelType == 14 || item.modelType == 15 || item.modelType == 16 || item.modelType == 22
            ) {
                // Types 2, 12 to 16 and 22 open the interview detail by originId.
                Navigator.openInterviewDetailById(item.originId)
            } else {
                // Every other type, for example 5 or 23, passes openUrl to the push scheme router.
                PushRouter.handleScheme(item.openUrl)
            }
            // The row is recolored at once, and status is set to 1 before notifyItemChanged, so
            // the rebind takes the read branch of the status switch.
            itemView.findViewById<LinearLayout>(R.id.llParent)
                .setBackgroundResource(R.color._fafafa)
            itemView.findViewById<View>(R.id.divider).setBackgroundResource(R.color.white)
            item.status = 1
            adapter?.notifyItemChanged(position)
        }
    }
}
