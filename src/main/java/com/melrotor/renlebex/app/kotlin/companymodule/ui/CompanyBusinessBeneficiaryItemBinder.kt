/*
 * Binds one beneficiary row. The name is set as link text built from coms, the scale is shown with
 * a default, and two hint views appear only for some items. A nested RecyclerView lists the item's
 * holdPath through CompanyBusinessBeneficiaryPathItem. The constructor receives encCompanyId and
 * stores it as a property.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.companymodule.model.BeneficiaryBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.company_business_item_beneficiry.view.*

class CompanyBusinessBeneficiaryItemBinder(var encCompanyId: String?) : KZViewBinder<BeneficiaryBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.company_business_item_beneficiry
    }

    override fun convert(item: BeneficiaryBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter) {
        if (holder != null && item != null) {
            holder.itemView.run {
                // Both flags must be true to show the hints; any other mix, such as person true
                // and legal false, hides them both. Setting visibility on both branches keeps a
                // recycled row from carrying over its previous state.
                if (item.person && item.legal) {
                    tvBottomHint.visible()
                    tvBottomHintStart.visible()
                } else {
                    tvBottomHint.gone()
                    tvBottomHintStart.gone()
                }



                tvHoldCompanyName.setLinkText(item.coms, item.name)
                tvHoldCompanyScale.textDefaultValue(item.scale)


                // Each bind builds a new layout manager and adapter, replacing whatever the
                // recycled row had. setNewData then swaps in this item's holdPath.
                val rvCompanyBusinessHold: RecyclerView = holder.itemView.findViewById(R.id.rvCompanyBusinessHold)
                rvCompanyBusinessHold.layoutManager = LinearLayoutManager(holder.itemView.context)
                val companyHoldPathAdapter = CompanyBusinessBeneficiaryPathItem()
                rvCompanyBusinessHold.adapter = companyHoldPathAdapter
                companyHoldPathAdapter.setNewData(item.holdPath)
            }

        }
    }
}
