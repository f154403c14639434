/*
 * Fills one shareholding row with the held company's name as a link, the holding scale and the
 * holding path. Each call builds a fresh nested vertical list for the path, so a recycled row
 * never shows an earlier item's path.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.companymodule.model.HoldBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyBusinessHoldItemBinder(
    var encCompanyId: String?
) : KZViewBinder<HoldBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.company_business_item_hold
    }

    override fun convert(
        item: HoldBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // Skips binding when either argument is null, leaving the recycled row's old content
        // visible.
        if (holder == null || item == null) return

        holder.itemView.run {
            // Passes "-" as setLinkText's second argument, where CompanyBusinessHolderBinder
            // passes the shareholder name.
            findViewById<TextView>(R.id.tvHoldCompanyName).setLinkText(item.coms, "-")
            findViewById<TextView>(R.id.tvHoldCompanyScale).textDefaultValue(item.scale)
            // A new LinearLayoutManager and adapter are created on every bind rather than reused
            // from the recycled view.
            holder.itemView.findViewById<RecyclerView>(R.id.rvCompanyBusinessHold).apply {
                layoutManager = LinearLayoutManager(holder.itemView.context)
                val hold = CompanyBusinessHoldPathItem()
                this.adapter = hold
                // Sets the data after the adapter is attached, so the nested list shows the path
                // as soon as it lays out.
                hold.setNewData(item.holdPath)
            }
        }
    }
}
