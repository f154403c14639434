/*
 * Renders the company-strength card on the company home page: two tier icons chosen from the
 * strength percentage, a title, a three-part hint sentence, and tags built from whichever strength
 * descriptions are present. convert takes the CompanyStrengthBean from
 * item.itemBean.comStrengthHeadVO and stops if any step is null. It then calls bindHeader and
 * bindTagsView and sets a debounced click that logs an analytics event and hands any non-empty
 * link to the push scheme handler.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyStrengthBean
import app.multiitem.ItemConverter
import analytics.ActiveLogRequest
import app.push.PushRouter
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebounceClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithSpanUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.tag.KZTagView

/**
 * 公司首页 - 公司实力绑定器
 */
class CompanyStrengthBinder : ItemConverter<CompanyHomeTypeBean> {

    override fun getItemLayoutId(): Int = R.layout.item_company_home_strength

    override fun convert(
        item: CompanyHomeTypeBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null holder, item, itemBean or comStrengthHeadVO ends the let block early and leaves
        // the view as it was last bound.
        holder?.itemView?.let { view ->
            val bean = item?.itemBean ?: return@let
            val data = bean.comStrengthHeadVO ?: return@let

            // 绑定头部信息
            bindHeader(view, data)

            // 绑定标签
            bindTagsView(view, data)

            // The event is sent before navigation and is sent on every tap, even when there is no
            // link.
            view.setDebounceClick {
                // 点击事件
                ActiveLogRequest.builder()
                    .event("company_strength_click")
                    .companyId(data.companyId)
                    .build()
                    .send()
                // A null or empty link skips routing, so the tap only logs the event.
                data.link?.takeIf { it.isNotEmpty() }?.let { link ->
                    PushRouter.handleScheme(link)
                }
            }
        }
    }

    override fun onExpose(
        item: CompanyHomeTypeBean?,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Runs the interface's default exposure handling before the null check.
        super.onExpose(item, view, position, adapter)
        if (item == null) return
        item.itemBean?.comStrengthHeadVO
    }

    /**
     * 绑定实力头部信息
     */
    private fun bindHeader(view: View, data: CompanyStrengthBean) {
        // 绑定图标
        view.findViewById<ImageView>(R.id.ivRiskLogo).setImageResource(getStrengthIconRes(data))
        // Both icons use the same percentage thresholds, so the header icon and the progress icon
        // always show the same tier.
        view.findViewById<ImageView>(R.id.ivProgress).setImageResource(getProgressIconRes(data))

        view.findViewById<TextView>(R.id.tvRiskTitle).let {
            it.setTextOrGone(data.strengthDesc)
        }

        // 绑定实力描述
        val textList = mutableListOf<LinkTextBean>()
        // The hint is three segments in order, and only the middle one, the percentage
        // description, carries style 1. The colour from getHintColor is passed along with the
        // segments.
        textList.add(LinkTextBean("公司实力高于 "))
        textList.add(LinkTextBean(data.strengthPercentDesc.toString(), style = 1))
        textList.add(LinkTextBean(" 同行业公司"))
        view.findViewById<TextView>(R.id.tvRiskHint).let {
            // getHintColor returns a colour resource id, which ColorUtils resolves to a colour
            // int.
            val color = ColorUtils.getColor(getHintColor())
            it.setRichTextWithSpanUtils(textList, "", color)
        }
    }

    /**
     * 绑定实力标签View
     */
    private fun bindTagsView(view: View, data: CompanyStrengthBean) {
        // 标签数据处理
        val labelList = mutableListOf<String>()
        // Each description adds one "label:value" tag only if it is non-null and non-empty, and
        // tags keep this fixed order. For example, if only salary and province are set, the view
        // gets two tags with salary first. If none are set, an empty list is passed.
        if (!data.strengthRegistCapiDesc.isNullOrEmpty()) {
            labelList.add("资本实力:${data.strengthRegistCapiDesc}")
        }
        if (!data.strengthSalaryDesc.isNullOrEmpty()) {
            labelList.add("薪酬工资:${data.strengthSalaryDesc}")
        }
        if (!data.strengthStartDateDesc.isNullOrEmpty()) {
            labelList.add("进入市场时期:${data.strengthStartDateDesc}")
        }
        if (!data.strengthProvinceDesc.isNullOrEmpty()) {
            labelList.add("地域实力:${data.strengthProvinceDesc}")
        }
        if (!data.strengthInvestmentDesc.isNullOrEmpty()) {
            labelList.add("投资实力:${data.strengthInvestmentDesc}")
        }
        if (!data.strengthKnowledgeRightDesc.isNullOrEmpty()) {
            labelList.add("知识产权实力:${data.strengthKnowledgeRightDesc}")
        }
        // 绑定标签
        view.findViewById<KZTagView>(R.id.kzTagView).setStringTags(labelList)
    }

    /**
     * 根据实力百分比获取实力图标
     */
    private fun getStrengthIconRes(strength: CompanyStrengthBean): Int {
        // when tests the ranges in order, and neighbouring ranges share an endpoint. So 0.3 gets
        // the low icon, 0.7 gets the mid icon, and anything outside 0..1 falls to else and also
        // gets the low icon.
        return when (strength.strengthPercent) {
            in 0.0..0.3 -> R.mipmap.ic_strength_low
            in 0.3..0.7 -> R.mipmap.ic_strength_mid
            in 0.7..1.0 -> R.mipmap.ic_strength_high
            else -> R.mipmap.ic_strength_low
        }
    }

    /**
     * 根据实力百分比获取实力进度图标
     */
    private fun getProgressIconRes(strength: CompanyStrengthBean): Int {
        // These thresholds repeat getStrengthIconRes, so change both together to keep the two
        // icons on the same tier.
        return when (strength.strengthPercent) {
            in 0.0..0.3 -> R.mipmap.ic_strength_progress_low
            in 0.3..0.7 -> R.mipmap.ic_strength_progress_mid
            in 0.7..1.0 -> R.mipmap.ic_strength_progress_high
            else -> R.mipmap.ic_strength_progress_low
        }
    }

    /**
     * 获取实力提示颜色
     */
    private fun getHintColor(): Int {
        // Always the same green resource, whatever the data.
        return R.color.text_green
    }
}
