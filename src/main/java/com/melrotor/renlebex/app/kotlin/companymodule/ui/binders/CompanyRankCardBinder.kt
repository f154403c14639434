/*
 * Renders one company search result as a card and logs how users interact with it. getItemBinding
 * inflates the card layout, and convert casts the holder's binding to that same type before
 * filling it from a SearchCompanyBeanV2 and wiring the click. onExpose logs an exposure event only
 * while the item's mHasBrowse flag is false, then sets it, so the state lives on the data object
 * and not on the view. Both events carry the view model's current keyword as the page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.multiitem.ItemConverter
import app.ui.extensions.setVisibleOrGone
import app.ui.text.TextFormatUtils
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.databinding.ItemUpRankCompanyFilterResultBinding
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanySearchViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder
import salary.SearchCompanyBeanV2

class CompanyRankCardBinder(val viewModel: CompanySearchViewModel) : ItemConverter<SearchCompanyBeanV2>{

    override fun convert(
        item: SearchCompanyBeanV2?,
        helper: KzBaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item returns at once, so the recycled view keeps whatever the previous bind put
        // in it.
        item ?: return

        (helper.binding as ItemUpRankCompanyFilterResultBinding).run {
            ivLogo.loadRoundedUrl(item.logo, 4)
            tvCompanyName.text = item.companyName

            // Labels ["A", "B"] become "A · B"; a null list gives null text, and the next line
            // hides the view for null or empty lists.
            tvCompanyDesc.text = item.profileLabel?.joinToString(" · ")
            tvCompanyDesc.setVisibleOrGone(!item.profileLabel.isNullOrEmpty())

            kzCompanyTagLayout.setVisibleOrGone(!item.profileLabelVOs.isNullOrEmpty())
            item.profileLabelVOs?.let {
                // Each inflated tag view gets its title text from that tag's tagName.
                kzCompanyTagLayout.setInflateCallback { view, _, tag ->
                    view.findViewById<TextView>(R.id.tv_tag_title).text = tag.tagName
                }
                kzCompanyTagLayout.setTags(it)
            }

            // Prefer the highlighted summary, fall back to the plain one
            tvContent.text = if (item.highlightsGaikuo.isNullOrEmpty()) {
                item.gaikuo
            } else {
                // Only the first highlighted entry is shown, parsed by parseEmHtmlSecondary, while
                // the plain gaikuo is shown as is.
                TextFormatUtils.parseEmHtmlSecondary(item.highlightsGaikuo!![0])
            }
            // The view is hidden only when both sources are null or empty.
            tvContent.setVisibleOrGone(!item.highlightsGaikuo.isNullOrEmpty() || !item.gaikuo.isNullOrEmpty())

            // The rating line is hidden on every bind of this card.
            tvRatingInfo.setVisibleOrGone(false)

            // The listener is set again on each bind, so it uses the item currently bound.
            root.setClickListener {
                RouteNavigator.openCompanyDetail(item.companyId, encCompanyId = item.encCompanyId)
                ActiveLogRequest.builder()
                    .setEvent("icon_company_list_card_click")
                    .setPage(viewModel.keyword)
                    .setCompanyId(item.companyId)
                    .build()
                    .send()
            }
        }

    }

    override fun onExpose(
        item: SearchCompanyBeanV2,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // The exposure event fires at most once per item object, even if the card scrolls back
        // into view.
        if(!item.mHasBrowse) {
            item.mHasBrowse = true
            //log
            ActiveLogRequest.builder()
                .setEvent("icon_company_list_card_expose")
                .setPage(viewModel.keyword)
                .setCompanyId(item.companyId)
                .build()
                .send()
        }

    }

    override fun getItemBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachParent: Boolean
    ): ViewBinding {
        // convert casts helper.binding to this same type, so the two must stay in step.
        return ItemUpRankCompanyFilterResultBinding.inflate(inflater, viewGroup, attachParent)
    }

    override fun openViewBinding(): Boolean = true
}
