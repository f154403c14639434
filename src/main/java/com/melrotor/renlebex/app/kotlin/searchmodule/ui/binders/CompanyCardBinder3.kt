/*
 * Binds one company card in the search results. It fills the name (parsed as highlight HTML), the
 * rounded logo, the description, the interview and salary counts and an optional extra message
 * line. It also reports an exposure point on each bind and wires a throttled card click that logs
 * an analytics event and opens company detail. When pageContext is null, the query is passed on as
 * null.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import analytics.ActiveLogRequest
import android.widget.TextView
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.ui.text.TextFormatUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottledClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView
import salary.SingleCompanyCard
import search.SearchStateViewModel

/**
 * 多板块 - 公司卡片 Binder
 */
class CompanyCardBinder3(
    val pageContext: SearchStateViewModel?
) : ItemConverter<SingleCompanyCard> {
    
    override fun getItemLayoutId() = R.layout.card_single_company

    /**
     * Zero gives the "--" placeholder. Any other value, negatives included, is formatted by
     * TextFormatUtils.formatCountWan and wrapped in a prefix and suffix.
     */
    fun formatCount(count: Long): String {
        // 0 显示 "--"
        if (count == 0L) return "--"
        return "已有" + (TextFormatUtils.formatCountWan(count)) + "条"
    }
    
    override fun convert(
        item: SingleCompanyCard?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {

        // A null holder or item returns before any view is touched, so a recycled view keeps
        // whatever it showed before.
        if(holder == null || item == null) return
        // This runs on every bind, not once per item. It uses holder.adapterPosition rather than
        // the position parameter.
        item.exploseMultiSearchResultPoint(pageContext?.query, "company_card", item.companyId, holder.adapterPosition)
        // 公司名称
        holder.itemView.findViewById<TextView>(R.id.tvCompanyName).text = TextFormatUtils.parseEmHtml(TextFormatUtils.firstOrDefault(item.name, item.highlightsName))
        holder.itemView.findViewById<FastImageView>(R.id.ivHeader).loadRoundedUrl(item.logo, 8)
        holder.itemView.findViewById<TextView>(R.id.tvBasicDesc).text = item.basicDesc
        // 数量
        holder.itemView.findViewById<TextView>(R.id.tvInterviewExperienceNum).text = formatCount(item.interviewCount)
        holder.itemView.findViewById<TextView>(R.id.tvPositionSalaryNum).text = formatCount(item.salaryCount)
        // The extra line has a fixed priority. A non-blank former name wins, then a recommendation
        // reason, then the line is hidden. For example, usedNameByQuery "X" with rcmdType 1 and a
        // non-empty reason list still shows the former name.
        if (!item.usedNameByQuery.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.tvExtraMessage).visibleView()
            holder.itemView.findViewById<TextView>(R.id.tvExtraMessage).text = TextFormatUtils.parseEmHtml("曾用名：<em>${item.usedNameByQuery}</em>")
        } else if ((item.rcmdType == 1 || item.rcmdType == 2) && !item.rcmdReasonList.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tvExtraMessage).visibleView()
            if (!item.rcmdReasonList.isNullOrEmpty()) {
                // Only the first recommendation reason is shown; any later entries are ignored.
                holder.itemView.findViewById<TextView>(R.id.tvExtraMessage).text = item.rcmdReasonList!![0]
            }
        } else {
            // Hiding is needed because a recycled holder may still be visible from an earlier
            // bind.
            holder.itemView.findViewById<TextView>(R.id.tvExtraMessage).goneView()
        }
        // 整体卡片点击跳转公司详情
        holder.itemView.findViewById<ShadowLayout>(R.id.slCompanyLayout).setThrottledClick {
            // The query is read from pageContext at click time, not at bind time. The item used
            // for navigation is the one captured by this bind.
            ActiveLogRequest.builder()
                .setAction("search_result_all_tab_click_content")
                .setParam1(pageContext?.query)
                .setParam2("com_card")
                .build()
                .send()
            
            Navigator.openCompanyDetail(item.companyId, "")
        }
    }
}
