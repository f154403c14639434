/*
 * Binds one BeneficiaryBean to a row of a multi-item list: it toggles the two bottom hint views,
 * fills the holder name and scale text, and feeds the item's holdPath into a nested RecyclerView.
 * Everything shown in the row comes from the item passed to convert.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.model.BeneficiaryBean
import app.velvovo.LinkTextBean
import app.multiitem.ItemConverter

class CompanyHoldProvider(sectionTitle:String?) : ItemConverter<BeneficiaryBean> {
    private var sectionTitle:String? = sectionTitle
    override fun convert(item: BeneficiaryBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter) {
        if (holder == null || item == null) return
        val itemView = holder.itemView
        // Both hints appear only when person and legal are both true. Every other combination
        // hides them, so a recycled row never keeps hints from a previous item.
        if (item.person && item.legal) {
            itemView.findViewById<TextView>(R.id.tvBottomHint).visibleView()
            itemView.findViewById<TextView>(R.id.tvBottomHintStart).visibleView()
        } else {
            itemView.findViewById<TextView>(R.id.tvBottomHint).goneView()
            itemView.findViewById<TextView>(R.id.tvBottomHintStart).goneView()
        }
        itemView.findViewById<TextView>(R.id.tvHoldCompanyName).setRichTextWithClick(item.coms?.toMutableList<LinkTextBean?>(), item.name)
        itemView.findViewById<TextView>(R.id.tvHoldCompanyScale).setTextOrDefault(item.scale)

        // A new layout manager and path adapter are built on every bind, so the nested list shows
        // only this item's holdPath, not data left over from the row's previous item.
        holder.itemView.findViewById<RecyclerView>(R.id.rvCompanyBusinessHold).apply {
            layoutManager = LinearLayoutManager(holder.itemView.context)
            val pathAdapter = CompanyBusinessBeneficiaryPathItem()
            this.adapter = pathAdapter
            pathAdapter.setNewData(item.holdPath)
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_business_item_beneficiry
    }
}
