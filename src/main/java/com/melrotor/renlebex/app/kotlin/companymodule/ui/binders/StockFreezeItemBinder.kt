/*
 * Binds one share-freeze record into a multi-line text row. Fixed bullet labels go into the label
 * views, and the record's fields go into the matching value views. Tapping the row opens the
 * freeze detail screen. The company ids are read from the binder when the tap happens, not when
 * the row is bound, and nothing is bound for a null bean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.StockFreezeBean
import com.melrotor.renlebex.utils.view.getColorInt
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * Both ids are passed unchanged to the detail route. They are vars, so a caller may change them
 * after construction.
 */
class StockFreezeItemBinder constructor(var encCompanyId: String? = "", var companyId: Long = 0) :
    KZViewBinder<StockFreezeBean> {

    /**
     * Each view is looked up by id and skipped if the lookup returns null, so the other rows are
     * still bound.
     */
    override fun convert(bean: StockFreezeBean?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        bean?.run {
            val resources = helper.itemView.context.resources

            helper.itemView.findViewById<TextView>(R.id.tvTitle)?.run {
                textAndInVisible(executeNo)
            }
            // Labels 1 to 3 are assigned directly, while labels 4 to 7 go through textAndVisible.
            // Each label is a bullet, a localized name and a full-width colon.
            helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.run {
                text = "• ${resources.getString(R.string.be_executor)}："
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.run {
                text = "• ${resources.getString(R.string.stock_freeze_company)}："
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.run {
                text = "• ${resources.getString(R.string.stock_freeze_count)}："
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.run {
                textAndVisible("• ${resources.getString(R.string.status)}：")
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.run {
                textAndVisible("• ${resources.getString(R.string.freeze_start_end_date)}：")
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc6Pre)?.run {
                textAndVisible("• ${resources.getString(R.string.publicity_date)}：")
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc7Pre)?.run {
                textAndVisible("• ${resources.getString(R.string.court)}：")
            }

            // The executor and related-company rows take their company lists and names through
            // setLinkText, both in the same green.
            helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.run {
                setLinkText(executeComs, executeName, helper.itemView.getColorInt(R.color.color_0AB76D))
            }
            helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.run {
                setLinkText(relatedComs, relatedName, helper.itemView.getColorInt(R.color.color_0AB76D))
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.run {
                // Joined with no separator. A null amount hides the view and a null unit is left out.
                textAndInVisible(amount?.let { "$it${unit ?: ""}" })
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.run {
                // The ?.toString() calls here and below keep a null value null instead of turning
                // it into "null".
                textAndInVisible(statusDesc?.toString())

            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.run {
                // Start and end are joined by "至", so "A" and "B" give "A至B". A null side is left
                // empty, and the view is hidden when both are null.
                textAndInVisible(
                    if (frostFromStr == null && frostToStr == null) null
                    else "${frostFromStr ?: ""}" + "至" + "${frostToStr ?: ""}"
                )

            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc6)?.run {
                textAndInVisible(publicDateStr?.toString())
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc7)?.run {
                textAndInVisible(executeCourt?.toString())
            }

            // The listener is replaced on every bind, so a reused row opens the record bound last.
            helper.itemView.setOnClickListener {
                // Here this is the bean from run, and the ids are qualified to the binder so that
                // its fields are used.
                KzRouter.intentStockFreezeDetail(
                    this,
                    companyId = this@StockFreezeItemBinder.companyId,
                    encCompanyId = this@StockFreezeItemBinder.encCompanyId
                )
            }
        }
    }

    /**
     * This layout supplies tvTitle, tvDesc1 to tvDesc7 and their label views.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_multy_line_text
    }

}
