/*
 * Shows one company app with a rounded icon, a name and a description folded to the layout's line
 * cap, plus a "more" button that expands it. The original maxLines is saved once in a view tag and
 * restored on every bind, so an expansion never carries over to a recycled row. The "more"
 * button's visibility is decided after layout by checking for ellipsis, and tapping it lifts the
 * cap and hides itself.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyAppResult
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyAppItemBinder : KZViewBinder<CompanyAppResult> {
    override fun getItemLayoutId(): Int = R.layout.item_company_app

    override fun convert(
        bean: CompanyAppResult?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        bean?.let { data ->
            helper.itemView.findViewById<ImageView>(R.id.ivLogo)?.setUrlAsRound(data.icon, 4.dp2px())
            helper.itemView.findViewById<TextView>(R.id.tvName)?.text = data.name
            // Show the "more" button only when the description gets ellipsized
            helper.itemView.findViewById<TextView>(R.id.tvDesc)?.post {
                // Line index 1 is the second line; with a two-line cap and text needing four
                // lines, that line is ellipsized, the count is above 0 and "more" shows. A null
                // layout gives 0.
                val ellipsisCount = helper.itemView.findViewById<TextView>(R.id.tvDesc).layout?.getEllipsisCount(1)
                    ?: 0
                helper.itemView.findViewById<TextView>(R.id.tvMoreText)?.visible(ellipsisCount > 0)
            }
            // The first bind stores the layout's cap under the R.id.tvDesc tag key; later binds
            // read it back, undoing an Integer.MAX_VALUE left by an earlier "more" tap.
            helper.itemView.findViewById<TextView>(R.id.tvDesc)?.let { tv ->
                tv.maxLines = (tv.getTag(R.id.tvDesc) as? Int) ?: tv.maxLines.also { cap -> tv.setTag(R.id.tvDesc, cap) }
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc)?.textAndVisible(data.desc)
            // Expanding sets no tag, so the next bind of this view restores the saved cap.
            helper.itemView.findViewById<TextView>(R.id.tvMoreText)?.clickWithTrigger {
                helper.itemView.findViewById<TextView>(R.id.tvDesc)?.maxLines = Integer.MAX_VALUE
                it.gone()
            }
        }
    }
}
