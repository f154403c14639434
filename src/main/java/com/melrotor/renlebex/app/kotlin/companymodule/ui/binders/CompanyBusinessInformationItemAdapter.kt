/*
 * Binds company news items. Each row shows the title and a source line. The report icon opens
 * ContentReportDialog for the item's ugcId, and tapping the row opens srcUrl as a web page. Both
 * actions carry sourceId as the company id.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import analytics.ContentType
import app.model.CompanyDetail2.CompanyNewsItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.module.dialog.report.ContentReportDialog

class CompanyBusinessInformationItemAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.item_company_business_information,
) : BaseQuickAdapter<CompanyNewsItem, BaseViewHolder>(layoutResId) {

    /**
     * Stays 0 until the owner sets it; it is read when a click happens, so a later change also
     * affects rows that are already bound.
     */
    var sourceId: Long = 0

    override fun convert(holder: BaseViewHolder, item: CompanyNewsItem?) {

        holder.itemView.findViewById<TextView>(R.id.tvInformationName)?.text = item?.title ?: ""
        // With srcWeb "X" and pubTimeDesc "Y", the line reads "X  Y" with two spaces; an empty or
        // null srcWeb leaves only pubTimeDesc.
        holder.setText(
            R.id.tvSource, if (TextUtils.isEmpty(item?.srcWeb)) {
                item?.pubTimeDesc
            } else {
                "${item?.srcWeb}  ${item?.pubTimeDesc}"
            }
        )
        holder.itemView.findViewById<ImageView>(R.id.ivReport)?.setOnClickListener {
            // A null item falls back to ugcId 0, and sourceId is copied into the dialog's
            // companyId before it is shown.
            ContentReportDialog(
                holder.itemView.context as AppCompatActivity,
                item?.ugcId ?: 0,
                8,
                ContentType.COMPANY_NEWS.value
            ).apply {
                companyId = sourceId
            }.show()
        }
        holder.itemView.setOnClickListener {
            Navigator.openWebPage(item?.srcUrl ?: "", true, item?.ugcId ?: 0, sourceId)
        }
    }
}
