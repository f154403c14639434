/*
 * Fills one company row of a search result list from a SearchCompanyBeanV3 and logs analytics for
 * it. convert writes the logo, name, labels, risk-coloured tags, rating block and search reason
 * into the row. It then attaches a tap handler that records a click event before opening the
 * company page. onExpose records an exposure event at most once per bean, using the mHasBrowse
 * flag stored on the bean itself, so the flag stays set when the row view is recycled. Both events
 * read the search keyword from searchModel, which may be null.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.ClickArea
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyBeanV3
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.BaseSearchViewModelV3
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.tag.ITag
import com.melrotor.renlebex.view.tag.OnInflateListener
import kotlinx.android.synthetic.main.search_company_list_item_v2.view.*

class CompanySearchItemBinderV3(
    var searchModel: SearchModelV4?,
    var mViewModel: BaseSearchViewModelV3?,
) :
    KZViewBinder<SearchCompanyBeanV3> {
    override fun getItemLayoutId(): Int {
        return R.layout.search_company_list_item_v2
    }

    // Returns early if the item or holder is null, leaving the row showing whatever it was last
    // bound to.
    override fun convert(
        item: SearchCompanyBeanV3?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?,
    ) {
        item ?: return
        holder ?: return
        holder.itemView.ivCompany.setUrlAsRound(item.logo, 4)
        // A null or empty highlightsName falls back to the plain companyName; otherwise only the
        // first highlight entry is shown, after replaceHighlightTag processes its tags.
        holder.itemView.tvCompanyName.text =
            if ((item.highlightsName ?: emptyList()).isEmpty()) {
                item.companyName
            }   else {
                StringUtils.replaceHighlightTag(item.highlightsName!![0])
            }
        holder.itemView.tvCompanyDesc.textAndVisible(item.profileLabel?.joinToString(" · "))
        //风险标签不为空要展示
        if (item.getProfileLabelVOsWithRisk().isEmpty()) {
            holder.itemView.companyTags.gone()
        }   else {
            holder.itemView.companyTags.visible()
            // The listener is set before setTags below; inside onInflated, the position parameter
            // is the tag index and shadows the row position of convert.
            holder.itemView.companyTags?.setOnInflateListener(object : OnInflateListener {
                override fun onInflated(
                    child: SuperTextView,
                    position: Int,
                    bean: ITag
                ) {
                    // Only the tag at index 0 is recoloured, and only when needAddRiskLabel() is
                    // true; riskLevel 1 and 2 get different solid and text colours, and any other
                    // level keeps the default style.
                    if (item.needAddRiskLabel() && position == 0) {
                        if (item.riskLevel == 1) {
                            child.setSolid(ColorUtils.getColor(R.color.color_33F35372))
                            child.setTextColor(ColorUtils.getColor(R.color.color_F35372))
                        }   else if (item.riskLevel == 2) {
                            child.setSolid(ColorUtils.getColor(R.color.color_33FE9800))
                            child.setTextColor(ColorUtils.getColor(R.color.color_FE9800))
                        }
                    }
                }
            })
            holder.itemView.companyTags?.setTags(item.getProfileLabelVOsWithRisk())
        }

        val companyBalaRatingStatVO = item.companyBalaRatingStatVO
        // The divider between rating and interview count shows only when all three conditions
        // hold: for example, a score of 4.5 with interviewCount 0 hides it, and a score of 0 hides
        // it whatever the counts are.
        holder.itemView.divider1.visible(companyBalaRatingStatVO != null && companyBalaRatingStatVO.score != 0F && item.interviewCount != 0)
        // A score of exactly 0 is treated like a missing rating, so the whole info block is hidden
        // and the review and interview counts are not shown even if they are non-zero.
        if (companyBalaRatingStatVO != null && companyBalaRatingStatVO.score != 0F) {
            holder.itemView.llInfo.visible()
            holder.itemView.tvReviewScore.text = "${companyBalaRatingStatVO?.score}"
            holder.itemView.tvReviewCount.text = "${item.reviewCount}条点评"
            // The review text is set before the visibility check, so a count of 0 leaves hidden
            // text reading 0 followed by the review suffix.
            holder.itemView.tvReviewCount.visible(item.reviewCount > 0)
            if (item.interviewCount > 0) {
                holder.itemView.tvInterviewCount.visible()
                holder.itemView.tvInterviewCount.text = "${item.interviewCount}条面经"
            }   else {
                holder.itemView.tvInterviewCount.gone()
            }
        }
        else {
            holder.itemView.llInfo.gone()
        }
        // A former name that matched the query takes priority over highlightsReason: the reason
        // line then always shows the former-name label, with the name wrapped in em tags for
        // highlighting.
        if (item.usedNameByQuery.isNullOrBlank()) {
            holder.itemView.divider.visible(!item.highlightsReason.isNullOrEmpty())
            holder.itemView.tvSearchReason.textAndVisible(if(item.highlightsReason.isNullOrEmpty()) {
                ""
            }   else {
                StringUtils.replaceHighlightTag(item.highlightsReason!![0])
            })
        }   else {
            holder.itemView.divider.visible()
            holder.itemView.tvSearchReason.text = StringUtils.replaceHighlightTag("曾用名：<em>${item.usedNameByQuery}</em>")
        }
        // The click event is logged before navigation; position here is the adapter position
        // captured when the row was bound.
        holder.itemView.clickWithTrigger {
            RenleBexPointer.builder()
                .addAction("search_result_company_tab_click_content")
                .addP1(searchModel?.keyWord)
                .addP2("company_card")
                .addP3(item.companyId)
                .addP4(position)
                .addP5(ClickArea.CARD)
                .build()
                .point()
            KzRouter.intentCompanyActivity(item.companyId, encCompanyId = item.encCompanyId)
        }
    }

    override fun onExpose(
        item: SearchCompanyBeanV3?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?,
    ) {
        super.onExpose(item, itemView, position, adapter)
        // Nothing is logged when the item or view is null or the bean is already marked; the flag
        // is set before the event is sent, so a bean logs exposure only once even if it scrolls
        // into view again.
        if (item == null || itemView == null || item.mHasBrowse) {
            return
        }
        item.mHasBrowse = true
        RenleBexPointer.builder()
            .addAction("search_result_company_tab_expose_content")
            .addP1(searchModel?.keyWord)
            .addP2("company_card")
            .addP3(item.companyId)
            .addP4(position)
            .build()
            .point()
    }
}
