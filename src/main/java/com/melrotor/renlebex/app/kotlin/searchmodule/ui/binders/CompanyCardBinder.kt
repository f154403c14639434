/*
 * Renders one company search result: logo, name, profile description, risk-coloured tags,
 * interview count, and a search reason or former-name line. Highlighted text comes from the first
 * entry of the backend highlight lists, parsed through parseEmHtml. A tap logs a click event, then
 * opens company detail. onExpose logs an exposure event once per item object by flipping the
 * item's mHasBrowse flag. Both events take the query from the optional searchInfo.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchFilterViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.tag.KZTagView
import analytics.ActiveLogRequest
import analytics.RecModule
import app.multiitem.ItemConverter
import app.tag.SuperTextViewTagListener
import app.tag.TagBean
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import app.ui.text.TextFormatUtils
import salary.SearchCompanyBeanV3
import search.SearchStateViewModel

/**
 * When searchInfo is null, both events send a null query as param1.
 */
class CompanyCardBinder(val searchInfo: SearchStateViewModel?, private val fragment: SearchFilterViewModel?) : ItemConverter<SearchCompanyBeanV3> {

    override fun getItemLayoutId(): Int = R.layout.item_search_company

    override fun convert(item: SearchCompanyBeanV3?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // If either item or holder is null nothing is rebound, so a recycled row keeps its old
        // content.
        item?.let { item ->
            holder?.let { holder ->
                //设置公司logo
                holder.itemView.findViewById<ImageView>(R.id.ivCompany).loadRoundedUrlDefault(item.logo, 4)

                //设置公司名称
                holder.itemView.findViewById<TextView>(R.id.tvCompanyName).text =item.highlightsName.let {
                    // A null or empty highlight list falls back to the plain companyName;
                    // otherwise only the first highlight fragment is shown.
                    if (it.isNullOrEmpty()) {
                        item.companyName
                    } else {
                        TextFormatUtils.parseEmHtml(it[0])
                    }
                }

                //设置描述信息
                holder.itemView.findViewById<TextView>(R.id.tvCompanyDesc).setTextOrGone(item.profileLabel?.joinToString(" · "))

                //设置标签
                val profileLabels = item.profileLabelVOsWithRisk
                // Tags are hidden when there are none; otherwise the view is shown and given a
                // listener bound to this row's item before the tags are set.
                if (profileLabels.isEmpty()) {
                    holder.itemView.findViewById<KZTagView>(R.id.companyTags).goneView()
                } else {
                    holder.itemView.findViewById<KZTagView>(R.id.companyTags).visibleView()
                    holder.itemView.findViewById<KZTagView>(R.id.companyTags).onInflateListener = RiskTagInflateListener(item)
                    holder.itemView.findViewById<KZTagView>(R.id.companyTags).setTags(profileLabels)
                }

                // A count of zero or below hides both the info container and the count text. For
                // example, 7 shows the text "7" followed by the interview-experience suffix.
                if (item.interviewCount > 0) {
                    holder.itemView.findViewById<LinearLayout>(R.id.llInfo).visibleView()
                    holder.itemView.findViewById<TextView>(R.id.tvInterviewCount).visibleView()
                    holder.itemView.findViewById<TextView>(R.id.tvInterviewCount).text = "${item.interviewCount}条面经"
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.llInfo).goneView()
                    holder.itemView.findViewById<TextView>(R.id.tvInterviewCount).goneView()
                }

                // A former-name match takes priority. When usedNameByQuery is blank, the divider
                // shows only if highlightsReason has entries, and the reason shows its first
                // entry. Otherwise an empty string is passed to setTextOrGone.
                if (item.usedNameByQuery.isNullOrBlank()) {
                    holder.itemView.findViewById<View>(R.id.divider).setVisibleOrGone(item.highlightsReason.isNullOrEmpty().not())
                    holder.itemView.findViewById<TextView>(R.id.tvSearchReason)
                        .setTextOrGone(item.highlightsReason.let {
                            if (it.isNullOrEmpty()) {
                                ""
                            } else {
                                TextFormatUtils.parseEmHtml(it[0])
                            }
                        })
                } else {
                    // In the former-name branch, the divider and reason line are always shown,
                    // with the former name wrapped in em tags so it renders emphasised.
                    holder.itemView.findViewById<View>(R.id.divider).visibleView()
                    holder.itemView.findViewById<TextView>(R.id.tvSearchReason).text =
                        TextFormatUtils.parseEmHtml("曾用名：<em>${item.usedNameByQuery}</em>")
                }


                //设置点击事件
                holder.itemView.clickWithTrigger {
                    // The click event records the query, a fixed card label, company id, the
                    // adapter position and the CARD module, and is sent before navigation.
                    ActiveLogRequest.builder()
                        .setAction("search_result_company_tab_click_content")
                        .setParam1(searchInfo?.query)
                        .setParam2("company_card")
                        .setParam3(item.companyId)
                        .setParam4(position)
                        .setParam5(RecModule.CARD)
                        .build()
                        .send()
                    // Navigation passes both the plain and the encrypted company id.
                    RouteNavigator.openCompanyDetail(item.companyId, encCompanyId = item.encCompanyId)
                }
            }
        }
    }

    override fun onExpose(item: SearchCompanyBeanV3?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        super.onExpose(item, view, position, adapter)
        view?.let { view ->
            item?.let { item ->
                if (item.mHasBrowse.not()) {
                    item.mHasBrowse = true
                    ActiveLogRequest.builder()
                        .setAction("search_result_company_tab_expose_content")
                        .setParam1(searchInfo?.query)
                        .setParam2("company_card")
                        .setParam3(item.companyId)
                        .setParam4(position)
                        .build()
                        .send()
                }
            }
        }
    }

    /**
     * Restyles only the first tag, and only when needAddRiskLabel() is true. A riskLevel of 1
     * gives a red fill with white text, and 2 gives an orange fill with orange text. Any other
     * level, or null, leaves the tag's default colours.
     */
    class RiskTagInflateListener(private val item: SearchCompanyBeanV3) : SuperTextViewTagListener {
        override fun onTagClick(child: SuperTextView, index: Int, tagBean: TagBean) {
            if (item.needAddRiskLabel() && index == 0) {
                item.riskLevel?.let {
                    if (it == 1) {
                        child.setSolid(ColorUtils.getColor(R.color.kzsl_red_light_ff5555))
                        child.setTextColor(ColorUtils.getColor(R.color.kzsl_color_white))
                    } else if (it == 2) {
                        child.setSolid(ColorUtils.getColor(R.color.kzsl_orange_150f))
                        child.setTextColor(ColorUtils.getColor(R.color.kzsl_text_orange))
                    }
                }
            }
        }
    }
}
