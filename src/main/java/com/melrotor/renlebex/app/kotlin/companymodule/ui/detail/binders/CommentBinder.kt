package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.BaseDetailViewModel
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO
import com.melrotor.renlebex.utils.view.visibleOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * One comment under a detail page's content ([ugcType] of [ugcId]): author, text (or "[已删除]"),
 * time, the comment it replies to, and its praise. A tap hands the comment to [listener] (to reply
 * to it); "more" on the last row asks [viewModel] for the next page.
 */
class CommentBinder(
    private val ugcId: Long, private val ugcType: Int, private val listener: OnLongClickListener?,
    private val viewModel: BaseDetailViewModel
) : KZViewBinder<ShortReviewAppBO> {
    override fun getItemLayoutId() = R.layout.new_comment_item

    override fun convert(item: ShortReviewAppBO?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null || holder == null) return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tvListTitle).apply { text = item.titleContent; visibleOrGone(!item.titleContent.isNullOrEmpty()) }
        view.findViewById<TextView>(R.id.tvReviewCount).apply { text = item.titleCount; visibleOrGone(!item.titleContent.isNullOrEmpty()) }
        view.findViewById<CircleAvatarView>(R.id.ivUserHeader).setAvatar(item.avatar, item.vImg)
        view.findViewById<TextView>(R.id.tvUserName).text = item.nickname
        // status 3 marks a deleted comment
        view.findViewById<TextView>(R.id.tvCommentContent).text = if (item.status == 3) "[已删除]" else item.shortReview
        view.findViewById<TextView>(R.id.tvTime).text = item.updateTimeStr
        val refer = item.refer
        view.findViewById<View>(R.id.clRefer).visibleOrGone(refer != null)
        view.findViewById<TextView>(R.id.tvReply).apply { text = "回复 ${refer?.nickname}:"; visibleOrGone(refer != null) }
        if (refer != null) {
            view.findViewById<TextView>(R.id.tvReferUserName).text = refer.nickname + ":"
            view.findViewById<TextView>(R.id.tvReferFloor).text = "${refer.floorNum}楼"
            view.findViewById<TextView>(R.id.tvUserComment).text = if (refer.status == 3) "[已删除]" else refer.shortReview
        }
        view.setOnClickListener { listener?.onLongClick(position, item) }

        val praise = view.findViewById<HeartPraisedSmallView>(R.id.ivPraise)
        praise.bind(item.shortReviewId, PraiseType.PRAISE_TYPE_SHORT_REVIEW, item.prosCount, item.usefulFlag == 1)
        praise.onPraiseClickListener = object : HeartPraisedSmallView.OnPraiseClickListener {
            override fun onPraiseClick(praisedNum: Long, pros: Boolean) {
                RenleBexPointer.builder().addAction("ugc_comment_like")
                    .addP2(ugcId).addP3(ugcType).addP4(item.shortReviewId).addP5(if (pros) 1 else 0).build().point()
            }
        }
        praise.onPraiseResultCallback = UgcCommentPraiseResultCallback(holder, item)

        view.findViewById<TextView>(R.id.tvLoadMore).apply {
            visibleOrGone(item.isShowLoadMore)
            setOnClickListener {
                item.isShowLoadMore = false
                visibleOrGone(false)
                viewModel.getUserCommentList()
            }
        }
    }
}
