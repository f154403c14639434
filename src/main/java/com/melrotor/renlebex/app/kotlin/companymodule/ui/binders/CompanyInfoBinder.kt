package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.content.res.Resources
import android.widget.ImageView
import android.widget.TextView
import app.model.WorksCopyright
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class CompanyInfoBinder internal constructor(
    private val title: String?,
    private val companyId: Long
) : ItemConverter<WorksCopyright?> {
    override fun convert(item: WorksCopyright?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        // A null item returns at once, leaving the recycled row's earlier content in place.
        if (item == null) {
            return
        }
        // Resources are fetched once from the row's context and reused for all six labels.
        val resources: Resources = helper.itemView.context.resources
        helper.itemView.findViewById<TextView?>(R.id.tvTitle)?.run {
            setTextOrHide(text = item.name)
        }
        helper.itemView.findViewById<ImageView?>(R.id.ivArrow)?.run {
            goneView()
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc1Pre)?.run {
            // Labels 1 to 4 are assigned directly, while labels 5 and 6 go through setTextOrHide
            // like the values do.
            text =
                "\u2022 " + resources.getString(R.string.cp_category) + "："
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc2Pre)?.run {
            text =
                "\u2022 " + resources.getString(R.string.cp_registration_number) + "："
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc3Pre)?.run {
            text =
                "\u2022 " + resources.getString(R.string.cp_registration_date) + "："
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc4Pre)?.run {
            text =
                "\u2022 " + resources.getString(R.string.cp_date_of_completion) + "："
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc5Pre)?.run {
            setTextOrHide(text = "\u2022 " + resources.getString(R.string.cp_first_publication_date) + "：")
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc6Pre)?.run {
            setTextOrHide(text = "\u2022 " + resources.getString(R.string.cp_copyright_owner) + "：")
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc1)?.run {
            // The ?. before toString keeps a null field as null instead of turning it into a
            // string.
            setTextOrHide(text = item.category?.toString())
        }
        // tvDesc2 is looked up as QMUISpanTouchFixTextView, the type the shared layout uses for
        // that slot.
        helper.itemView.findViewById<QMUISpanTouchFixTextView?>(R.id.tvDesc2)?.run {
            setTextOrHide(text = item.registerNum?.toString())
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc3)?.run {
            setTextOrHide(text = item.registerDateStr?.toString())
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc4)?.run {
            setTextOrHide(text = item.finisDateStr?.toString())
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc5)?.run {
            setTextOrHide(text = item.publishDateStr?.toString())
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc6)?.run {
            setTextOrHide(text = item.owner?.toString())
        }
    }

    /**
     * PunishmentBinder uses the same layout, so changes to its ids affect both binders.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.component_item_risk_layout
    }
}
