/*
 * Renders one comment, praise or collect notice in a multi-type list and handles taps on it.
 * convert styles the row by read status, picks the icon from modelType, and fills header, time,
 * title and content. It also sets a click listener on llParent. A click logs an event and routes
 * by modelType to a remark page, an interview page or the bean's openUrl. It then marks the bean
 * read and asks the adapter to rebind that position.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.network.result.CommentData.*
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CommentOrPraiseBinder : KZViewBinder<CommentData> {

    override fun convert(
        bean: CommentData?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // If either argument is missing, the row is left untouched, so a recycled row keeps
        // whatever the previous item set.
        if (bean == null || helper == null) {
            return
        }
        // Each branch sets both the llParent and divider backgrounds, which matters because rows
        // are recycled. Any status other than the two constants is drawn like a read row.
        when (bean.status) {
            STATUS_NOT_READ -> {
                helper.getView<LinearLayout>(R.id.llParent)
                    .setBackgroundResource(R.color.color_1530b640)
                helper.getView<View>(R.id.divider).setBackgroundResource(R.color.color_7f999999)
            }
            STATUS_READ -> {
                helper.getView<LinearLayout>(R.id.llParent)
                    .setBackgroundResource(R.color.color_FFFFFF)
                helper.getView<View>(R.id.divider).setBackgroundResource(R.color.color_EEEEEE)
            }
            else -> {
                helper.getView<LinearLayout>(R.id.llParent)
                    .setBackgroundResource(R.color.color_FFFFFF)
                helper.getView<View>(R.id.divider).setBackgroundResource(R.color.color_EEEEEE)
            }
        }
        helper.setText(R.id.tvHeader, bean.getHightlightHeader())
        helper.setText(R.id.tvTime, bean.createDateStr)
        // The icon is reset before the type switch so a recycled row does not keep the previous
        // item's image when modelType matches none of the branches below.
        helper.getView<ImageView>(R.id.ivIcon).setImageResource(0)
        helper.getView<ImageView>(R.id.ivIcon).setUrl("", R.mipmap.comment)
        when (bean.modelType) {
            MODEL_TYPE_PRAISE_COMMENT,
            MODEL_TYPE_PRAISE_INTERVIEW,
            MODEL_TYPE_PRAISE_ANSWER,
            MODEL_TYPE_PRAISE_ANSWER_COMMENT -> {
                helper.getView<ImageView>(R.id.ivIcon).setImageResource(R.mipmap.praise)
            }
            MODEL_TYPE_COMMENT_REPLY,
            MODEL_TYPE_COMMENT_COMMENT -> {
                helper.getView<ImageView>(R.id.ivIcon).setImageResource(R.mipmap.comment)
            }
            MODEL_TYPE_REVIEW_COLLECT,
            MODEL_TYPE_INTERVIEW_COLLECT -> {
                helper.getView<ImageView>(R.id.ivIcon).setImageResource(R.mipmap.ic_yellow_star)
            }
            MODEL_TYPE_PRAISE_HAND_CLAP,
            MODEL_TYPE_PRAISE_WITH_REASON,
            MODEL_TYPE_PRAISE_HUG,
            MODEL_TYPE_PRAISE_CHEER,
            MODEL_TYPE_PRAISE_BROKEN -> {
                // These reaction types show a server-supplied logo, with the comment drawable
                // passed to setUrl as the fallback.
                helper.getView<ImageView>(R.id.ivIcon)
                    .setUrl(bean.interActionLogo, R.mipmap.comment)
            }
            MODEL_TYPE_COMMENT_INTERVIEW,
            MODEL_TYPE_COMMENT_ANSWER -> {
                helper.getView<ImageView>(R.id.ivIcon).setImageResource(R.mipmap.comment)
            }
        }

        helper.setText(R.id.tvTitle, bean.title)
        helper.setText(R.id.tvContent, bean.content)
        // Hiding the content view, rather than only blanking it, removes its space for notices
        // that have no body text.
        helper.getView<TextView>(R.id.tvContent).visibility =
            if (TextUtils.isEmpty(bean.content)) View.GONE else View.VISIBLE
        // The listener captures this bean, helper and position. It is replaced each time the row
        // is bound.
        helper.getView<LinearLayout>(R.id.llParent).setOnClickListener {
            //打点
            RenleBexPointer.builder().addAction("message_notice_review_like")
                .addP2(bean.messageId).build().point();
            // The remark and interview checks come first. Every other type, including comment
            // replies and collects, falls through to the protocol dispatcher with openUrl.
            if (bean.modelType == MODEL_TYPE_PRAISE_COMMENT
                || bean.modelType == 21) {
                KzRouter.intentRemarkActivity(bean.originId, 0, false, "", null)
            } else if (bean.modelType == MODEL_TYPE_PRAISE_INTERVIEW
                || bean.modelType == MODEL_TYPE_PRAISE_HAND_CLAP
                || bean.modelType == MODEL_TYPE_PRAISE_WITH_REASON
                || bean.modelType == MODEL_TYPE_PRAISE_HUG
                || bean.modelType == MODEL_TYPE_PRAISE_CHEER
                || bean.modelType == MODEL_TYPE_PRAISE_BROKEN
                || bean.modelType == MODEL_TYPE_COMMENT_INTERVIEW
            ) {
                KzRouter.intentInterviewActivity(bean.originId)
            } else {
                KZProtocolHelper.dispatchTarget(bean.openUrl)
            }
            // The colors are changed at once for immediate feedback. Setting status and calling
            // notifyItemChanged then make the next convert of this position repeat the read
            // styling instead of restoring the unread colors.
            helper.getView<LinearLayout>(R.id.llParent).setBackgroundResource(R.color.color_FFFFFF)
            helper.getView<View>(R.id.divider).setBackgroundResource(R.color.color_EEEEEE)
            bean.status = STATUS_READ
            adapter?.notifyItemChanged(position)
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.comment_praise_list_item
    }


}
