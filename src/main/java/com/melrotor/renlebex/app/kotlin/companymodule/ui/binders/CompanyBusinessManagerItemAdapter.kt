/*
 * Binds person rows of a company detail list. convert casts each item to PersonItem, and bindItem
 * sets the avatar, name and position, then registers clItem for child clicks.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import app.model.CompanyDetail2
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.bindText
import com.melrotor.renlebex.view.image.FastImageView

/**
 * Every bound item must be a non-null CompanyDetail2.PersonItem, or the cast in convert throws.
 */
class CompanyBusinessManagerItemAdapter(layoutResId: Int = R.layout.company_business_item_manager_item) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        bindItem(holder, item as CompanyDetail2.PersonItem)
    }

    protected fun bindItem(holder: BaseViewHolder, bean: CompanyDetail2.PersonItem) {
        val itemView = holder.itemView
        // orEmpty turns a null avatar into an empty string, so setUrl never receives null.
        itemView.findViewById<FastImageView>(R.id.ivMangerAvatar).setUrl(bean.avater.orEmpty())
        itemView.findViewById<TextView>(R.id.tvManagerName).bindText(bean.name)
        itemView.findViewById<TextView>(R.id.tvManagerPosition).bindText(bean.position)
        holder.addOnClickListener(R.id.clItem)
    }
}
