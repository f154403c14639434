/*
 * Fills one home-feed row for a company from a HomeTodayKzBean: a header with logo, name and
 * description, plus a review card built from balaCardVO when it is present. convert runs on every
 * bind, possibly with a recycled holder, so both card branches write every card view; the
 * null-card branch blanks those views and drops the row click. Clicks go through KzRouter to the
 * company page, the review list or a single review. Each click also sends an index_today_kz_click
 * log whose third parameter tells the target apart: 0 for the header, 1 for a review, 2 for more
 * reviews.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.todaykz

import analytics.ActiveLogRequest
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithDebounce
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCroppedDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithSpanUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.collectContentLinks
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewPageType
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.willy.ratingbar.BaseRatingBar
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeTodayKzBean
import app.multiitem.ItemConverter
import app.util3.ListUtils
import app.ui.extensions.setVisibleOrGone

/**
 * Binds a today-kz item: company header plus an optional review card.
 */
class TodayKzBinder2 : ItemConverter<HomeTodayKzBean> {

    // layout resource id
    override fun getItemLayoutId(): Int = 2131559287

    override fun convert(
        item: HomeTodayKzBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item leaves the holder exactly as its last bind left it.
        if (item == null)
            return
        // Shared by the logo, name and description views, so all three open the same company page
        // and log the same event.
        val companyClickFun = {
            KzRouter.openCompanyDetail(
                0L,
                encCompanyId = item.companyBaseVO?.encCompanyId,
            )
            ActiveLogRequest.builder()
                .setAction("index_today_kz_click")
                .setParam1(item.companyBaseVO?.companyId)
                .setParam2(1)
                .setParam3(0)
                .build()
                .send()
        }
        holder.itemView.findViewById<ImageView>(R.id.ivLogo)?.loadRoundedUrlDefault(
            item.companyBaseVO?.logo, radius = 8
        )
        holder.itemView.findViewById<ImageView>(R.id.ivLogo)?.clickWithDebounce {
            companyClickFun()
        }
        // The short name is preferred, and companyFullName is used when it is null or empty. If
        // both are missing, the text becomes null.
        holder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.text =
            if (item.companyBaseVO?.companyName.isNullOrEmpty()) item.companyBaseVO?.companyFullName else item.companyBaseVO?.companyName
        holder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.clickWithDebounce {
            companyClickFun()
        }
        holder.itemView.findViewById<TextView>(R.id.tvCompanySimpleName)
            ?.setTextOrGone(item.companyBaseVO?.basicDesc)
        holder.itemView.findViewById<TextView>(R.id.tvCompanySimpleName)?.clickWithDebounce {
            companyClickFun()
        }
        // Holders are reused, so without this reset a row with no card would keep the avatar,
        // rating, text and row click of an earlier item.
        if (item.balaCardVO == null) {
            holder.itemView.findViewById<ImageView>(R.id.ivAvatar)?.setImageDrawable(null)
            holder.itemView.findViewById<TextView>(R.id.tvRating)?.text = ""
            holder.itemView.findViewById<BaseRatingBar>(R.id.ratingBar)?.rating = 0f
            holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvReviewContent)
                ?.setVisibleOrGone(false)
            holder.itemView.findViewById<TextView>(R.id.tvLookMoreReview)?.setTextOrGone("")
            // Clearing the listener alone leaves the row clickable, so the flag is also reset.
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        }
        // Runs only when the card exists, making it the exact complement of the reset branch
        // above.
        item.balaCardVO?.let { balaCardVO ->
            holder.itemView.findViewById<ImageView>(R.id.ivAvatar)
                ?.loadUrlCroppedDefault(balaCardVO.user?.avatar)
            holder.itemView.findViewById<TextView>(R.id.tvRating)?.text =
                balaCardVO.rating.toString()
            holder.itemView.findViewById<BaseRatingBar>(R.id.ratingBar)?.rating =
                balaCardVO.rating.toFloat()
            // The same link list sets both the content view's visibility and its text. When the
            // list is empty, the view is hidden.
            val contentLinks = balaCardVO.collectContentLinks()
            holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvReviewContent)
                ?.setVisibleOrGone(!ListUtils.isNullOrEmpty(contentLinks))
            holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvReviewContent)
                ?.setRichTextWithSpanUtils(
                    contentLinks,
                    "",
                    // color resource id
                    ContextCompat.getColor(holder.itemView.context, 2131099723),
                )
            // The "see more" label and its count appear only when balaCount is above 1. With
            // balaCount 3 it shows the count 3, and with 1 the text is empty.
            holder.itemView.findViewById<TextView>(R.id.tvLookMoreReview)?.setTextOrGone(
                if (balaCardVO.balaCount > 1)
                    "查看更多${balaCardVO.balaCount}条点评"
                else ""
            )
            holder.itemView.findViewById<TextView>(R.id.tvLookMoreReview)
                ?.clickWithDebounce {
                    // Unlike the header and review routes, this one turns a missing encCompanyId
                    // into an empty string.
                    KzRouter.openCompanyBalaList(
                        0L,
                        0,
                        encCompanyId = item.companyBaseVO?.encCompanyId ?: "",
                        sceneType = CompanyModuleType.BALA.type
                    )
                    ActiveLogRequest.builder()
                        .setAction("index_today_kz_click")
                        .setParam1(item.companyBaseVO?.companyId)
                        .setParam2(1)
                        .setParam3(2)
                        .build()
                        .send()
                }
            // Opens the page for this one review, identified by the card's encId together with the
            // company.
            val reviewClickFun = {
                KzRouter.openReviewPage(
                    reviewPageType = ReviewPageType.SINGLE,
                    encCompanyId = item.companyBaseVO?.encCompanyId,
                    encId = balaCardVO.encId
                )
                ActiveLogRequest.builder()
                    .setAction("index_today_kz_click")
                    .setParam1(item.companyBaseVO?.companyId)
                    .setParam2(1)
                    .setParam3(1)
                    .build()
                    .send()
            }
            // The whole row and the review text both run reviewClickFun, so a tap on either one
            // opens the same review and logs param3 1.
            holder.itemView.clickWithDebounce {
                reviewClickFun()
            }
            holder.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvReviewContent)
                ?.clickWithDebounce {
                    reviewClickFun()
                }
        }
    }

}
