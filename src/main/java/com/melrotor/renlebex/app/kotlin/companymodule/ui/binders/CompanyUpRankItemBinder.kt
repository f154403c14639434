/*
 * Binds an up-rank banner item by filling its title and description, giving the nested list an
 * adapter over the banner's company cards, and sending taps to the navigator. Each inner card
 * shows a rounded logo, the company name and its tags joined by " · ", and a tap opens company
 * detail. onExpose sends the expose event once per bean by setting mHasBrowse on it.
 * getItemBinding inflates the binding that convert later casts back, so both must use the same
 * binding class.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.databinding.ItemUpRankCompanyGroupBinding
import com.melrotor.renlebex.app.kotlin.common.ktx.clickThrottled
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KzBaseViewHolder
import app.model.UpRankBean
import app.multiitem.ItemConverter
import salary.SearchCompanyBeanV2

class CompanyUpRankItemBinder : ItemConverter<UpRankBean> {

    override fun convert(
        item: UpRankBean?,
        helper: KzBaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        item ?: return
        // The cast works only because getItemBinding inflates ItemUpRankCompanyGroupBinding and
        // openViewBinding returns true; any other binding here throws ClassCastException.
        val binding = helper.binding as ItemUpRankCompanyGroupBinding

        binding.tvRankName.text = item.bannerName
        binding.tvRankDesc.text = item.desc

        // A new inner adapter is built on every bind, so a recycled row never keeps the previous
        // banner's company list.
        binding.rvRankCompany.adapter = object : BaseQuickAdapter<SearchCompanyBeanV2, BaseViewHolder>(
            R.layout.layout_item_up_rank_company,
            item.companyCardVOS
        ) {
            override fun convert(innerHolder: BaseViewHolder, companyBean: SearchCompanyBeanV2) {
                innerHolder.itemView.findViewById<ImageView>(R.id.ivLogo)
                    .loadRoundedUrlDefault(companyBean.logo, 8)

                innerHolder.itemView.findViewById<TextView>(R.id.tvCompanyName)
                    .setTextOrGone(companyBean.companyName)

                // 标签以 " · " 连接，无标签时为空串
                val tagText = companyBean.profileLabel
                    ?.takeIf { it.isNotEmpty() }
                    ?.joinToString(" · ")
                    .orEmpty()

                innerHolder.itemView.findViewById<TextView>(R.id.tvCompanyDesc)
                    .setTextOrGone(tagText)

                innerHolder.itemView.clickThrottled {
                    Navigator.openCompanyDetail(
                        companyId = companyBean.companyId,
                        encCompanyId = companyBean.encCompanyId
                    )
                }
            }
        }

        binding.root.clickThrottled {
            val type = item.bannerType
            // A tap when bannerType is null or empty does nothing: there is no navigation and no
            // click log.
            if (!type.isNullOrEmpty()) {
                Navigator.openUpRankFilterResult(type, item.bannerName)
                ActiveLogRequest.builder()
                    .event("icon_company_list_collection_click")
                    .name(item.bannerName)
                    .build()
                    .send()
            }
        }
    }

    override fun onExpose(item: UpRankBean, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        // The flag lives on the bean, not the view, so scrolling the same row back in sends no
        // second expose event; only a new bean list starts unflagged.
        if (!item.mHasBrowse) {
            item.mHasBrowse = true
            ActiveLogRequest.builder()
                .event("icon_company_list_collection_expose")
                .name(item.bannerName)
                .build()
                .send()
        }
    }

    override fun getItemBinding(inflater: LayoutInflater, viewGroup: ViewGroup?, attachParent: Boolean): ViewBinding {
        return ItemUpRankCompanyGroupBinding.inflate(inflater, viewGroup, attachParent)
    }

    override fun openViewBinding(): Boolean = true
}
