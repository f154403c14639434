/*
 * Binds one "related company" row in a risk-follow list: a logo, name and shareholding line, plus
 * a nested list of risk cards shown through a fresh KZMultiItemAdapter. Every click target first
 * posts a null event on the same LiveEventBus channel, then routes elsewhere. The logo, name and
 * percentage open company detail, and "check more" logs an analytics action before opening the
 * company's risk-follow page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRiskRelevanceBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.refresh.QRecyclerView

/**
 * Stateless, so one instance can bind every row, and each convert call rebuilds all of the row's
 * own state.
 */
class RiskFollowRelateBinder : KZViewBinder<CompanyRiskRelevanceBean> {
    override fun getItemLayoutId(): Int = R.layout.company_risk_follow_related_recycle_item

    override fun convert(
        item: CompanyRiskRelevanceBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A new nested adapter is built on each bind, so risk cards from a recycled row never leak
        // into the next company's row.
        val tmpAdapter = KZMultiItemAdapter(arrayListOf())
        tmpAdapter.addItemType(
            ViewTypeRiskFollow.RISK_FOLLOW.type,
            CompanyRiskCardItem().apply {
                // With no item, the card binder is still set up, with id 0 and an empty tag.
                cardId = item?.companyId ?: 0
                eventTag = item?.encCompanyId ?: ""
                pageType = 2
                showDivider = false
                showTopLine = false
            })

        // Nothing on the row is touched when item or holder is null, so a recycled view keeps its
        // earlier content in that case.
        item?.let { it ->
            holder?.itemView?.let {
                // The nested list is optional in the layout (safe call), while the other views
                // below are looked up without one.
                it.findViewById<QRecyclerView>(R.id.rvRiskFollowRelatedBinder)
                    ?.let { recycler ->
                        recycler.adapter = tmpAdapter
                    }
                // The nested data is set after the adapter is attached, and it is set even if the
                // recycler was not found.
                tmpAdapter.setNewData(item.riskCardList)
                it.findViewById<ImageView>(R.id.ivCompanyLogo)
                    .let { img -> img.setUrlAsRound(item.companyLogo, 8) }
                it.findViewById<TextView>(R.id.tvCompanyName)
                    .textDefaultValue(item.companyFullName)
                // Gray title plus the plain percent; with percent "30%" the text reads title +
                // "30%", and only the 13 title characters (two trailing spaces included) get the
                // gray span.
                it.findViewById<TextView>(R.id.tvHolderPercent)
                    .let { tv ->
                        tv.text = textSpanString(
                            title = "该企业的股东，持股比例  ",
                            content = item.percent ?: ""
                        )
                    }
                // "Check more" shows only when the server reports more items.
                when (item.hasMore) {
                    true -> it.findViewById<TextView>(R.id.tvCheckMore).visible()
                    false -> it.findViewById<TextView>(R.id.tvCheckMore).gone()
                }
                it.findViewById<ImageView>(R.id.ivCompanyLogo)
                    .clickWithTrigger {
                        // This null post is sent before every navigation below, so any listener on
                        // this channel is notified before the new page opens.
                        LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_hide_dialog")
                            .post(null)
                        // A missing companyId is sent to the router as 0; encCompanyId is passed
                        // as is.
                        KzRouter.intentCompanyDetail(item.companyId ?: 0L, encCompanyId = item.encCompanyId)
                    }
                it.findViewById<TextView>(R.id.tvCompanyName)
                    .clickWithTrigger {
                        LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_hide_dialog")
                            .post(null)
                        KzRouter.intentCompanyDetail(item.companyId ?: 0L, encCompanyId = item.encCompanyId)
                    }
                it.findViewById<TextView>(R.id.tvHolderPercent)
                    .clickWithTrigger {
                        LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_hide_dialog")
                            .post(null)
                        KzRouter.intentCompanyDetail(item.companyId ?: 0L, encCompanyId = item.encCompanyId)
                    }
                it.findViewById<TextView>(R.id.tvCheckMore)
                    .clickWithTrigger {
                        LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_hide_dialog")
                            .post(null)
                        // Only this click is tracked; the three company-detail clicks send no
                        // analytics.
                        addClickPointer(item.companyId)

                        KzRouter.intentCompanyRiskFollow(encCompanyId = item.encCompanyId, companyId = item.companyId)
                    }
            }
        }
    }

    /**
     * Logs one action event, with the company id (possibly null) as the first parameter.
     */
    private fun addClickPointer(companyId: Long?) {
        RenleBexPointer.builder()
            .addAction("company-business-risk-relation-more-click")
            .addP1(companyId)
            .build()
            .point()
    }

    /**
     * Colors only the title's range; the content keeps the TextView's own color, and a null title
     * gives a span of length 0.
     */
    private fun textSpanString(
        title: String? = "-",
        content: String? = "-"
    ): SpannableString {
        // The app context is used for the color, so no view context is needed here.
        SpannableString(title + content).let {
            it.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        App.get(),
                        R.color.color_AAAAAA
                    )
                ),
                0,
                title?.length ?: 0,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return it
        }
    }
}
