/*
 * Binds one company entry in a multi-item list. The adapter calls getItemLayoutId for the row
 * layout, then calls convert for each bound position. convert fills the logo, name, status label,
 * tags and three detail fields from a CompanyLibraryBean. It hands the status label's colors to
 * setStatus, which picks a color pair from the numeric status code. Tapping the row routes to the
 * company screen with the bound item's id and name.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.tag.KZTagView

class CompanyItemBinder : KZViewBinder<CompanyLibraryBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.company_library_item
    }

    override fun convert(
        item: CompanyLibraryBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // With a null item or holder nothing is set, so the row's views keep whatever they showed
        // before.
        if (item == null || holder == null) return
        val itemView = holder.itemView
        val ivCompany = itemView.findViewById<ImageView>(R.id.ivCompany)
        ivCompany.setUrlAsRound(item.logo, 5)
        itemView.findViewById<TextView>(R.id.tvCompanyName).text = item.companyName
        val tvCompanyStatus = itemView.findViewById<SuperTextView>(R.id.tvCompanyStatus)
        tvCompanyStatus.textAndVisible(item.statusStr)
        // Fetches the same view as tvCompanyStatus again and colors it by the numeric status,
        // separately from the statusStr text shown in it.
        setStatus(item.status, itemView.findViewById(R.id.tvCompanyStatus))
        itemView.findViewById<KZTagView>(R.id.companyTags).setStringTags(item.profileLabel)
        itemView.findViewById<TextView>(R.id.tvBusinessCorporationValue)
            .textDefaultValue(item.legal, "-")
        itemView.findViewById<TextView>(R.id.tvRegisteredCapitalValue)
            .textDefaultValue(item.registFinance, "-")
        itemView.findViewById<TextView>(R.id.tvRegisteredTimeValue).textDefaultValue(item.registTime, "-")
        // The lambda captures this call's item, so the route uses the id and name bound here.
        itemView.clickWithTrigger {
            KzRouter.intentCompanyActivity(item.companyId, item.companyName)
        }
    }

    fun setStatus(status: Int, child: SuperTextView) {
        // Codes 1 and 2 each get their own background and text color; any other value, such as 0
        // or a negative code, gets the else pair.
        when (status) {
            1 -> {
                child.solid = ContextCompat.getColor(child.context, R.color.color_EBF1FF)
                child.setTextColor(ContextCompat.getColor(child.context, R.color.color_5B8CFF))
            }
            2 -> {
                child.solid = ContextCompat.getColor(child.context, R.color.color_FFEBEB)
                child.setTextColor(ContextCompat.getColor(child.context, R.color.color_FF5C5B))
            }
            else -> {
                child.solid = ContextCompat.getColor(child.context, R.color.color_F4F6F9)
                child.setTextColor(ContextCompat.getColor(child.context, R.color.color_AAAAAA))
            }
        }
    }

}
