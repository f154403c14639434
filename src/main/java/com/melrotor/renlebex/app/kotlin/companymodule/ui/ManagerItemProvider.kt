/*
 * Binds one person item into the manager list row, filling the avatar, name and position. The
 * layout comes from getItemLayoutId.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import app.model.CompanyDetail2
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView

class ManagerItemProvider : ItemConverter<CompanyDetail2.PersonItem> {
    override fun convert(bean: CompanyDetail2.PersonItem, holder: BaseViewHolder?, index: Int, adapter: KZMultiItemAdapter?) {
        // A null holder or itemView binds nothing.
        holder?.itemView?.let { itemView ->
            itemView.findViewById<FastImageView>(R.id.ivMangerAvatar).setUrl(bean.avater ?: "")
            // Name and position both go through setTextOrGone.
            itemView.findViewById<TextView>(R.id.tvManagerName).setTextOrGone(bean.name)
            itemView.findViewById<TextView>(R.id.tvManagerPosition).setTextOrGone(bean.position)
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_manager_item_list
}
