/*
 * Binds one execution record into the shared five-pair row layout. The title is the case number,
 * and three label/value pairs show the enforcement authority, the publish date and the outstanding
 * amount. Pairs 4 and 5 are hidden. Tapping the row opens the execution detail for this record,
 * using the company ids given to the constructor.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import app.model.ExecutionRecord
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class ExecutionItemBinder(private var encCompanyId: String, private var companyId: Long) : ItemConverter<ExecutionRecord> {

    override fun convert(
        item: ExecutionRecord?,
        helper: BaseViewHolder,
        i: Int,
        adapter: KZMultiItemAdapter
    ) {
        // The record@ label lets the click listener pass the record itself, because the inner run
        // rebinds this to Resources.
        item?.run record@{
            // Resources is used as the receiver so that getString can build the bullet labels.
            helper.itemView.context.resources.run {
                helper.itemView.findViewById<TextView>(R.id.tvTitle)?.setTextOrHide(caseNumber)
                helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text = "• ${getString(R.string.company_enforcement_authority)}："
                helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text = "• ${getString(R.string.company_enforcement_publishment_date)}："
                helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text = "• ${getString(R.string.company_number_outstanding_debt)}："

                // Kotlin's toString on a null value returns the text "null", so a missing field is
                // shown as that word and not hidden.
                helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.setTextOrHide(executeGov.toString())
                helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.setTextOrHide(punishShowDateStr.toString())
                helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.setTextOrHide(unperformedAmt.toString())

                // These views are hidden on every bind because the same layout is also bound by
                // LawsuitItemBinder.
                helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.goneView()
                helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.goneView()
                helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.goneView()
                helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.goneView()

                // The listener is replaced on each bind, so a reused row always opens the record
                // it currently shows.
                helper.itemView.setOnClickListener {
                    Navigator.openExecutionDetail(this@record,  companyId, encCompanyId)
                }
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_sub_company_extra
    }
}
