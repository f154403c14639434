/*
 * Binds one business change record into its row layout: the change type name, the date, and the
 * content before and after the change. Each field goes through textDefaultValue, and the adapter
 * calls convert for each bound position.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessChangeRecordResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.company_business_change_record_item.view.*

class CompanyBusinessChangeRecordItemBinder : KZViewBinder<CompanyBusinessChangeRecordResult.CompanyBusinessChangeRecordContentBean> {
    override fun getItemLayoutId(): Int = R.layout.company_business_change_record_item

    override fun convert(item: CompanyBusinessChangeRecordResult.CompanyBusinessChangeRecordContentBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter) {
        // A null holder or item leaves the row untouched, so a recycled row keeps its previous
        // text.
        if (holder != null && item != null) {
            holder.itemView.run {
                tvChangeName.textDefaultValue(item.typeName)
                tvChangeDate.textDefaultValue(item.date)
                tvChangeBeforeContent.textDefaultValue(item.preContent)
                tvChangeAfterContent.textDefaultValue(item.afterContent)
            }
        }
    }
}
