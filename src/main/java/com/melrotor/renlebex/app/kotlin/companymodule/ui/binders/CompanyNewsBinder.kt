/*
 * Binds a company-detail news row. convert fills the header, headline and abstract from the item's
 * news object and makes the whole row clickable. openNewsDetail then opens the news page and sends
 * a click log, and the constructor's contentId serves as both a routing argument and the log
 * target.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.model.CompanyEventListResult
import app.model.RiskType
import app.multiitem.ItemConverter
import analytics.ActiveLogRequest
import home.recommend.UniversalCardBean

/**
 * 公司详情 新闻
 */
class CompanyNewsBinder(
    private var bizTag: String?,
    private var contentId: Long,
) : ItemConverter<CompanyEventListResult> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_detail_news
    }


    private fun openNewsDetail(
        news: UniversalCardBean,
        binder: CompanyNewsBinder,
        view: View?
    ) {



        // A null ugcUrl is passed as an empty string; ugcId and the binder's contentId go along as
        // further page arguments.
        RouteNavigator.openWebPage(news.ugcUrl ?: "", true, news.ugcId, binder.contentId)

        // Sent after the page is opened, with type 2 and contentId as the target.
        ActiveLogRequest.builder().action("timeline-content-detail-click").targetId(binder.contentId)
            .type(2).build()
            .send()
    }

    override fun convert(
        item: CompanyEventListResult?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        item ?: return
        // Rows whose ugcType is not the news type, or that carry no news object, are left unbound.
        if (item.ugcType !=   RiskType.NEWS.type) {
            return
        }
        val news = item.companyNewsBaseVO
        news?:return

        helper.itemView.apply {
            // Joins publish time and source with a single space.
            findViewById<TextView?>(R.id.tvTitle)?.setTextOrHide(news.pubTimeStr+" "+news.srcWeb)
            findViewById<TextView?>(R.id.tvNewsAbs)?.text = news.title

            findViewById<TextView?>(R.id.tvDesc)?.setTextOrGone(news.abs)


            this.setOnClickListener {
                openNewsDetail(
                    news, this@CompanyNewsBinder,
                    it
                )
            }
        }
    }
}
