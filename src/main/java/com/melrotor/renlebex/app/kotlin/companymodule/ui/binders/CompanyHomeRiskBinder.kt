/*
 * Binds a company-home list row that shows a company's risk level. convert fills the logo,
 * progress image, title, a coloured percentage hint, a total count and a tag list from the item's
 * risk level object, then makes the whole row a tracked click that opens the risk page. onExpose
 * sends an exposure event and uses the itemShowed flag on the risk data so that each bean reports
 * it only once. The three private lookups turn the riskLevel string into the image and colour
 * resources that convert uses. maxLines caps the tag view's lines and is 99 unless the caller
 * passes another value.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeRiskLevelBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.tag.KZTagView

class CompanyHomeRiskBinder(val maxLines: Int = 99) : KZViewBinder<CompanyHomeTypeBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_home_risk
    }

    override fun onExpose(
            item: CompanyHomeTypeBean?,
            itemView: View?,
            position: Int,
            adapter: KZMultiItemAdapter?
    ) {
        super.onExpose(item, itemView, position, adapter)
        // When the item or its risk data is null, no event is sent and no flag is set.
        val riskData = item?.itemBean?.companyRiskDataVO
        // Report the exposure only once per item
        if (riskData != null && !riskData.itemShowed) {
            // The flag lives on the data bean, not on the view, so a recycled view showing the
            // same bean does not report again.
            riskData.itemShowed = true
            RenleBexPointer.builder()
                    .addAction("company_index_risk_expose")
                    .addP1(item?.itemBean?.companyId)
                    .addP2(riskData.companyRiskLevelVO?.riskLevelStr)
                    .build()
                    .point()
        }
    }

    override fun convert(item: CompanyHomeTypeBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        holder?.itemView?.run {
            item?.let { data ->
                val levelVO = data.itemBean?.companyRiskDataVO?.companyRiskLevelVO
                // With no level object, none of these views are touched, so the row keeps whatever
                // the previous bind set; the click listener below is still attached.
                if (levelVO != null) {
                    findViewById<ImageView>(R.id.ivRiskLogo).setImageResource(getRiskLogoByLevel(levelVO))
                    findViewById<ImageView>(R.id.ivProgress).setImageResource(getRiskProgressByLevel(levelVO))
                    findViewById<TextView>(R.id.tvRiskTitle).textAndVisible(levelVO.riskLevelStr)
                    // The hint is built from three segments, and only the middle percentage
                    // segment has style 1. setLinkText gets the level colour, so riskPercent 35 at
                    // level "1" shows "35%" in that level's colour.
                    val linkTextBeanList = ArrayList<LinkTextBean>()
                    linkTextBeanList.add(LinkTextBean("风险等级高于 "))
                    linkTextBeanList.add(LinkTextBean("${levelVO.riskPercent}%", style = 1))
                    linkTextBeanList.add(LinkTextBean(" 同行业公司"))
                    findViewById<TextView>(R.id.tvRiskHint)
                            .setLinkText(linkTextBeanList, "", ColorUtils.getColor(getRiskHighColorByLevel(levelVO)))
                    findViewById<TextView>(R.id.tvRiskTotalHint).textAndVisible("风险总数 ${levelVO.totalCount} 条")
                    // Tags come in a fixed order: the business status first, if it is non-empty,
                    // then each entry of every map in riskLabels as "key·value". For example, a
                    // map {A=3} adds "A·3".
                    val tags = mutableListOf<String>()
                    if (!levelVO.businessStatusStr.isNullOrEmpty()) {
                        tags.add(levelVO.businessStatusStr)
                    }
                    levelVO.riskLabels?.forEach { risk ->
                        risk.forEach { riskMap ->
                            val tag = riskMap.key + "·" + riskMap.value
                            tags.add(tag)
                        }
                    }
                    // The constructor's cap is applied again on every bind, before the tags are
                    // set.
                    findViewById<KZTagView>(R.id.kzTagView).maxLines = maxLines
                    findViewById<KZTagView>(R.id.kzTagView).setStringTags(tags)
                    // The hint is shown only for levels "1" and "2". Any other level hides it,
                    // even though its text was set above.
                    findViewById<TextView>(R.id.tvRiskHint).visible(levelVO.riskLevel == "1" || levelVO.riskLevel == "2")
                }
            }
            // The listener is set on the whole row on each bind. It reads item when clicked, sends
            // the click event and then routes with both encCompanyId and companyId.
            clickWithTrigger {
                RenleBexPointer.builder()
                        .addAction("company_index_risk_click")
                        .addP1(item?.itemBean?.companyId)
                        .addP2(item?.itemBean?.companyRiskDataVO?.companyRiskLevelVO?.riskLevelStr)
                        .build()
                        .point()
                KzRouter.intentCompanyRiskFollow(encCompanyId = item?.itemBean?.encCompanyId, companyId = item?.itemBean?.companyId)
            }
        }
    }

    /**
     * Levels "1" and "2" have their own logos. Level "3" and any other value, including null,
     * share one resource.
     */
    private fun getRiskLogoByLevel(it: CompanyHomeRiskLevelBean): Int {
        return when (it.riskLevel) {
            "1" -> R.mipmap.ic_risk_logo_red_high
            "2" -> R.mipmap.ic_risk_logo_mid_yellow
            "3" -> R.mipmap.ic_risk_logo_low_green
            else -> R.mipmap.ic_risk_logo_low_green
        }
    }

    /**
     * This follows the same pattern as the logo: an unknown level falls back to the level "3"
     * progress image.
     */
    private fun getRiskProgressByLevel(it: CompanyHomeRiskLevelBean): Int {
        return when (it.riskLevel) {
            "1" -> R.mipmap.ic_circle_progress_red_high
            "2" -> R.mipmap.ic_circle_progress_yellow_mid
            "3" -> R.mipmap.ic_circle_progress_green_low
            else -> R.mipmap.ic_circle_progress_green_low
        }
    }

    /**
     * Levels "1" and "2" share one colour resource, and "3" and everything else share the other.
     * It returns a resource id, which convert resolves through ColorUtils.getColor.
     */
    private fun getRiskHighColorByLevel(it: CompanyHomeRiskLevelBean): Int {
        return when (it.riskLevel) {
            "1" -> R.color.color_F35372
            "2" -> R.color.color_F35372
            "3" -> R.color.color_00A382
            else -> R.color.color_00A382
        }
    }

}
