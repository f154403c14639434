/*
 * Binds one holding-company row: the company names from coms go to a rich-text view with "-"
 * passed as plain text, the scale goes through setTextOrGone, and the hold path fills a nested
 * RecyclerView with its own adapter.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.model.HoldCompanyInfo
import app.multiitem.ItemConverter

class CompanyHoldItem(
    private var label: String?
) : ItemConverter<HoldCompanyInfo> {
    override fun getItemLayoutId() = R.layout.view_item_company_hold

    override fun convert(
        item: HoldCompanyInfo?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        holder?.run {
            // A null item skips all binding, so a recycled view keeps whatever the previous row
            // put into it.
            if (item == null) return@run
            itemView.findViewById<TextView>(R.id.tvHoldCompanyName).setRichTextWithClick(
                list = item.coms,
                plainText = "-",
            )

            itemView.findViewById<TextView>(R.id.tvHoldCompanyScale).setTextOrGone(item.scale)

            itemView.findViewById<RecyclerView>(R.id.rvCompanyBusinessHold).run {
                // Every bind installs a fresh layout manager and a fresh
                // CompanyBusinessHoldPathItem adapter, so no nested-list state from a previously
                // bound item carries over.
                layoutManager = LinearLayoutManager(itemView.context)
                CompanyBusinessHoldPathItem().also { rvAdapter ->
                    setAdapter(rvAdapter)
                    // The data is set after the adapter is attached, so the nested list shows this
                    // item's holdPath.
                    rvAdapter.setNewData(item.holdPath)
                }
            }
        }
    }
}
