/*
 * Binds a divider row from layout_company_tab_guide_divider whose tvContactUs link opens the
 * AppConstants.CONTACT_US web page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import app.multiitem.ItemConverter
import app.push.AppConstants
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class ContactUsBinder : ItemConverter<Any> {

    override fun getItemLayoutId(): Int = R.layout.layout_company_tab_guide_divider

    override fun convert(m: Any?, holder: BaseViewHolder?, p: Int, adapter: KZMultiItemAdapter) {
        // Safe calls turn this into a no-op when the holder or tvContactUs is missing; each bind
        // replaces the earlier listener instead of adding another.
        holder?.itemView?.findViewById<TextView>(R.id.tvContactUs)?.setOnClickListener {
            Navigator.openWebPage(AppConstants.CONTACT_US, false, 0L, 0L)
        }
    }

}
