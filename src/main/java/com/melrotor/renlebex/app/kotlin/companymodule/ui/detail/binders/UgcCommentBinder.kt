/*
 * Fills one reusable comment row (new_comment_item) from a ShortReviewAppBO. The row shows an
 * optional list header, the author, the comment text and time, an optional block for the comment
 * being replied to, a praise heart and a load-more link. A tap on the row passes through a login
 * gate and then reaches the supplied listener. A praise tap logs an analytics point, and the
 * praise result goes to UgcCommentPraiseResultCallback, which updates the same item. Load-more
 * hides itself and asks the shared BaseDetailViewModel for more comments.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedSmallView
import com.melrotor.renlebex.app.kotlin.common.view.PraiseType
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.BaseDetailViewModel
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class UgcCommentBinder(
    var ugcId: Long, var ugcType: Int, var onLongClickListener: OnLongClickListener?,
    var mViewModel: BaseDetailViewModel
) : KZViewBinder<ShortReviewAppBO> {
    /**
     * Runs on every bind. Each optional view is set both ways, so a reused holder never keeps the
     * previous item's visibility or text. A null item or holder leaves the row untouched.
     */
    override fun convert(item: ShortReviewAppBO?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {

        if (item == null || holder == null) return

        // Driven by the item's own flag, which the load-more click clears, so a later rebind keeps
        // the link hidden.
        holder.itemView.findViewById<TextView>(R.id.tvLoadMore).visibility = if (item.isShowLoadMore) View.VISIBLE else View.GONE
        // TextUtils.isEmpty treats null as empty. A row with a title acts as a section header and
        // shows the title and count in place of the divider.
        if (TextUtils.isEmpty(item.titleContent)) {
            holder.itemView.findViewById<View>(R.id.divider).visible()
            holder.itemView.findViewById<TextView>(R.id.tvListTitle).gone()
            holder.itemView.findViewById<TextView>(R.id.tvReviewCount).gone()
        } else {
            holder.itemView.findViewById<View>(R.id.divider).gone()
            holder.itemView.findViewById<TextView>(R.id.tvListTitle).visible()
            holder.itemView.findViewById<TextView>(R.id.tvReviewCount).visible()
            holder.itemView.findViewById<TextView>(R.id.tvListTitle).text = item.titleContent
            holder.itemView.findViewById<TextView>(R.id.tvReviewCount).text = item.titleCount
        }

        holder.itemView.findViewById<CircleAvatarView>(R.id.ivUserHeader).show(item.avatar, item.vImg, null)
        holder.itemView.findViewById<TextView>(R.id.tvUserName).text = item.nickname
        // status 3 marks a deleted comment
        holder.itemView.findViewById<TextView>(R.id.tvCommentContent).text =
            if (item.status == 3) "[已删除]" else item.shortReview
        holder.itemView.findViewById<TextView>(R.id.tvTime).text =
            item.updateTimeStr
        // Only rows that reply to another comment show the quoted block and the reply prefix. For
        // example, a refer with floorNum 5 puts "5" followed by the floor suffix in tvReferFloor.
        if (item.refer != null) {
            val refer = item.refer
            holder.itemView.findViewById<ConstraintLayout>(R.id.clRefer).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tvReferUserName).text = refer?.nickname + ":"
            holder.itemView.findViewById<TextView>(R.id.tvReferFloor).text = """${refer?.floorNum}楼"""
            // Applies the same status-3 replacement to the quoted text as to the main comment.
            holder.itemView.findViewById<TextView>(R.id.tvUserComment).text =
                if (refer?.status != 3) refer?.shortReview else "[已删除]"
            holder.itemView.findViewById<TextView>(R.id.tvReply).visibility = View.VISIBLE
            // Builds a span from the prefix, the referenced nickname in bold and a colon.
            SpanUtils.with(holder.itemView.findViewById(R.id.tvReply))
                .append("回复 ")
                .append(refer.nickname).setBold()
                .append(":")
                .create()
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.clRefer).gone()
            holder.itemView.findViewById<TextView>(R.id.tvReply).gone()
        }
        // The second argument is passed as false. When the listener is null, the tap does nothing
        // past the login check.
        holder.itemView.clickWithTriggerLogin("登录后回复", false) {
            onLongClickListener?.onLongClick(position, item)
        }
        // p5 reflects the item's praise state before the result callback updates it. With
        // usefulFlag 1 it logs 0, and with any other value it logs 1.
        holder.itemView.findViewById<HeartPraisedSmallView>(R.id.ivPraise).setOnPraiseClickListener(object: HeartPraisedSmallView.OnPraiseClickListener {
            override fun onClicked(newPraisedNum: Long, newIsPros: Boolean) {
                RenleBexPointer.builder().addAction("ugc_comment_like")
                    .addP2(ugcId).addP3(ugcType).addP4(item.shortReviewId).addP5(if (item.usefulFlag == 1) 0 else 1).build().point()
            }
        })
        // Seeds the view with the item's count, and with its praised state from usefulFlag == 1,
        // so the heart matches the data on each rebind.
        holder.itemView.findViewById<HeartPraisedSmallView>(R.id.ivPraise).initData(item.shortReviewId, PraiseType.PRAISE_TYPE_SHORT_REVIEW, item.prosCount, item.usefulFlag == 1, "")
        // A new callback is attached on each bind, tied to this holder and this item.
        holder.itemView.findViewById<HeartPraisedSmallView>(R.id.ivPraise).setOnPraiseResultCallback(UgcCommentPraiseResultCallback(holder, item))

        // Clears the flag before hiding the link, so the list data and the view agree before the
        // view model loads the next batch.
        holder.itemView.findViewById<TextView>(R.id.tvLoadMore).setOnClickListener {
            item.isShowLoadMore = false
            it.gone()
            mViewModel.getUserCommentList()
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.new_comment_item
    }
}
