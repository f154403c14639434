/*
 * Binds a list footer row whose end hint text opens the contact-us web page through KzRouter when
 * tapped; the bound data, position and adapter are never read.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.module.webview.WebUrl
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyBusinessFooterBinder : KZViewBinder<Any> {
    override fun convert(
        data: Any?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        holder?.itemView?.apply {
            findViewById<TextView>(R.id.tvHintEnd)?.setOnClickListener {
                // The false flag and the two zero ids are passed as fixed values on every tap,
                // whatever row or data was bound.
                KzRouter.intentWeb(WebUrl.CONTACT_US, false, 0L, 0L)
            }
        }
    }

    /**
     * The adapter inflates this layout for each footer row that this binder handles.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.company_business_footer
    }
}
