/*
 * Binds news entries of a company timeline. Each row shows a source line built from the publish
 * time and site, then the headline and the abstract. A click opens the article's URL in a web page
 * and logs a detail-click point event keyed by the company id.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEventListItemType
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEventListResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * 新闻动态
 */
class CompanyEventNewsItemBinder constructor(
    var encCompanyId: String? = "",
    var companyId: Long = 0
) : KZViewBinder<CompanyEventListResult> {
    override fun convert(
        result: CompanyEventListResult?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        if (result == null) {
            return
        }
        // Other ugcTypes, and items without companyNewsBaseVO, bind nothing.
        if (result.ugcType == CompanyEventListItemType.NEWS.type) {
            val companyNewsBaseVO = result.companyNewsBaseVO
            if (companyNewsBaseVO != null) {
                helper.itemView.findViewById<TextView>(R.id.tvTitle)
                    ?.textAndInVisible("${companyNewsBaseVO.pubTimeStr} ${companyNewsBaseVO.srcWeb}")
                // The interview binder hides tvNewsAbs, but news rows put the headline there.
                helper.itemView.findViewById<TextView>(R.id.tvNewsAbs)?.text =
                    companyNewsBaseVO.title
                helper.itemView.findViewById<TextView>(R.id.tvDesc)
                    ?.textAndVisible(companyNewsBaseVO.abs)
                helper.itemView.setOnClickListener {
                    // A missing ugcUrl is passed as an empty string rather than null; ugcId and
                    // companyId go along with the true flag.
                    KzRouter.intentWeb(
                        companyNewsBaseVO.ugcUrl ?: "",
                        true,
                        companyNewsBaseVO.ugcId, companyId
                    )
                    // P2 is 2 for news, against 5 in the patent binder and 6 in the interview
                    // binder.
                    RenleBexPointer.builder()
                        .addAction("timeline-content-detail-click")
                        .addP1(companyId)
                        .addP2(2)
                        .build().point()
                }
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_event_news
    }
}
