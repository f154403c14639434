/*
 * Fills one row of a KZMultiItemAdapter list with a bankruptcy case: the case number goes into the
 * tag view and five text fields get type, court, respondent, applicant and publish date. The
 * adapter takes the row layout from getItemLayoutId and calls convert for each bound position.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.companymodule.model.BankruptcyCaseBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.company_broke_recombination_recycle_item.view.*

/**
 * 破产重整
 */
class CompanyBrokeRecombinationBinder : KZViewBinder<BankruptcyCaseBean> {
    override fun getItemLayoutId(): Int = R.layout.company_broke_recombination_recycle_item

    override fun convert(
        item: BankruptcyCaseBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // If the item or holder is null, nothing is set, so a recycled row keeps the text it last
        // showed.
        if (item != null && holder != null) {
            holder.itemView?.run {
                // Only the case number uses textAndVisible; the other fields use textDefaultValue.
                svHintTag2.textAndVisible(item.caseNo)
                tvValue1.textDefaultValue(item.type)
                tvValue2.textDefaultValue(item.court)
                tvValue3.textDefaultValue(item.respondent)
                tvValue4.textDefaultValue(item.applicant)
                tvValue5.textDefaultValue(item.publishDateStr)
            }
        }
    }
}
