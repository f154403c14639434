/*
 * Binds one patent-style record into a multi-line text row of a multi-item list and opens that
 * record's detail page when the row is tapped. convert fills a title and three labelled
 * description lines, and hides the fourth to sixth label/value pairs that the shared layout also
 * provides. The constructor's sourceName and companyId are used only in the navigation call.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import app.model.PatentInfoBean
import app.multiitem.ItemConverter
import com.melrotor.renlebex.utils.view.gone
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebounceClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * 各种记录
 */
class CompanyRecordBinder(val sourceName: String?, val companyId: Long) :
    ItemConverter<PatentInfoBean?> {

    override fun getItemLayoutId(): Int = R.layout.item_multy_line_text

    override fun convert(
        item: PatentInfoBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item returns before any view is touched, so the row keeps whatever a previous
        // bind left in it.
        if (item == null) return

        val view = helper.itemView
        val context = view.context
        val res = context.resources

        view.findViewById<TextView>(R.id.tvTitle)?.apply { setTextOrHide(item.title) }
        // Each label is a bullet, a space, a string resource looked up by its raw id, and a
        // full-width colon.
        view.findViewById<TextView>(R.id.tvDesc1Pre)?.text =
            "${"•"} ${res.getString(2131887313)}："
        view.findViewById<TextView>(R.id.tvDesc2Pre)?.text =
            "${"•"} ${res.getString(2131887058)}："
        view.findViewById<TextView>(R.id.tvDesc3Pre)?.text =
            "${"•"} ${res.getString(2131886272)}："
        // The shared layout has six label/value pairs, and only the first three are used here, so
        // pairs 4 to 6 are hidden on every bind.
        view.findViewById<TextView>(R.id.tvDesc4Pre)?.gone()
        view.findViewById<TextView>(R.id.tvDesc5Pre)?.gone()
        view.findViewById<TextView>(R.id.tvDesc6Pre)?.gone()
        // The values map to the labels above in the same order: kind code, then legal status, then
        // apply date.
        view.findViewById<TextView>(R.id.tvDesc1)?.setTextOrHide(item.kindCodeDesc.toString())
        view.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.setTextOrHide(item.legalStatusDesc.toString())
        view.findViewById<TextView>(R.id.tvDesc3)?.setTextOrHide(item.applyDateStr.toString())
        view.findViewById<TextView>(R.id.tvDesc4)?.gone()
        view.findViewById<TextView>(R.id.tvDesc5)?.gone()
        view.findViewById<TextView>(R.id.tvDesc6)?.gone()

        // The tap handler captures this bind's item, so a recycled row opens the record it
        // currently shows.
        view.setDebounceClick {
            Navigator.openPatentDetail(item, companyId, sourceName)
        }
    }
}
