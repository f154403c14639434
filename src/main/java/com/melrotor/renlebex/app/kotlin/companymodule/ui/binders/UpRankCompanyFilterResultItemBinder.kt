/*
 * Binds each company search result into a view-binding card for a ranked filter list, showing the
 * logo, name, profile labels, tags, a summary and a styled rating line. convert fills the card on
 * every bind and wires a click that opens the company page and logs a click event. onExpose logs
 * an exposure event at most once per bean, using a flag stored on the bean itself. Both events
 * carry the rank name from the shared view model, so the same binder instance serves a single rank
 * list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SpanUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.databinding.ItemUpRankCompanyFilterResultBinding
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.UpRankFilterResultViewModel
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyBeanV2
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.view.getColorInt
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder

class UpRankCompanyFilterResultItemBinder(val viewModel: UpRankFilterResultViewModel) :
    KZViewBinder<SearchCompanyBeanV2> {

    override fun getItemBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachParent: Boolean
    ): ViewBinding {
        return ItemUpRankCompanyFilterResultBinding.inflate(inflater, viewGroup, attachParent)
    }

    override fun convert(
        bean: SearchCompanyBeanV2?,
        helper: KzBaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        bean?.run {
            // The cast holds only because getItemBinding inflates
            // ItemUpRankCompanyFilterResultBinding for this item type.
            val binding = helper.binding as ItemUpRankCompanyFilterResultBinding
            binding.ivLogo.setUrlAsRound(
                logo,
                4
            )
            binding.tvCompanyName.text = companyName
            binding.tvCompanyDesc.run {
                // Labels are joined with a middle dot, so ["A", "B"] becomes "A · B"; the row is
                // hidden when the list is null or empty.
                text = profileLabel?.joinToString(" · ")
                visible(!profileLabel.isNullOrEmpty())
            }
            binding.kzCompanyTagLayout.run {
                visible(!profileLabelVOs.isNullOrEmpty())
                profileLabelVOs?.let {
                    // The callback is registered before setTags so each inflated tag view receives
                    // its tag name.
                    setInflateCallback { view, _, tag ->
                        view.findViewById<TextView>(R.id.tvCompanyTag).text = tag.tagName
                    }
                    setTags(it)
                }
            }
            binding.tvContent.run {
                // The first highlighted summary is preferred over the plain gaikuo text; the row
                // stays visible if either source has content.
                val tempContent = if (highlightsGaikuo.isNullOrEmpty()) gaikuo
                else StringUtils.replaceHighlightTag2(highlightsGaikuo!![0])
                text = tempContent
                visible(!highlightsGaikuo.isNullOrEmpty() || !gaikuo.isNullOrEmpty())
            }
            // A recycled view may still carry the star icon from an earlier bind, so it is cleared
            // before the rating is checked.
            binding.tvRatingInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvRatingInfo.text = rating.toString()
            var hasRating = true
            val spanUtils = SpanUtils.with(binding.tvRatingInfo)
            // The spanned text replaces the plain rating text when create() runs; for example,
            // rating 4.5, balaCount 12 and balaDes ["good"] give "4.5(12条点评) good".
            if (rating > 0f) {
                binding.tvRatingInfo.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_star_blue_14,
                    0,
                    0,
                    0
                )
                hasRating = true
                spanUtils.append(rating.toString()).setForegroundColor(
                    binding.root.getColorInt(R.color.color_00A382)
                )
            } else {
                // With a rating of zero or less the whole row is hidden later, even when a review
                // count or description was appended.
                hasRating = false
            }
            if (balaCount > 0) {
                spanUtils.append("($balaCount" + "条点评) ")
            }
            // Only the first description entry is shown.
            balaDes?.let {
                if (!balaDes.isNullOrEmpty()) {
                    spanUtils.append(it[0]).setForegroundColor(
                        binding.root.getColorInt(R.color.color_333333)
                    )
                }
            }
            spanUtils.create()
            binding.tvRatingInfo.visible(hasRating)
            // The click opens the company page with both ids, then logs the rank name and company
            // id.
            binding.root.clickWithTrigger {
                KzRouter.intentCompanyActivity(
                    companyId = companyId,
                    encCompanyId = encCompanyId
                )


                RenleBexPointer.builder()
                    .addAction("icon_company_list_card_click")
                    .addP1(viewModel.rankName)
                    .addP2(companyId)
                    .build().point()
            }
        }
    }

    override fun onExpose(
        item: SearchCompanyBeanV2,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // The flag lives on the bean, so scrolling back or rebinding the same item sends no second
        // exposure event.
        if (!item.mHasBrowse) {
            item.mHasBrowse = true

            RenleBexPointer.builder()
                .addAction("icon_company_list_card_expose")
                .addP1(viewModel.rankName)
                .addP2(item.companyId)
                .build().point()
        }
    }

    /**
     * Returns true alongside getItemBinding, which supplies the binding that convert reads from
     * the holder.
     */
    override fun openViewBinding() = true
}
