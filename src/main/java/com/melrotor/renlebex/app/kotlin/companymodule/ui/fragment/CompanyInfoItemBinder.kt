/*
 * Binds one company summary row in a multi-type list: logo, name, status badge, tags and three
 * registration fields, plus a click that opens the company's detail page. convert fills the views
 * from the bean, and applyStatusStyle colors the status badge according to its numeric code.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.tag.KZTagView
import app.multiitem.ItemConverter

class CompanyInfoItemBinder : ItemConverter<CompanyLibraryBean> {
    override fun getItemLayoutId(): Int = R.layout.company_library_item

    override fun convert(
        item: CompanyLibraryBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Either argument may be null from the adapter, and in that case nothing is bound.
        if (item == null || holder == null) return
        holder.itemView.apply {
            findViewById<ImageView>(R.id.ivCompany).loadRoundedUrl(item.logo, roundingDp = 5)
            findViewById<TextView>(R.id.tvCompanyName).text = item.companyName
            findViewById<SuperTextView>(R.id.tvCompanyStatus).setTextOrGone(item.statusStr)
            // The badge is restyled on every bind, whatever the status text is, so a reused row
            // view never keeps the colors of a previous company.
            applyStatusStyle(item.status, findViewById<SuperTextView>(R.id.tvCompanyStatus))
            findViewById<KZTagView>(R.id.companyTags).setStringTags(item.profileLabel)
            // These three fields pass "-" as the default text to setTextOrDefault.
            findViewById<TextView>(R.id.tvBusinessCorporationValue).setTextOrDefault(
                item.legal,
                defaultText = "-"
            )
            findViewById<TextView>(R.id.tvRegisteredCapitalValue).setTextOrDefault(
                item.registFinance,
                defaultText = "-"
            )
            findViewById<TextView>(R.id.tvRegisteredTimeValue).setTextOrDefault(item.registTime, defaultText = "-")
            // The click is set on the whole row view and captures this item's id and name.
            setOnSafeClick { Navigator.openCompanyDetail(item.companyId, item.companyName) }
        }
    }

    /**
     * Each branch sets both the background and the text color. Code 1 gives the blue info style,
     * code 2 the listed style with red text, and any other code, such as 0, falls back to gray
     * with the disabled text color.
     */
    fun applyStatusStyle(status: Int, child: SuperTextView) {
        when (status) {
            1 -> {
                child.setSolid(ContextCompat.getColor(child.context, R.color.info_tag_blue_bg))
                child.setTextColor(ContextCompat.getColor(child.context, R.color.chart_color_5))
            }

            2 -> {
                child.setSolid(ContextCompat.getColor(child.context, R.color.status_tag_listed_bg))
                child.setTextColor(ContextCompat.getColor(child.context, R.color.status_text_red))
            }

            else -> {
                child.setSolid(ContextCompat.getColor(child.context, R.color.gray_bg))
                child.setTextColor(ContextCompat.getColor(child.context, R.color.text_disabled))
            }
        }
    }
}
