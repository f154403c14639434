/*
 * Fills one row of a multi-type list with a hearing announcement: a title, three bullet-labelled
 * description rows, and two more rows that stay hidden. The constructor's title and caseId are not
 * shown in the row; they are only passed on, with the item, when the row is tapped. Every row
 * bound by one instance therefore carries the same pair.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.OpenCourtAnnouncementBean as HearingAnnouncementVO
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithSpanUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottledClick
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class CaseInfoBinder(val title: String?, val caseId: Long) : ItemConverter<HearingAnnouncementVO> {

    override fun getItemLayoutId(): Int {
        return R.layout.company_case_warnling_item_view
    }

    /**
     * Does nothing when item is null, so a recycled row keeps the text and click listener from its
     * previous bind.
     */
    override fun convert(
        item: HearingAnnouncementVO?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // run makes the item the receiver, so caseReason, caseNo, roleComs and courtTimeStr are
        // its properties. If the item has a property named caseId or title, that property takes
        // precedence over the constructor's.
        item?.run {
            // Label strings come from resources on every bind, so they follow the context's
            // current locale.
            val resources = helper.itemView.context.resources
            // apply makes the row root the receiver, so the findViewById calls and
            // setThrottledClick below act on the whole item view. The ?. lookups skip any id the
            // layout lacks instead of throwing.
            helper.itemView.apply {
                findViewById<TextView>(R.id.tvTitle)?.setTextOrHide(caseReason)
                findViewById<TextView>(R.id.tvDesc1Pre)?.text =
                    "• ${resources.getString(R.string.court_participants)}："
                findViewById<TextView>(R.id.tvDesc2Pre)?.text =
                    "• ${resources.getString(R.string.court_case_reason)}："
                findViewById<TextView>(R.id.tvDesc3Pre)?.text =
                    "• ${resources.getString(R.string.court_case_time)}："
                // Rows 4 and 5, both label and value, are hidden on every bind because this card
                // fills only three rows.
                findViewById<TextView>(R.id.tvDesc4Pre)?.goneView()
                findViewById<TextView>(R.id.tvDesc5Pre)?.goneView()

                // toString() always yields a non-null String here, even when caseNo itself is
                // null.
                findViewById<TextView>(R.id.tvDesc1)?.setTextOrHide(caseNo.toString())
                // The list is copied into a new mutable list before being handed over, and a null
                // roleComs passes null. The second argument is "-".
                findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.setRichTextWithSpanUtils(
                    roleComs?.toMutableList(),
                    "-"
                )
                findViewById<TextView>(R.id.tvDesc3)?.setTextOrHide(courtTimeStr.toString())
                findViewById<TextView>(R.id.tvDesc4)?.goneView()
                findViewById<TextView>(R.id.tvDesc5)?.goneView()

                // The whole row is the tap target. this@run is the item, not the view that apply
                // made the receiver.
                setThrottledClick {
                    KzRouter.intentOpenCourtAnnouncementDetail(
                        this@run, caseId, title
                    )
                }
            }
        }
    }

}
