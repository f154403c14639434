/*
 * Binds one related-company row for the risk-follow list: the company's logo, name, shareholding
 * line and a nested list of its risk cards. Each bind builds a fresh nested adapter, registers a
 * CompanyRiskCardItem provider for the RISK_FOLLOW type and fills it from the bean. Every
 * clickable view first posts to the same LiveEventBus key and then navigates, either to the
 * company page or to that company's full risk-follow list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import analytics.ActiveLogRequest
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.QRecyclerView
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.model.CompanyRiskRelevanceBean
import app.multiitem.ItemConverter

class RiskFollowBinder : ItemConverter<CompanyRiskRelevanceBean?> {

    // Colors the leading part (start) of the combined text
    private fun buildHighlightedText(start: String?, end: String?): SpannableString {
        // Example: start "AB" and end "5%" give "AB5%" with characters 0 to 1 colored. A null
        // start adds the text "null" to the string but gives a zero-length span, so nothing is
        // colored.
        val text = SpannableString(start + end)
        text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(App.instance, R.color.colorFFCC7A)),
                0,
                start?.length ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_risk_follow_binder
    }

    override fun convert(bean: CompanyRiskRelevanceBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // A new adapter and provider are created on every bind, even when bean is null, so no
        // nested list state carries over between recycled rows.
        val subAdapter = KZMultiItemAdapter(arrayListOf())
        val itemProvider = CompanyRiskCardItem()
        // The card provider gets the company id and encrypted id, falling back to 0 and an empty
        // string when they are missing, plus a fixed page type of 2.
        itemProvider.cardId = bean?.companyId ?: 0L
        itemProvider.eventTag = bean?.encCompanyId ?: ""
        itemProvider.pageType = 2
        itemProvider.showDivider = false
        itemProvider.showTopLine = false
        subAdapter.registerProvider(CompanyRiskType.RISK_FOLLOW.type, itemProvider)
        holder?.itemView?.apply {
            // With a null bean nothing is bound, and the row's views keep whatever they showed
            // before.
            if (bean != null) {
                findViewById<QRecyclerView>(R.id.rvRiskFollowRelatedBinder)?.adapter = subAdapter
                // A null riskCardList passes null to setNewData.
                subAdapter.setNewData(bean.riskCardList?.toMutableList<MultiItemEntity>())

                findViewById<ImageView>(R.id.ivCompanyLogo).loadRoundedUrl(bean.companyLogo, 8)

                findViewById<TextView>(R.id.tvCompanyName).setTextOrHide(bean.companyFullName)
                // Only the fixed label is colored and the percent follows it uncolored. A missing
                // percent leaves just the label.
                findViewById<TextView>(R.id.tvHolderPercent).text = buildHighlightedText("该企业的股东，持股比例  ", bean.percent ?: "")
                // The check-more link is shown only when bean.hasMore is true. Otherwise it is set
                // to gone, so it takes no space.
                if (bean.hasMore) {
                    findViewById<TextView>(R.id.tvCheckMore).visibleView()
                } else {
                    findViewById<TextView>(R.id.tvCheckMore).goneView()
                }
                findViewById<ImageView>(R.id.ivCompanyLogo).setOnClick {
                    // The logo, name and share line all do the same thing: post null on this key,
                    // then open the company, using id 0 when companyId is missing.
                    LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_hide_dialog").post(null)
                    RouteNavigator.openCompany(bean.companyId ?: 0, bean.encCompanyId)
                }
                findViewById<TextView>(R.id.tvCompanyName).setOnClick {
                    LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_hide_dialog").post(null)
                    RouteNavigator.openCompany(bean.companyId ?: 0, bean.encCompanyId)
                }
                findViewById<TextView>(R.id.tvHolderPercent).setOnClick {
                    LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_hide_dialog").post(null)
                    RouteNavigator.openCompany(bean.companyId ?: 0, bean.encCompanyId)
                }
                findViewById<TextView>(R.id.tvCheckMore).setOnClick {
                    LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_hide_dialog").post(null)
                    // Order here is event post, then analytics, then navigation to the full list
                    // for this company.
                    trackMoreClick(bean.companyId)
                    RouteNavigator.openCompanyRiskFollow(0, bean.encCompanyId, bean.companyId)
                }
            }
        }
    }

    private fun trackMoreClick(companyId: Long?) {
        // Sends one analytics event carrying the company id, which may be null.
        ActiveLogRequest.builder().event("company-business-risk-relation-more-click").param(companyId).build().send()
    }
}
