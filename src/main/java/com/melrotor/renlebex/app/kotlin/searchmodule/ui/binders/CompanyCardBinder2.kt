/*
 * Binds one company row in search results from a SearchCompanyBeanV3: logo, name, profile labels,
 * tags with an optional risk label, and an interview count. A tap on the row opens company detail.
 * Each optional block is set to shown or hidden on every bind, so a recycled row does not carry
 * over the previous company's tags or count. Tag colouring is done by the inflate listener, which
 * is assigned before setTags is called.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.formatCountCapped999
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.tag.KZTagView
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.ui.text.TextFormatUtils.parseEmHtml
import app.multiitem.ItemConverter
import salary.SearchCompanyBeanV3
import app.tag.SuperTextViewTagListener
import app.tag.TagBean

class CompanyCardBinder2 :
    ItemConverter<SearchCompanyBeanV3> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_super_search_compay_result
    }

    override fun convert(
        item: SearchCompanyBeanV3?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {

        item ?: return
        with(helper.itemView) {
            val ivCompany = findViewById<ImageView>(R.id.ivCompany)
            ivCompany.loadRoundedUrl(item.logo, roundingDp = 4)
            val tvCompanyName = findViewById<TextView>(R.id.tvCompanyName)
            // When highlights exist, only the first entry is shown, parsed by parseEmHtml into
            // styled text. For example, highlightsName = [a, b] shows a. A null or empty list
            // shows the plain companyName.
            tvCompanyName.text = if (item.highlightsName.isNullOrEmpty()) {
                item.companyName
            } else {
                parseEmHtml(item.highlightsName!![0])
            }
            val tvCompanyDesc = findViewById<TextView>(R.id.tvCompanyDesc)
            // Labels are joined with " · ", so [x, y] becomes "x · y". A null profileLabel passes
            // null to setTextOrGone.
            tvCompanyDesc.setTextOrGone(item.profileLabel?.joinToString(" · "))
            val companyTags = findViewById<KZTagView>(R.id.companyTags)
            // An empty tag list hides the tag view and skips both the listener and setTags.
            if (item.profileLabelVOsWithRisk.isEmpty()) {
                companyTags.goneView()
            } else {
                companyTags.visibleView()
                // The listener is re-created on every bind so that it captures the current item's
                // riskLevel and needAddRiskLabel result.
                findViewById<KZTagView>(R.id.companyTags).onInflateListener = (object :
                    SuperTextViewTagListener {
                    override fun onTagClick(child: SuperTextView, index: Int, tagBean: TagBean) {
                        // The first tag is the risk label; colour it by risk level
                        if (item.needAddRiskLabel() && index == 0) {
                            // Only riskLevel 1 and 2 set a background and text colour. Any other
                            // level leaves the first tag as the tag view styled it.
                            when (item.riskLevel) {
                                1 -> {
                                    child.setSolid(ColorUtils.getColor(R.color.risk_low_bg))
                                    child.setTextColor(ColorUtils.getColor(R.color.tag_orange))
                                }
                                2 -> {
                                    child.setSolid(ColorUtils.getColor(R.color.risk_mid_bg))
                                    child.setTextColor(ColorUtils.getColor(R.color.tag_red))
                                }
                            }
                        }
                    }
                })
                companyTags.setTags(item.profileLabelVOsWithRisk)
            }
            // The spacer and the count text are shown and hidden together. A count of zero or less
            // hides both.
            if (item.interviewCount > 0) {
                findViewById<Space>(R.id.space).visibleView()
                findViewById<TextView>(R.id.tvInterviewCount).visibleView()
                // The count goes through formatCountCapped999 and is followed by a fixed text
                // suffix.
                findViewById<TextView>(R.id.tvInterviewCount).text =
                    "${item.interviewCount.formatCountCapped999()}条面经"

            } else {
                findViewById<Space>(R.id.space).goneView()
                findViewById<TextView>(R.id.tvInterviewCount).goneView()
            }

            // The listener is set on the whole row view. Both companyId and encCompanyId are
            // passed to company detail.
            setClickListener {
                Navigator.openCompanyDetail(item.companyId, encCompanyId = item.encCompanyId)
            }
        }
    }
}
