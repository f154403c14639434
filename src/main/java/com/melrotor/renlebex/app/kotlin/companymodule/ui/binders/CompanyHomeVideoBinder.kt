/*
 * Binds the company video card. The only work per bind is attaching a click to the play frame,
 * which opens the video detail screen with the item's short video URL.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyHomeVideoBinder : KZViewBinder<CompanyHomeTypeBean> {


    override fun getItemLayoutId() = R.layout.item_company_home_video

    override fun convert(item: CompanyHomeTypeBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        val itemView = holder?.itemView ?: return
        itemView.findViewById<FrameLayout>(R.id.flPlayVideo).clickWithTrigger {
            // The URL is read when the click happens, not at bind time. A null item or item bean
            // passes a null URL, and the other two arguments are empty strings.
            KzRouter.intentVideoDetailActivity(item?.itemBean?.shortVideoUrl, "", "")
        }
    }
}
