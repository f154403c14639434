/*
 * Binds one patent record into a shared multi-line text row and opens the patent detail screen
 * when the row is tapped. The first three label and value rows are filled from the bean, and rows
 * four to six are hidden. The row click hands the bean and the binder's two company ids to the
 * router.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.PatentInfoBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * 专利信息 item
 */

class PatentItemBinder(
    var encCompanyId: String? = "",
    var companyId: Long = 0L,
) : KZViewBinder<PatentInfoBean> {

    /**
     * Each view is found by id. When a view is missing from the inflated layout, the `?.run` block
     * is skipped and nothing fails.
     */
    override fun convert(
        bean: PatentInfoBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null bean skips all binding, including the click listener.
        if (bean != null) {
            val res = helper.itemView.context.resources
            helper.itemView.findViewById<TextView>(R.id.tvTitle)?.run {
                textAndInVisible(this, bean.title)
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.run {
                // Each label is a bullet, a localized string resource and a full-width colon.
                text = "• " + res.getString(R.string.patent_type) + "："
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.run {
                text = "• " + res.getString(R.string.law_state) + "："
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.run {
                text = "• " + res.getString(R.string.apply_date) + "："
            }
            // 隐藏这3个控件
            helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.run {
                gone(this)
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.run {
                gone(this)
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc6Pre)?.run {
                gone(this)
            }

            helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.run {
                textAndInVisible(this, bean.kindCodeDesc.toString())
            }

            // This row is typed as `QMUISpanTouchFixTextView`, so a plain `TextView` under this id
            // would throw a cast error on bind.
            helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.run {
                textAndInVisible(this, bean.legalStatusDesc.toString())
            }

            helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.run {
                textAndInVisible(this, bean.applyDateStr.toString())
            }

            // 隐藏这3个控件
            helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.run {
                gone(this)
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.run {
                gone(this)
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc6)?.run {
                gone(this)
            }

            // The lambda reads `companyId` and `encCompanyId` from the binder when the click
            // fires, so reassigning those vars after binding changes where later taps go.
            helper.itemView.clickWithTrigger {
                KzRouter.intentPatentDetail(bean, companyId, encCompanyId)

            }
        }
    }

    /**
     * The adapter inflates this layout for every patent row.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_multy_line_text
    }
}
