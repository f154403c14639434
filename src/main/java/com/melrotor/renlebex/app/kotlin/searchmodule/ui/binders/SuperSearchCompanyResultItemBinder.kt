/*
 * Fills one company row of a search result list from a SearchCompanyBeanV3: logo, highlighted
 * name, joined profile labels, risk-coloured tags, a rating block with review and interview
 * counts, and a click that opens the company page. KZMultiItemAdapter calls convert for each bound
 * position and getItemLayoutId for the row layout. Most optional views are switched on or off on
 * every bind, so a recycled row does not keep the previous company's visibility.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.to999Plus
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyBeanV3
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.tag.ITag
import com.melrotor.renlebex.view.tag.KZTagView
import com.melrotor.renlebex.view.tag.OnInflateListener

class SuperSearchCompanyResultItemBinder :KZViewBinder<SearchCompanyBeanV3>{
    /**
     * A null bean returns before any view is touched, so the row keeps whatever the previous bind
     * left in it.
     */
    override fun convert(bean: SearchCompanyBeanV3?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        if (bean == null){
            return;
        }
        val itemView = helper.itemView
        // 公司图标
        val companyLogoView = itemView.findViewById<ImageView>(R.id.ivCompany)
        companyLogoView.setUrlAsRound(bean.logo, 4)
        // 公司名称
        val companyNameView = itemView.findViewById<TextView>(R.id.tvCompanyName)
        val highlightsName = bean.highlightsName
        // When highlightsName has entries, only its first element is used, through
        // StringUtils.replaceHighlightTag; a null or empty list falls back to the plain
        // companyName.
        companyNameView.text = if(!highlightsName.isNullOrEmpty()){ StringUtils.replaceHighlightTag(highlightsName?.get(0)) }else{ bean.companyName }
        // 公司介绍
        val companyDescView = itemView.findViewById<TextView>(R.id.tvCompanyDesc)
        val profileLabel = bean.profileLabel
        // Labels are joined with a spaced middle dot, for example ["Internet", "500+ staff"]
        // becomes "Internet · 500+ staff"; a null list passes null.
        companyDescView.textAndVisible(profileLabel?.joinToString(" · "))
        // 公司标签
        val profileLabelVOsWithRisk = bean.profileLabelVOsWithRisk
        // An empty tag list hides the tag view instead of leaving the previous row's tags showing.
        if(profileLabelVOsWithRisk.isEmpty()){
            itemView.findViewById<KZTagView>(R.id.companyTags).gone()
        }else{
            itemView.findViewById<KZTagView>(R.id.companyTags).visible()
            itemView.findViewById<KZTagView>(R.id.companyTags).setOnInflateListener(object :OnInflateListener{
                override fun onInflated(child: SuperTextView, position: Int, item: ITag) {
                    // Only the tag at position 0 is recoloured, and only when needAddRiskLabel()
                    // is true: riskLevel 1 uses the F35372 colours, 2 the FE9800 colours, and any
                    // other value leaves the tag as inflated.
                    if(bean.needAddRiskLabel()){
                        if(position == 0){
                            when(bean.riskLevel){
                                1 ->{
                                    child.solid = ColorUtils.getColor(R.color.color_33F35372)
                                    child.setTextColor(ColorUtils.getColor(R.color.color_F35372))
                                }
                                2 ->{
                                    child.solid = ColorUtils.getColor(R.color.color_33FE9800)
                                    child.setTextColor(ColorUtils.getColor(R.color.color_FE9800))
                                }
                            }
                        }
                    }

                }

            })
            itemView.findViewById<KZTagView>(R.id.companyTags).setTags(profileLabelVOsWithRisk)
        }
        // 是否显示评分
        val dividerView = itemView.findViewById<View>(R.id.divider1)
        val ratingBean = bean.companyBalaRatingStatVO
        // The divider needs a rating, a nonzero score and a nonzero interview count, so a score of
        // 4.5 with interviewCount 0 passes false.
        dividerView.visible(!(ratingBean == null || ratingBean.score == 0f|| bean.interviewCount == 0))
        // 公司评分
        if(ratingBean != null && ratingBean.score != 0f){
            itemView.findViewById<LinearLayout>(R.id.llInfo).visible()
            itemView.findViewById<Space>(R.id.space).visible()
            itemView.findViewById<TextView>(R.id.tvReviewScore).text = ratingBean?.score.toString()
            // The count text is set even when reviewCount is 0; that case only passes false to
            // visible.
            itemView.findViewById<TextView>(R.id.tvReviewCount).text =  bean.reviewCount.to999Plus() + "条点评"
            itemView.findViewById<TextView>(R.id.tvReviewCount).visible(bean.reviewCount > 0)
            if(bean.interviewCount > 0){
                itemView.findViewById<TextView>(R.id.tvInterviewCount).visible()
                itemView.findViewById<TextView>(R.id.tvInterviewCount).text = bean.interviewCount.to999Plus() + "条面经"
            }else{
                itemView.findViewById<TextView>(R.id.tvInterviewCount).gone()
            }

        }else{
            itemView.findViewById<LinearLayout>(R.id.llInfo).gone()
            itemView.findViewById<Space>(R.id.space).gone()
        }
        // The click passes both companyId and encCompanyId from the bean captured in this bind.
        itemView.clickWithTrigger {
            KzRouter.intentCompanyActivity(bean.companyId, encCompanyId = bean.encCompanyId)
        }
    }
    override fun getItemLayoutId(): Int {
        return R.layout.item_super_search_compay_result;
    }
}
