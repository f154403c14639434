/*
 * Binds one license credit entry into a four-row text layout for a multi-item list and makes the
 * row open that entry. getItemLayoutId supplies the layout, and convert fills it for each item.
 * convert writes a bulleted label and a value on each row, shows the arrow icon and sets a click
 * listener. The company ids given to the constructor are used only when the row is tapped, where
 * they go to RouteNavigator.openLicenseCredit with the item.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrPlaceholder
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.visibleView
import app.model.CompanyLicenseCreditListBean
import app.multiitem.ItemConverter

/**
 * Both ids are kept only for the click route and never shown.
 */
class LicenseInfoItemProvider(private var encCompanyId: String?, private var companyId: Long) :
    ItemConverter<CompanyLicenseCreditListBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_mult_text_binder
    }

    /**
     * The suppression covers the title text built by string concatenation below.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        item: CompanyLicenseCreditListBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        if (item == null) {
            return
        }
        val resources = helper.itemView.context.resources
        // Every lookup uses a safe call, so a layout without one of these ids just skips that
        // view.
        helper.itemView.findViewById<ImageView>(R.id.ivArrow)?.visibleView()
        // Each title reads as a bullet, the label from string resources and a full-width colon, so
        // it follows the current locale's resources.
        helper.itemView.findViewById<TextView>(R.id.tvTitle1)
            ?.setText("• " + resources.getString(R.string.license_doc_no_label) + "：")
        helper.itemView.findViewById<TextView>(R.id.tvTitle2)
            ?.setText("• " + resources.getString(R.string.license_content_label) + "：")
        helper.itemView.findViewById<TextView>(R.id.tvTitle3)
            ?.setText("• " + resources.getString(R.string.license_org_label) + "：")
        helper.itemView.findViewById<TextView>(R.id.tvTitle4)
            ?.setText("• " + resources.getString(R.string.license_date_label) + "：")

        // Each value goes through toString() before setTextOrPlaceholder decides what to display.
        helper.itemView.findViewById<TextView>(R.id.tvValue1)
            ?.setTextOrPlaceholder(item.licenseDocNo.toString())
        helper.itemView.findViewById<TextView>(R.id.tvValue2)
            ?.setTextOrPlaceholder(item.content.toString())
        helper.itemView.findViewById<TextView>(R.id.tvValue3)
            ?.setTextOrPlaceholder(item.licenseOrg.toString())
        helper.itemView.findViewById<TextView>(R.id.tvValue4)
            ?.setTextOrPlaceholder(item.docDateStr.toString())

        // setOnClickListener replaces the listener from any earlier bind, so a reused row opens
        // the item it now shows.
        helper.itemView.setOnClickListener {
            RouteNavigator.openLicenseCredit(item, companyId, encCompanyId)
        }
    }
}
