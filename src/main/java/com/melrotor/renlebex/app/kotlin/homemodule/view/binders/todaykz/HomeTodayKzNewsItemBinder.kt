/*
 * Binds one "today" news item: a company header (logo, name, short description) and, when a
 * currency card is present, a title, abstract, time and optional pictures laid out by the card's
 * type. Taps on the logo, name or description share one closure that opens the company page and
 * reports the click with p3 = 0. A tap anywhere else on the item opens the card's ugcUrl and
 * reports p3 = 1. Both reports use the same action name and p2 = 2, so p3 alone tells the two
 * areas apart.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.todaykz

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeTodayKzBean
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class HomeTodayKzNewsItemBinder : KZViewBinder<HomeTodayKzBean> {


    /**
     * Every item handled by this binder inflates this one layout, so all branches below toggle
     * views inside it instead of swapping layouts.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_home_today_kz_news
    }

    override fun convert(
        bean: HomeTodayKzBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null bean or holder leaves the row exactly as it was last bound.
        if (holder == null || bean == null) {
            return
        }
        // Opens the company page and reports the click (p3 = 0: company area)
        val companyClickFun: () -> Unit = {
            KzRouter.intentCompanyActivity(0L, encCompanyId = bean.companyBaseVO?.encCompanyId)
            RenleBexPointer.builder().addAction("index_today_kz_click")
                .addP1(bean.companyBaseVO?.companyId)
                .addP2(2)
                .addP3(0)
                .build().point()
        }
        // The logo is drawn with a corner value of 8, the same value used for the card pictures
        // below.
        holder.itemView.findViewById<ImageView>(R.id.ivLogo)?.setUrlAsRound(
            bean.companyBaseVO?.logo, 8
        )
        holder.itemView.findViewById<ImageView>(R.id.ivLogo)?.clickWithTrigger {
            companyClickFun()
        }
        holder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.let {
            // An empty or null short name falls back to the full name, so "" and null are handled
            // alike.
            val companyName =
                if (bean.companyBaseVO?.companyName.isNullOrEmpty()) bean.companyBaseVO?.companyFullName else bean.companyBaseVO?.companyName
            it.text = companyName
        }
        holder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.clickWithTrigger {
            companyClickFun()
        }
        holder.itemView.findViewById<TextView>(R.id.tvCompanySimpleName)
            ?.textAndVisible(bean.companyBaseVO?.basicDesc)
        holder.itemView.findViewById<TextView>(R.id.tvCompanySimpleName)?.clickWithTrigger {
            companyClickFun()
        }
        // The item's click listener is cleared first, so an item without a currency card gets no
        // whole-item tap action.
        holder.itemView.setOnClickListener(null)
        // Both picture views are hidden before the type is checked, so only the chosen branch can
        // show pictures again.
        bean.currencyCardVO?.let { currencyCard ->
            holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)?.gone()
            holder.itemView.findViewById<ImageView>(R.id.ivRightOnePic)?.gone()
            holder.itemView.findViewById<TextView>(R.id.tvTitle)
                ?.textAndVisible(currencyCard.title)
            holder.itemView.findViewById<TextView>(R.id.tvDesc)
                ?.textAndVisible(currencyCard.abs)
            holder.itemView.findViewById<TextView>(R.id.tvTime)
                ?.textAndVisible(currencyCard.desc?.trim() ?: "")
            when (currencyCard.type) {
                2 -> {
                    //面文右一张
                    if ((currencyCard.pics?.size ?: 0) > 0) {
                        // With a picture on the right, the title may use up to three lines.
                        holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 3
                        holder.itemView.findViewById<ImageView>(R.id.ivRightOnePic)?.visible()
                        holder.itemView.findViewById<ImageView>(R.id.ivRightOnePic)?.setUrlAsRound(
                            currencyCard.pics!![0], 8
                        )
                    }
                }

                3 -> {
                    //面文下多张
                    holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 2
                    // Type 3 shows only the title above the picture grid; picNum is handed to the
                    // grid together with the list.
                    holder.itemView.findViewById<TextView>(R.id.tvDesc)?.gone()
                    if ((currencyCard.pics?.size ?: 0) > 0) {
                        holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
                            ?.visible()
                        holder.itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeClm)
                            ?.setPictures(
                                currencyCard.pics!!,
                                currencyCard.picNum
                            )
                    }
                }
                //面文
                else -> {
                    // Any type other than 2 or 3 gets a single-line title.
                    holder.itemView.findViewById<TextView>(R.id.tvTitle)?.maxLines = 1
                }
            }
            // The item-wide tap reports p3 = 1 to tell it apart from the company-area taps, which
            // report p3 = 0.
            holder.itemView.clickWithTrigger {
                KZProtocolHelper.dispatchTarget(currencyCard.ugcUrl)
                RenleBexPointer.builder().addAction("index_today_kz_click")
                    .addP1(bean.companyBaseVO?.companyId)
                    .addP2(2)
                    .addP3(1)
                    .build().point()
            }
        }
    }
}
