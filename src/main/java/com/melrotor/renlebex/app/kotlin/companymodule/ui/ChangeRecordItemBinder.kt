/*
 * Fills one row of a multi-item list with a company business change record. The adapter supplies
 * the item and the view holder, and the binder writes the record's type name, date, and before and
 * after content into the row inflated from item_company_change_record.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import kotlinx.android.synthetic.main.item_company_change_record.view.*
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessChangeRecordResult
import app.multiitem.ItemConverter

internal class ChangeRecordItemBinder :
    ItemConverter<CompanyBusinessChangeRecordResult.CompanyBusinessChangeRecordContentBean> {
    override fun getItemLayoutId() = R.layout.item_company_change_record
    override fun convert(
        item: CompanyBusinessChangeRecordResult.CompanyBusinessChangeRecordContentBean?,
        viewHolder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        val data = item
        // A missing holder or item ends the call without touching any view, so a recycled row
        // keeps whatever text it showed before.
        val helper = viewHolder ?: return
        data ?: return
        helper.itemView.run {
            tvChangeName.setTextOrDefault(data.typeName)
            tvChangeDate.setTextOrDefault(data.date)
            tvChangeBeforeContent.setTextOrDefault(data.preContent)
            tvChangeAfterContent.setTextOrDefault(data.afterContent)
        }
    }
}
