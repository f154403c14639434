/*
 * Binds the company strength card in a multi-type list. From the item's strength header it picks a
 * logo and a progress image by strengthPercent, shows the description, builds a three-part
 * highlighted hint and a row of labelled tags, and wires a click. Both images use the same ratio
 * bands, while the highlight color is one fixed resource. Binding stops silently when the holder,
 * item, item bean or strength header is null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyStrengthBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.item_company_home_strength.view.*

class CompanyHomeStrengthBinder : KZViewBinder<CompanyHomeTypeBean> {


    // Runs on each bind. The nested run blocks make the strength header the receiver, so the
    // unqualified fields below are read from it.
    override fun convert(item: CompanyHomeTypeBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        val itemView = holder?.itemView ?: return
        item ?: return
        item.itemBean?.run {
            comStrengthHeadVO?.run {
                itemView.findViewById<ImageView>(R.id.ivRiskLogo).setImageResource(getRiskLogoByLevel())
                itemView.findViewById<ImageView>(R.id.ivProgress).setImageResource(getRiskProgressByLevel())
                itemView.tvRiskTitle.textAndVisible(strengthDesc)
                // Only the middle segment uses style 1, so setLinkText renders just the percentage
                // in the highlight color passed below; the outer segments are fixed labels.
                val strengthTitleList = mutableListOf<LinkTextBean>().apply {
                    add(LinkTextBean(text = "\u516c\u53f8\u5b9e\u529b\u9ad8\u4e8e "))
                    add(LinkTextBean(strengthPercentDesc.toString(), style = 1))
                    add(LinkTextBean(text = " \u540c\u884c\u4e1a\u516c\u53f8"))
                }
                itemView.tvRiskHint.setLinkText(strengthTitleList, "", ColorUtils.getColor(getRiskHighColorByLevel()))
                // Only non-empty descriptions become tags, always in this order. If all six are
                // empty, the tag view receives an empty list.
                val tagList = mutableListOf<String>().apply {
                    if (!strengthRegistCapiDesc.isNullOrEmpty()) add("\u8d44\u672c\u5b9e\u529b:${strengthRegistCapiDesc}")
                    if (!strengthSalaryDesc.isNullOrEmpty()) add("\u85aa\u916c\u5de5\u8d44:${strengthSalaryDesc}")
                    if (!strengthStartDateDesc.isNullOrEmpty()) add("\u8fdb\u5165\u5e02\u573a\u65f6\u671f:${strengthStartDateDesc}")
                    if (!strengthProvinceDesc.isNullOrEmpty()) add("\u5730\u57df\u5b9e\u529b:${strengthProvinceDesc}")
                    if (!strengthInvestmentDesc.isNullOrEmpty()) add("\u6295\u8d44\u5b9e\u529b:${strengthInvestmentDesc}")
                    if (!strengthKnowledgeRightDesc.isNullOrEmpty()) add("\u77e5\u8bc6\u4ea7\u6743\u5b9e\u529b:${strengthKnowledgeRightDesc}")
                }
                itemView.kzTagView.setStringTags(tagList)
                // Each click first logs company_strength_click with companyId, then navigates only
                // when link is non-empty.
                itemView.clickWithTrigger {
                    RenleBexPointer.builder().addAction("company_strength_click").addP1(companyId).build().point()
                    if (!link.isNullOrEmpty()) KZProtocolHelper.dispatchTarget(link)
                }
            }
        }

    }

    override fun getItemLayoutId() = R.layout.item_company_home_strength

    override fun onExpose(item: CompanyHomeTypeBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        super.onExpose(item, itemView, position, adapter)
        item ?: return
        item.itemBean?.run {
            comStrengthHeadVO
        }
    }

    private fun CompanyStrengthBean.getRiskLogoByLevel(): Int {
        // when takes the first matching range, so a shared bound goes to the lower band: 0.3 gives
        // low, 0.5 gives mid, 0.7 gives mid and 1.0 gives high. Anything outside 0..1 falls to the
        // low image.
        return when (strengthPercent) {
            in 0.0..0.3 -> R.mipmap.ic_company_strength_low
            in 0.3..0.7 -> R.mipmap.ic_company_strength_mid
            in 0.7..1.0 -> R.mipmap.ic_company_strength_high
            else -> R.mipmap.ic_company_strength_low

        }
    }


    private fun CompanyStrengthBean.getRiskProgressByLevel(): Int {
        // Uses the same bands and boundary handling as getRiskLogoByLevel, so the ring image
        // matches the logo for every ratio.
        return when (strengthPercent) {
            in 0.0..0.3 -> R.mipmap.ic_company_strength_circle_low
            in 0.3..0.7 -> R.mipmap.ic_company_strength_circle_mid
            in 0.7..1.0 -> R.mipmap.ic_company_strength_circle_high
            else -> R.mipmap.ic_company_strength_circle_low
        }
    }

    // Takes no level input and returns one color resource id, which the call site turns into a
    // color int through ColorUtils.
    private fun getRiskHighColorByLevel(): Int {
        return R.color.color_00A382

    }
}
