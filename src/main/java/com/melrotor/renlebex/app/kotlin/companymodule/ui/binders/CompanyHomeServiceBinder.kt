/*
 * Binds the company-home row for a company's business services. From companyYeWuVO it fills two
 * sub-layouts built alike, one for products and one for projects, each with a logo, count text,
 * percentage text and tags. Each block is shown only when its count is above zero, and the divider
 * only when both are. A tap on the shadow container sends a click event and opens the enterprise
 * service page. When the service object is null, nothing is bound, including the click.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.tag.KZTagView

/**
 * 公司首页-公司服务提示
 */
class CompanyHomeServiceBinder : KZViewBinder<CompanyHomeTypeBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_home_company_service
    }

    override fun convert(item: CompanyHomeTypeBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        holder?.itemView?.run {
            item?.itemBean?.companyYeWuVO?.let {
                // Both blocks use the same child ids, so each lookup is scoped to its own
                // container through run; a search from the row would stop at the first match.
                findViewById<View>(R.id.clServiceLayout1).run {
                    // A hidden block is still filled, so its texts and tags are set whatever the
                    // count.
                    visible(it.productCount > 0)
                    findViewById<ImageView>(R.id.ivLogo).setImageResource(R.mipmap.ic_service_manager_product)
                    // The text shows productCountStr, while visibility depends on the numeric
                    // productCount.
                    findViewById<TextView>(R.id.tvServiceName).text = "经营产品 ${it.productCountStr} 个"
                    findViewById<TextView>(R.id.tvHint2).text = it.productPercent
                    findViewById<KZTagView>(R.id.rlvServiceTags).setStringTags(it.productList)
                }
                findViewById<View>(R.id.clServiceLayout2).run {
                    visible(it.projectCount > 0)
                    findViewById<ImageView>(R.id.ivLogo).setImageResource(R.mipmap.ic_service_project_info)
                    findViewById<TextView>(R.id.tvServiceName).text = "项目信息 ${it.projectCountStr} 个"
                    findViewById<TextView>(R.id.tvHint2).text = it.projectPercent
                    findViewById<KZTagView>(R.id.rlvServiceTags).setStringTags(it.projectTotalList)

                }
                // The divider sits between the two blocks, so 3 products and 0 projects hides it.
                findViewById<TextView>(R.id.midLine).visible(it.projectCount > 0 && it.productCount > 0)
                // The listener is attached inside let, so this bind gives no click to rows without
                // service data.
                findViewById<ShadowLayout>(R.id.slCompanyServiceLayout).clickWithTrigger {
                    RenleBexPointer.builder()
                            .addAction("company_major_click")
                            .addP1(item?.itemBean?.companyId)
                            .build()
                            .point()
                    KzRouter.intentInterPriseService(item?.itemBean?.encCompanyId, item?.itemBean?.companyId)
                }
            }
        }
    }

}
