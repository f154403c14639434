/*
 * Binds a court announcement bean, imported under the alias CourtNoticeVO, into the same five-pair
 * row layout. The title is the category, and three pairs show the litigant, the court and the
 * publish date, while pairs 4 and 5 are hidden. This binder does not navigate on tap; it registers
 * clRoot as a child click, so the adapter's child-click listener decides what a tap does.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CourtAnnouncementBean as CourtNoticeVO
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class LawsuitItemBinder(private var encCompanyId: String, private var companyId: Long) : ItemConverter<CourtNoticeVO> {

    override fun convert(
        item: CourtNoticeVO?,
        helper: BaseViewHolder,
        i: Int,
        adapter: KZMultiItemAdapter
    ) {
        item?.run {
            helper.itemView.context.resources.run {
                helper.itemView.findViewById<TextView>(R.id.tvTitle)?.setTextOrHide(category)
                helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text = "• ${getString(R.string.company_courts_announcement)}："
                helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text = "• ${getString(R.string.companyPrefixCourt)}："
                helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text = "• ${getString(R.string.company_date_publish)}："

                // Labels 4 and 5 are hidden together with their values below, because the shared
                // layout may still show them from another binder's row.
                helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.goneView()
                helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.goneView()

                // A null field turns into the text "null" through toString, so it is shown rather
                // than hidden.
                helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.setTextOrHide(litigant.toString())
                helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.setTextOrHide(court.toString())
                helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.setTextOrHide(publishDateStr.toString())

                helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.goneView()
                helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.goneView()

                // With BaseViewHolder, this sends taps on clRoot to the adapter's item-child click
                // listener instead of handling them here.
                helper.addOnClickListener(R.id.clRoot)

            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_sub_company_extra
    }
}
