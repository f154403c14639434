/*
 * Binds a company record into a list row: a rounded logo, the name, and a description capped at
 * two lines with a "More" link. The link's visibility is decided in a posted callback, because the
 * description's text layout only exists after the view is measured. Tapping "More" lifts the line
 * cap and hides the link. Every bind puts the cap back to two lines, so a recycled row starts
 * collapsed even if it was expanded before.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.model.CompanyAppResult
import app.multiitem.ItemConverter

class CompanyInfoBinder2 : ItemConverter<CompanyAppResult> {

    override fun getItemLayoutId() = R.layout.board_item_company_info2

    /**
     * A null item returns without touching the row, so the views keep whatever the previous bind
     * left in them.
     */
    override fun convert(item: CompanyAppResult?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        if (item != null) {
            val companyAppResult = item

            // The trailing "?: Unit" only turns a missing view into a no-op. The 4.dp argument is
            // converted to pixels by the dp extension.
            helper.itemView.findViewById<ImageView>(R.id.ivLogo)?.loadRoundedUrlDefault(
                companyAppResult.icon,
                4.dp
            ) ?: Unit
            helper.itemView.findViewById<TextView>(R.id.tvName)?.apply {
                text = companyAppResult.name
            } ?: Unit

            // The posted runnable runs after the rest of convert, so it measures the new text
            // under the two-line cap set below. Line index 1 is the second line: if it has an
            // ellipsis count of 3, "More" shows, and with 0 it is gone.
            helper.itemView.findViewById<TextView>(R.id.tvDesc)?.post {
                // "More" is shown only when the second line of the description is cut off
                val suffixCount = helper.itemView.findViewById<TextView>(R.id.tvDesc)?.layout?.getEllipsisCount(1) ?: 0
                helper.itemView.findViewById<TextView>(R.id.tvMoreText)
                    ?.setVisibleOrGone(suffixCount > 0)
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc)?.apply {
                // A recycled view may still hold an expanded description, so the layout's cap is restored.
                maxLines = 2
                setTextOrGone(companyAppResult.desc)
            } ?: Unit
            helper.itemView.findViewById<TextView>(R.id.tvMoreText)?.apply {
                clickWithInterval {
                    helper.itemView.findViewById<TextView>(R.id.tvDesc)?.apply {
                        // Removing the line cap shows the full description. "More" then hides
                        // itself until the next bind.
                        maxLines = Int.MAX_VALUE
                    } ?: Unit
                    goneView()
                }
            } ?: Unit
        }


    }
}
