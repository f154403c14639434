/*
 * Fills a generic five-row label/value layout with one court announcement. It shows the category
 * as a title and uses three rows, for party, announcement person and publish date, and hides rows
 * 4 and 5. The detail icon's click is handed to the adapter's child-click listener instead of
 * being handled here.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.content.res.Resources
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CourtAnnouncementBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CourtAnnouncementItemBinder(var encCompanyId: String? = "", var companyId: Long = 0L) : KZViewBinder<CourtAnnouncementBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_multy_line_text
    }

    override fun convert(
        item: CourtAnnouncementBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        item?.let {
            val resources: Resources = helper.itemView.context.resources
            // The views are looked up as nullable, so a layout without one of these ids skips that
            // step instead of throwing.
            helper.itemView.findViewById<TextView?>(R.id.tvTitle)?.textAndInVisible(item.category)
            // Each label is built from a string resource with a bullet prefix and a full-width
            // colon, so the text follows the app locale.
            helper.itemView.findViewById<TextView?>(R.id.tvDesc1Pre)?.text = "${"•"} ${resources.getString(R.string.party)}："
            helper.itemView.findViewById<TextView?>(R.id.tvDesc2Pre)?.text = "${"•"} ${resources.getString(R.string.announcement_person)}："
            helper.itemView.findViewById<TextView?>(R.id.tvDesc3Pre)?.text = "${"•"} ${resources.getString(R.string.publish_date)}："
            // Rows 4 and 5 are set gone, not just hidden, so they take no space in a three-field
            // entry.
            helper.itemView.findViewById<TextView?>(R.id.tvDesc4Pre)?.gone()
            helper.itemView.findViewById<TextView?>(R.id.tvDesc5Pre)?.gone()
            helper.itemView.findViewById<TextView?>(R.id.tvDesc1)?.textAndInVisible(item.litigant.toString())
            // The court value goes into a QMUISpanTouchFixTextView, unlike the other values, which
            // use a plain TextView.
            helper.itemView.findViewById<QMUISpanTouchFixTextView?>(R.id.tvDesc2)?.textAndInVisible(item.court.toString())
            helper.itemView.findViewById<TextView?>(R.id.tvDesc3)?.textAndInVisible(item.publishDateStr.toString())
            helper.itemView.findViewById<TextView?>(R.id.tvDesc4)?.gone()
            helper.itemView.findViewById<TextView?>(R.id.tvDesc5)?.gone()
            // Registers ivDetail with the adapter, so taps on it reach the adapter's item-child
            // click listener along with the position.
            helper.addOnClickListener(R.id.ivDetail)
        }
    }
}
