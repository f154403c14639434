/*
 * Binds a business-license summary row into item_company_license_rcl, showing the arrow icon. The
 * row has four bulleted titles from string resources, each paired with a license field. Tapping
 * the row opens the license screen for this item, with the company ids given to the constructor.
 * Each view is looked up as nullable and used through ?., so a layout without one of the ids
 * simply skips that field.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import app.model.CompanyLicenseBusiness
import app.ui.extensions.visibleView
import app.multiitem.ItemConverter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class LicenseInfoConverter(
    private var encCompanyId: String?,
    private var companyId: Long
) : ItemConverter<CompanyLicenseBusiness> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_company_license_rcl
    }

    /**
     * Silences the lint warning raised because the titles below are built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        item: CompanyLicenseBusiness?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item leaves the row unbound and sets no click listener.
        if (item == null) return
        val resources = helper.itemView.context.resources
        helper.itemView.findViewById<ImageView?>(R.id.ivArrow)?.visibleView()
        // Each title is a bullet, then the resource text, then a full-width colon.
        helper.itemView.findViewById<TextView?>(R.id.tvTitle1)?.let {
            it.text = "• " + resources.getString(R.string.license_base_info1) + "："
        }
        helper.itemView.findViewById<TextView?>(R.id.tvTitle2)?.let {
            it.text = "• " + resources.getString(R.string.license_base_info2) + "："
        }
        helper.itemView.findViewById<TextView?>(R.id.tvTitle3)?.let {
            it.text = "• " + resources.getString(R.string.license_base_info3) + "："
        }
        helper.itemView.findViewById<TextView?>(R.id.tvTitle4)?.let {
            it.text = "• " + resources.getString(R.string.license_base_info4) + "："
        }
        // The values follow the title order: document number, document name, issuing organisation
        // and validity start date.
        helper.itemView.findViewById<TextView?>(R.id.tvValue1)
            ?.setTextOrDefault("${item.licenseDocNo}")
        helper.itemView.findViewById<TextView?>(R.id.tvValue2)
            ?.setTextOrDefault("${item.licenseDocName}")
        helper.itemView.findViewById<TextView?>(R.id.tvValue3)
            ?.setTextOrDefault("${item.licenseOrg}")
        helper.itemView.findViewById<TextView?>(R.id.tvValue4)
            ?.setTextOrDefault("${item.validityFromDateStr}")
        helper.itemView.setOnClickListener {
            // The ids passed here come from the constructor, not from the item.
            RouteNavigator.openLicenseBusiness(item, companyId, encCompanyId)
        }
    }
}
