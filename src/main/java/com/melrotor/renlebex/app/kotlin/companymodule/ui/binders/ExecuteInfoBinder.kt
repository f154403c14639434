/*
 * Binds one stock-freeze enforcement record into a reused lawsuit-info list row. convert sets
 * seven bullet labels from string resources. It then fills the matching value views from the
 * record: two link lists, a joined amount, a joined date range and plain text fields. Tapping the
 * row routes to the freeze detail with the record and the binder's constructor values.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText as setLinkTextList
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.model.StockFreezeBean as FreezeStockVO
import app.multiitem.ItemConverter
import app.ui.extensions.getViewColor

/**
 * executeName and executeId are fixed per binder instance and are read only by the row click, so
 * every row bound by one binder opens the detail with the same pair.
 */
class ExecuteInfoBinder(
    private var executeName: String?,
    private var executeId: Long
) : ItemConverter<FreezeStockVO> {

    override fun getItemLayoutId(): Int = R.layout.item_company_lawsuit_info

    /**
     * Returns early on a null item, which leaves the recycled row as it was. The item's own
     * executeName feeds the tvDesc1 link text, separately from the binder field used on click.
     */
    override fun convert(item: FreezeStockVO?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        if (null == item) return
        val res = helper.itemView.context.resources
        helper.itemView.findViewById<TextView>(R.id.tvTitle)?.setTextOrHide(item.executeNo)
        // Each label is a bullet, the resource text and a full-width colon. Labels 1 to 3 are
        // assigned directly, while 4 to 7 go through setTextOrGone.
        helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text = "• ${res.getString(R.string.CompanyExecuteRelated)}："
        helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text = "• ${res.getString(R.string.CompanyExecuteUnit)}："
        helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text = "• ${res.getString(R.string.CompanyExecuteAmount)}："
        helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.setTextOrGone("• ${res.getString(R.string.CompanyPublishStatus)}：")
        helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.setTextOrGone("• ${res.getString(R.string.CompanyPublishLimit)}：")
        helper.itemView.findViewById<TextView>(R.id.tvDesc6Pre)?.setTextOrGone("• ${res.getString(R.string.CompanyFreezePubTime)}：")
        helper.itemView.findViewById<TextView>(R.id.tvDesc7Pre)?.setTextOrGone("• ${res.getString(R.string.court)}：")
        // Both link rows pass a list, a name and the selected_green color to setLinkTextList.
        // tvDesc2 is looked up as QMUISpanTouchFixTextView and tvDesc1 as a plain TextView.
        helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.setLinkTextList(item.executeComs, item.executeName, helper.itemView.getViewColor(R.color.selected_green))
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.setLinkTextList(item.relatedComs, item.relatedName, helper.itemView.getViewColor(R.color.selected_green))
        // Amount and unit are joined with no space, e.g. amount 100 and unit "万" give "100万". A null
        // amount hides the view and a null unit is left out.
        helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.setTextOrHide(item.amount?.let { "$it${item.unit ?: ""}" })
        helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.setTextOrHide(item.statusDesc)
        // The freeze range is two strings joined by "至", e.g. "A" and "B" give "A至B". A null side is
        // left empty, and the view is hidden when both are null.
        helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.setTextOrHide(
            if (item.frostFromStr == null && item.frostToStr == null) null
            else "${item.frostFromStr ?: ""}至${item.frostToStr ?: ""}"
        )
        // Publish date and court are shown as given, with no formatting.
        helper.itemView.findViewById<TextView>(R.id.tvDesc6)?.setTextOrHide(item.publicDateStr)
        helper.itemView.findViewById<TextView>(R.id.tvDesc7)?.setTextOrHide(item.executeCourt)
        // The listener is replaced on every bind, so a recycled row opens the item last bound to
        // it.
        helper.itemView.setOnClickListener {
            KzRouter.intentStockFreezeDetail(item, executeId, executeName)
        }
    }
}
