/*
 * Binds one home-feed item of type HomeTodayKzBean into the item_today_kz_review layout. The
 * layout has a company header (logo, name and short description) and, when the bean carries
 * balaCardVO, a review card (avatar, rating, linked content and a more-reviews label). The header
 * views share one click lambda that opens the company page. The review views share another lambda
 * that opens the review detail, and the more-reviews label opens the company detail. Every click
 * sends an "index_today_kz_click" event with P2 set to 1 and P3 set to 0 for the company, 1 for
 * the review and 2 for more reviews.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.todaykz

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.getLinkContentList
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewJumpSource
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeTodayKzBean
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.willy.ratingbar.BaseRatingBar

class HomeTodayKzReviewItemBinder : KZViewBinder<HomeTodayKzBean> {
    override fun getItemLayoutId(): Int = R.layout.item_today_kz_review

    override fun convert(
        item: HomeTodayKzBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // With a null item nothing is rebound, so the holder keeps whatever an earlier bind set.
        if (item == null) return
        // Opens the company by encCompanyId with a 0L numeric id, then logs P1 as the plain
        // companyId and P3 as 0.
        val companyClickFun = {
            KzRouter.intentCompanyActivity(0L, encCompanyId = item.companyBaseVO?.encCompanyId)
            RenleBexPointer.builder().addAction("index_today_kz_click")
                .addP1(item.companyBaseVO?.companyId).addP2(1).addP3(0).build()
                .point()
        }
        holder.itemView.findViewById<ImageView>(R.id.ivLogo)
            ?.setUrlAsRound(item.companyBaseVO?.logo, 8)
        holder.itemView.findViewById<ImageView>(R.id.ivLogo)?.clickWithTrigger {
            companyClickFun.invoke()
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing short name falls back
        // to companyFullName, which may itself be null.
        holder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.text =
            if (!TextUtils.isEmpty(item.companyBaseVO?.companyName)) item.companyBaseVO?.companyName else item.companyBaseVO?.companyFullName
        holder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.clickWithTrigger {
            companyClickFun.invoke()
        }
        holder.itemView.findViewById<TextView>(R.id.tvCompanySimpleName)
            ?.textAndVisible(item.companyBaseVO?.basicDesc)
        holder.itemView.findViewById<TextView>(R.id.tvCompanySimpleName)?.clickWithTrigger {
            companyClickFun.invoke()
        }
        // Holders are reused, so without a review this branch clears the root click listener and
        // blanks the avatar, rating text, rating bar (0f), content visibility and more-reviews
        // label. Otherwise a row could show or open a previously bound review.
        if (item.balaCardVO == null) {
            holder.itemView.setOnClickListener(null)
            holder.itemView.findViewById<ImageView>(R.id.ivAvatar)?.setImageDrawable(null)
            holder.itemView.findViewById<TextView>(R.id.tvRating)?.text = ""
            holder.itemView.findViewById<BaseRatingBar>(R.id.ratingBar)?.rating = 0f
            holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvReviewContent)?.visible(false)
            holder.itemView.findViewById<TextView>(R.id.tvLookMoreReview)?.textAndVisible("")
        }
        item.balaCardVO?.let {
            holder.itemView.findViewById<ImageView>(R.id.ivAvatar)?.setUrlAsCircle(it.user?.avatar)
            // The Float rating is shown through toString, so 4.5f displays as "4.5", while the bar
            // gets the same value.
            holder.itemView.findViewById<TextView>(R.id.tvRating)?.text = it.rating.toString()
            holder.itemView.findViewById<BaseRatingBar>(R.id.ratingBar)?.rating = it.rating
            // The content view is shown only when the link list built from the review has entries,
            // and its link spans use color_00A382 resolved from the row's context.
            val linkContentList = it.getLinkContentList()
            holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvReviewContent)
                ?.visible(!LList.isEmpty(linkContentList))
            holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvReviewContent)
                ?.setLinkList(
                    linkContentList, "", ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_00A382
                    )
                )
            // The label gets text only when balaCount is above 1: a count of 3 gives "查看更多3条点评",
            // and a count of 1 gives "".
            holder.itemView.findViewById<TextView>(R.id.tvLookMoreReview)?.textAndVisible(if (it.balaCount > 1) "查看更多${it.balaCount}条点评" else "")
            holder.itemView.findViewById<TextView>(R.id.tvLookMoreReview)?.clickWithTrigger {
                // Goes to the company detail on the BALA tab with zero ids and encCompanyId, or ""
                // when the company is absent, then logs P3 as 2.
                KzRouter.intentCompanyDetail(
                    0L,
                    0,
                    item.companyBaseVO?.encCompanyId ?: "",
                    CompanyTabType.BALA.type
                )
                RenleBexPointer.builder()
                    .addAction("index_today_kz_click")
                    .addP1(item.companyBaseVO?.companyId).addP2(1).addP3(2).build()
                    .point()
            }
            // Opens the review detail as a SINGLE source for this review's encId and its company,
            // then logs P3 as 1.
            val itemClickFun = {
                KzRouter.intentNewReviewDetail(
                    source = ReviewJumpSource.SINGLE,
                    encCompanyId = item.companyBaseVO?.encCompanyId,
                    encBalaId = it.encId
                )
                RenleBexPointer.builder()
                    .addAction("index_today_kz_click")
                    .addP1(item.companyBaseVO?.companyId).addP2(1).addP3(1).build()
                    .point()
            }
            // Both the whole row and the content text run the same review action, so a tap on
            // either lands on the detail page.
            holder.itemView.clickWithTrigger {
                itemClickFun.invoke()
            }
            holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvReviewContent)
                ?.clickWithTrigger {
                    itemClickFun.invoke()
                }
        }
    }
}
