/*
 * Binds one executive row, copying the avatar, name and position of a CompanyDetail2.PersonItem
 * into the row layout's views.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import app.model.CompanyDetail2
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.company_business_item_manager_item.view.*

class CompanyBusinessManagerPeopleBinder :
    KZViewBinder<CompanyDetail2.PersonItem> {
    override fun convert(
        bean: CompanyDetail2.PersonItem,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        holder?.itemView?.run {
            // A null avater is passed as an empty string, so setUrl is still called on every bind.
            ivMangerAvatar.setUrl(bean.avater ?: "")
            tvManagerName.textAndVisible(bean.name)
            tvManagerPosition.textAndVisible(bean.position)
        }
    }

    override fun getItemLayoutId(): Int = R.layout.company_business_item_manager_item
}
