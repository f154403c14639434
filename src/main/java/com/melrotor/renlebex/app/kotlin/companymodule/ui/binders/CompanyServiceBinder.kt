/*
 * Fills a company's business-services header from the item's companyYeWuVO. There are two panels,
 * products and projects, and each is shown only when its count is above zero. A divider between
 * them appears only when both panels are shown. The shadowed container, when tapped, logs a click
 * event and then opens the enterprise service screen. If helper, item, itemBean or companyYeWuVO
 * is null, nothing is bound and no listener is attached.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import app.multiitem.ItemConverter
import app.ui.extensions.setVisibleOrGone
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottledClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.tag.KZTagView

class CompanyServiceBinder : ItemConverter<CompanyHomeTypeBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.company_home_header_layout_services2
    }

    /**
     * Unlike the other binders, helper and adapter are nullable here, and every step is reached
     * through safe calls.
     */
    override fun convert(
        item: CompanyHomeTypeBean?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // 经营业务
        helper?.itemView?.apply {
            item?.apply {

                // 经营产品
                itemBean?.companyYeWuVO?.apply {
                    // Both panels reuse one child layout with the same ids. The children are
                    // therefore looked up inside each panel's view, because searching from the row
                    // root would find the first panel's children twice.
                    findViewById<View>(R.id.clServiceLayout1).apply {
                        // Visibility follows the numeric productCount, which hides the panel for
                        // zero or any negative value. The title instead shows the preformatted
                        // productCountStr.
                        setVisibleOrGone(productCount > 0)
                        findViewById<ImageView>(R.id.ivLogo).setImageResource(R.mipmap.company_home_icon_service_operate01)
                        findViewById<TextView>(R.id.tvServiceName).text =
                            "经营产品 $productCountStr 个"
                        findViewById<TextView>(R.id.tvHint2).text = productPercent
                        // The product tags come from productList. The project panel below uses
                        // projectTotalList.
                        findViewById<KZTagView>(R.id.rlvServiceTags).setStringTags(productList)
                    }

                    // 项目信息
                    findViewById<View>(R.id.clServiceLayout2).apply {
                        // Same rule as the product panel: hidden unless projectCount is above
                        // zero.
                        setVisibleOrGone(projectCount > 0)
                        findViewById<ImageView>(R.id.ivLogo).setImageResource(R.mipmap.company_home_icon_service_operate02)
                        findViewById<TextView>(R.id.tvServiceName).text =
                            "项目信息 $projectCountStr 个"
                        findViewById<TextView>(R.id.tvHint2).text = projectPercent
                        findViewById<KZTagView>(R.id.rlvServiceTags).setStringTags(projectTotalList)
                    }

                    findViewById<TextView>(R.id.midLine).run {
                        // With productCount 3 and projectCount 0, the product panel shows and both
                        // the project panel and this divider are hidden. With 3 and 2, all three
                        // show.
                        setVisibleOrGone(projectCount > 0 && productCount > 0)
                    }

                    // The listener is set inside the companyYeWuVO block, so a row without that
                    // object gets no new listener.
                    findViewById<ShadowLayout>(R.id.slCompanyServiceLayout).setThrottledClick {
                        // The event is sent before navigating, with companyId as its first
                        // parameter. A null itemBean passes null.
                        ActiveLogRequest.builder().setAction("company_major_click")
                            .setParam1(itemBean?.companyId).build().send()
                        // Both the encrypted and the plain company id are passed, either of which
                        // may be null.
                        Navigator.openEnterpriseService(
                            itemBean?.encCompanyId,
                            itemBean?.companyId
                        )
                    }
                }
            }
        }


    }

}
