/*
 * Binds one spot-check record to a four-line layout, pairing fixed labels for execution body,
 * check type, inspection result and spot time with values from a CompanySpotCheckListBean. The
 * labels come from string resources through the item view's context and are rebuilt on every bind.
 * The values go through setTextOrHide. A null item leaves the row as it was.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.annotation.SuppressLint
import android.widget.TextView
import app.model.CompanySpotCheckListBean
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * @description 抽检记录的Item转换器
 */
class SpotCheckItemConverter(private var text: String?, private var number: Long) :
    ItemConverter<CompanySpotCheckListBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_spot_check_record
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        item: CompanySpotCheckListBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        if (item != null) {

            val res = helper.itemView.context.resources

            // Each lookup is followed by ?.run, so if the layout lacks one of these ids, that line
            // is skipped instead of throwing.
            helper.itemView.findViewById<TextView>(R.id.tvTitle1)?.run {
                // Each label is built as a bullet, the resource text and a full-width colon,
                // giving "• " + label + "：".
                this.text = "• " + res.getString(R.string.label_execution_body) + "："
            }

            helper.itemView.findViewById<TextView>(R.id.tvTitle2)?.run {
                this.text = "• " + res.getString(R.string.label_check_type) + "："
            }

            helper.itemView.findViewById<TextView>(R.id.tvTitle3)?.run {
                this.text = "• " + res.getString(R.string.label_inspection_results) + "："
            }

            helper.itemView.findViewById<TextView>(R.id.tvTitle4)?.run {
                this.text = "• " + res.getString(R.string.label_spot_time) + "："
            }

            // Value views are filled in the same order as the labels: tvValue1 pairs with
            // tvTitle1, and so on through tvValue4 and tvTitle4.
            helper.itemView.findViewById<TextView>(R.id.tvValue1)?.run {
                setTextOrHide(item.execOrg.toString())
            }

            helper.itemView.findViewById<TextView>(R.id.tvValue2)?.run {
                setTextOrHide(item.typeDesc.toString())
            }

            helper.itemView.findViewById<TextView>(R.id.tvValue3)?.run {
                setTextOrHide(item.result.toString())
            }

            helper.itemView.findViewById<TextView>(R.id.tvValue4)?.run {
                setTextOrHide(item.dateStr.toString())
            }
        }
    }
}
