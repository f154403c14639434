/*
 * Fills a company row from a CompanyWeiboResult: a rounded logo, the name, the industry and an
 * optional description. Tapping the row opens bean.url through the web route, but only when the
 * url has text.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import app.model.CompanyWeiboResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyWeiboItemBinder : KZViewBinder<CompanyWeiboResult> {

    override fun convert(
        bean: CompanyWeiboResult?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null bean returns before any view is set, leaving a recycled row's earlier content in
        // place.
        bean ?: return
        // The corner radius is 4dp, converted to pixels by dp2px before it is passed to the image
        // loader.
        helper.itemView.findViewById<ImageView>(R.id.ivCompanyLogo).setUrlAsRound(bean.icon, dp2px(4))

        helper.itemView.findViewById<TextView>(R.id.tvCompanyName).text = bean.name
        helper.itemView.findViewById<TextView>(R.id.tvIndustry).text = bean.industry

        // Only the description goes through textAndVisible; name and industry are assigned
        // directly whatever their value.
        helper.itemView.findViewById<TextView>(R.id.tvDesc).textAndVisible(bean.desc)

        helper.itemView.clickWithTrigger {
            // The url is checked at click time on the bean captured at bind. This check guards the
            // !! below, and a null or empty url makes the tap do nothing.
            if (!bean.url.isNullOrEmpty()) {
                KzRouter.intentWeb(bean.url!!)
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_weibo
    }
}
