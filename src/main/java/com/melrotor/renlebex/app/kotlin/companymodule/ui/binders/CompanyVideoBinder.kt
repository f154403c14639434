/*
 * Binds the company-home video card by giving its layout and, on each bind, a click handler on the
 * play frame. The handler opens the video detail page with the bean's short video URL.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import app.multiitem.ItemConverter

class CompanyVideoBinder : ItemConverter<CompanyHomeTypeBean> {

    override fun getItemLayoutId(): Int = R.layout.item_company_home_video

    override fun convert(
        item: CompanyHomeTypeBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // If the holder is null, nothing is bound. A null item or itemBean passes a null URL to
        // the router.
        holder?.itemView?.run {
            findViewById<FrameLayout>(R.id.flPlayVideo).setOnClickWithInterval {
                KzRouter.openVideoDetail(
                    item?.itemBean?.shortVideoUrl,
                    "",
                    ""
                )
            }
        }
    }
}
