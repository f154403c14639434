/*
 * Binds one company card in the home feed's daily company list from a HomeTodayKzBean, with
 * getItemLayoutId supplying the card layout and convert filling it. Inside convert, one shared
 * click handler opens the company detail page and sends an analytics event. That handler is
 * attached to the whole card and to the logo, name and description views. The rest of convert
 * fills text and the logo, then shows or hides the tag list and two icon-and-text description rows
 * according to the bean's card data.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.todaykz

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import analytics.ActiveLogRequest
import androidx.recyclerview.widget.RecyclerView
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import app.util3.ListUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlNoCacheDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.image.RoundImageView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeTodayKzBean

class HomeTodayKzCompanyItemBinder : ItemConverter<HomeTodayKzBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_today_kz_company
    }

    override fun convert(
        item: HomeTodayKzBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // When item is null the block is skipped, so nothing on the holder is rebound.
        item?.run {
            // true when the logo, name or description was clicked, false for the whole card
            val companyClickFun: (Boolean) -> Unit = { isNameClick ->
                Navigator.openCompanyDetail(
                    0L,
                    encCompanyId = companyBaseVO?.encCompanyId
                )
                //打点
                ActiveLogRequest.builder().setAction("index_today_kz_click")
                    .setParam1(companyBaseVO?.companyId)
                    .setParam2(0)
                    .setParam3(if (isNameClick) 0 else 1)
                    .build()
                    .send()
            }

            // A tap on the card body sends param3 1. The logo, name and description have their own
            // click listeners, so a tap on them is handled there and sends param3 0 instead.
            holder.itemView.setClickWithInterval {
                companyClickFun(false)
            }

            holder.itemView.findViewById<RoundImageView?>(R.id.ivLogo)?.let {
                it.loadUrlNoCacheDefault(companyBaseVO?.logo)
            }
            holder.itemView.findViewById<RoundImageView>(R.id.ivLogo)
                ?.setClickWithInterval {
                    companyClickFun(true)
                }

            // The short name is preferred. TextUtils.isEmpty treats both null and "" as empty, so
            // either case falls back to companyFullName.
            holder.itemView.findViewById<TextView>(R.id.tvCompanyName)?.let {
                it.setText(
                    if (!TextUtils.isEmpty(companyBaseVO?.companyName)) companyBaseVO?.companyName else companyBaseVO?.companyFullName
                )
            }
            holder.itemView.findViewById<TextView>(R.id.tvCompanyName)
                ?.setClickWithInterval {
                    companyClickFun(true)
                }

            holder.itemView.findViewById<TextView>(R.id.tvCompanySimpleName)?.let {
                it.setTextOrGone(companyBaseVO?.basicDesc)
            }

            holder.itemView.findViewById<TextView>(R.id.tvCompanySimpleName)
                ?.setClickWithInterval {
                    companyClickFun(true)
                }

            // The tag list is visible only when dailyCompanyCardVO exists and its lables list has
            // at least one entry. For example, a null card or an empty list hides it.
            holder.itemView.findViewById<RecyclerView>(R.id.rvTagList)?.run {
                setVisibleOrGone(
                    dailyCompanyCardVO != null && !ListUtils.isNullOrEmpty(
                        dailyCompanyCardVO?.lables
                    )
                )
            }
            // A fresh adapter is built on every bind from the current lables list, so a recycled
            // holder never keeps the previous item's tags. Each label string fills its own rounded
            // tag view.
            holder.itemView.findViewById<RecyclerView>(R.id.rvTagList)?.run {
                this.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.tag_text_gray_round4,
                    dailyCompanyCardVO?.lables
                ) {
                    override fun convert(labelHolder: BaseViewHolder, item: String?) {
                        labelHolder.itemView.findViewById<TextView>(R.id.tvLabelDesc)?.let {
                            it.setTextOrGone(item)
                        }
                    }
                }
            }

            // The first description row is hidden on every bind of this card type.
            holder.itemView.findViewById<View>(R.id.icFirstDesc)?.goneView()

            // The recruit row is shown only when recruitContent is neither null nor "". A value of
            // "  " counts as non-empty, so the row appears with blank text after trim().
            if (!TextUtils.isEmpty(dailyCompanyCardVO?.recruitContent)) {
                holder.itemView.findViewById<View>(R.id.icSecondDesc)?.visibleView()
                holder.itemView.findViewById<View>(R.id.icSecondDesc)
                    ?.findViewById<ImageView>(R.id.ivIcon)?.run {
                        setImageResource(R.mipmap.ic_today_company_recruit)
                    }
                holder.itemView.findViewById<View>(R.id.icSecondDesc)
                    ?.findViewById<TextView>(R.id.tvDesc)?.run {
                        setText(dailyCompanyCardVO?.recruitContent?.trim())
                    }
            } else {
                // Both branches set visibility explicitly, because holders are reused and would
                // otherwise keep a row shown for an earlier item.
                holder.itemView.findViewById<View>(R.id.icSecondDesc)?.goneView()
            }

            // The salary row follows the same rule as the recruit row, using the salary icon and
            // the trimmed salaryContent.
            if (!TextUtils.isEmpty(dailyCompanyCardVO?.salaryContent)) {
                holder.itemView.findViewById<View>(R.id.icThirdDesc)?.visibleView()
                holder.itemView.findViewById<View>(R.id.icThirdDesc)
                    ?.findViewById<ImageView>(R.id.ivIcon)?.run {
                        setImageResource(R.mipmap.ic_today_company_salary)
                    }
                holder.itemView.findViewById<View>(R.id.icThirdDesc)
                    ?.findViewById<TextView>(R.id.tvDesc)?.run {
                        setText(dailyCompanyCardVO?.salaryContent?.trim())
                    }
            } else {
                holder.itemView.findViewById<View>(R.id.icThirdDesc)?.goneView()
            }
        }
    }
}
