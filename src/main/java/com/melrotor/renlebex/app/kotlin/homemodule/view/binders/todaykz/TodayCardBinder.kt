/*
 * Binds a home-feed "today" card into a recycled list row: a company header (logo, name, short
 * description) and, when present, a content card whose layout follows its type. Tapping any header
 * view opens the company detail page and sends an "index_today_kz_click" event with param3 0.
 * Tapping the row opens the card's ugcUrl and sends the same event with param3 1. Because rows are
 * recycled, each bind first hides the content views and then shows only the ones the current item
 * needs.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.todaykz

import analytics.ActiveLogRequest
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import binder.MultiItemBinder
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import model.HomeTodayCardBean
import app.push.PushRouter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

class TodayCardBinder : MultiItemBinder<HomeTodayCardBean> {

    override fun getItemLayoutId(): Int {
        return 2131559226
    }

    override fun convert(
        item: HomeTodayCardBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Returns before touching any view, so a recycled row keeps whatever the previous item
        // bound into it.
        if (holder == null || item == null) return
        // One lambda is shared by the logo, name and description views so all three navigate and
        // log the same way. It passes 0L as the numeric id and identifies the company by
        // encCompanyId.
        val companyClick = {
            AppRouter.openCompanyDetail(0L, ecompanyId = item.companyBaseVO?.encCompanyId)
            ActiveLogRequest.builder()
                .setAction("index_today_kz_click")
                .setParam1(item.companyBaseVO?.companyId)
                .setParam2(2)
                .setParam3(0)
                .build()
                .send()
        }
        holder.itemView.findViewById<ImageView>(R.id.ivLogo)?.run {
            loadRoundedUrlDefault(item.companyBaseVO?.logo, 8)
            setClickListener { companyClick() }
        }
        holder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.apply {
            text = item.companyBaseVO?.run {
                // Uses companyFullName when companyName is null or empty. If companyBaseVO itself
                // is null, the whole expression and so the text is null.
                if (!TextUtils.isEmpty(companyName)) companyName else companyFullName
            }
            setClickListener { companyClick() }
        }
        holder.itemView.findViewById<TextView>(R.id.tvCompanySimpleName)?.run {
            setTextOrGone(item.companyBaseVO?.basicDesc)
            setClickListener { companyClick() }
        }
        // With no content card, only the company header stays visible.
        if (item.currencyCardVO == null) {
            holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.goneView()
            holder.itemView.findViewById<ImageView>(R.id.ivRightOnePic)?.goneView()
            holder.itemView.findViewById<TextView>(R.id.tvTitle)?.goneView()
            holder.itemView.findViewById<TextView>(R.id.tvDesc)?.goneView()
            holder.itemView.findViewById<TextView>(R.id.tvTime)?.goneView()
            holder.itemView.setOnClickListener(null)
        }
        item.currencyCardVO?.run {
            // Both image containers are hidden first. Only branches 2 and 3 below show one again,
            // so every other type renders text only.
            holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.goneView()
            holder.itemView.findViewById<ImageView>(R.id.ivRightOnePic)?.goneView()
            holder.itemView.findViewById<TextView>(R.id.tvTitle)?.setTextOrGone(title)
            holder.itemView.findViewById<TextView>(R.id.tvDesc)?.setTextOrGone(abs)
            // The time text is trimmed, and a null desc is passed on as an empty string.
            holder.itemView.findViewById<TextView>(R.id.tvTime)?.setTextOrGone(desc?.trim() ?: "")
            // 2: one picture on the right, 3: pictures in a three-column grid
            when (type) {
                2 -> {
                    // This size check is what keeps pics!![0] from failing. For example, a null or
                    // empty pics list leaves the right image hidden.
                    if ((pics?.size ?: 0) > 0) {
                        holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 3
                        holder.itemView.findViewById<ImageView>(R.id.ivRightOnePic)?.visibleView()
                        holder.itemView.findViewById<ImageView>(R.id.ivRightOnePic)
                            ?.loadRoundedUrlDefault(pics!![0], 8)
                    }
                }

                3 -> {
                    // The grid layout hides the description even though abs was set above, and
                    // allows two title lines instead of three.
                    holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                    holder.itemView.findViewById<TextView>(R.id.tvDesc)?.goneView()
                    if ((pics?.size ?: 0) > 0) {
                        holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.visibleView()
                        holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
                            ?.setPictures(pics!!, picNum)
                    }
                }

                else -> {
                    // Covers a null type and any value other than 2 or 3: the title is limited to
                    // one line and no images are shown.
                    holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 1
                }
            }
            // This row-wide click is set only when a content card is present; without one, the
            // row's click handler is cleared above.
            holder.itemView.setClickListener {
                // ugcUrl is read from the content card, which is the receiver of the surrounding
                // run block.
                PushRouter.handleScheme(ugcUrl)
                // param3 is 1 here and 0 for header clicks, which separates the two tap targets
                // under the same action name.
                ActiveLogRequest.builder()
                    .setAction("index_today_kz_click")
                    .setParam1(item.companyBaseVO?.companyId)
                    .setParam2(2)
                    .setParam3(1)
                    .build()
                    .send()
            }
        }
    }
}
