/*
 * Binds one bankruptcy case record into a list row for the multi-item adapter, which takes the row
 * layout from getItemLayoutId and passes each item and its view holder to convert. convert looks
 * up six views in that layout. It puts the case number through setTextOrGone and the other five
 * fields through setTextOrDefault, imported here as setTextWithDefault.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault as setTextWithDefault
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.model.BankruptcyCaseBean
import app.multiitem.ItemConverter

class CaseInfoItemProvider : ItemConverter<BankruptcyCaseBean> {
    override fun convert(
        item: BankruptcyCaseBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item, holder or itemView ends binding early and leaves the row's views untouched.
        item ?: return
        holder ?: return
        val itemView = holder.itemView ?: return
        // The view svHintTag2 must really be a SuperTextView, or the typed lookup fails at
        // runtime.
        val tvCaseName: SuperTextView = itemView.findViewById(R.id.svHintTag2)
        tvCaseName.setTextOrGone(item.caseNo)
        val tvValue1: TextView = itemView.findViewById(R.id.tvValue1)
        tvValue1.setTextWithDefault(item.type)
        val tvValue2: TextView = itemView.findViewById(R.id.tvValue2)
        tvValue2.setTextWithDefault(item.court)
        val tvValue3: TextView = itemView.findViewById(R.id.tvValue3)
        tvValue3.setTextWithDefault(item.respondent)
        val tvValue4: TextView = itemView.findViewById(R.id.tvValue4)
        tvValue4.setTextWithDefault(item.applicant)
        val tvValue5: TextView = itemView.findViewById(R.id.tvValue5)
        tvValue5.setTextWithDefault(item.publishDateStr)
    }

    /**
     * This layout must contain svHintTag2 and tvValue1 to tvValue5, because convert uses them
     * without null checks.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.gs_item_case_info
    }
}
