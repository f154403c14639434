package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.WorksCopyrightBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class WorksCopyrightItemBinder constructor(var encCompanyId: String = "", var companyId: Long = 0L) :
    KZViewBinder<WorksCopyrightBean> {

    override fun convert(
        bean: WorksCopyrightBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null bean leaves every view in the item unchanged.
        bean?.run {
            val resource = helper.itemView.context.resources
            helper.itemView.findViewById<TextView>(R.id.tvTitle)?.textAndInVisible(name)
            // The shared layout has an arrow that this record type does not use, so it is hidden
            // on each bind.
            helper.itemView.findViewById<ImageView>(R.id.ivArrow)?.gone()

            // Each label is a bullet, a localized title and a full-width colon, for example "• " +
            // works_type + "：".
            helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text =
                "• ${resource.getString(R.string.works_type)}："
            helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text =
                "• ${resource.getString(R.string.register_number)}："
            helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text =
                "• ${resource.getString(R.string.check_in_date)}："
            helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.text =
                "• ${resource.getString(R.string.complete_date)}："
            helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)
                ?.textAndInVisible("• ${resource.getString(R.string.first_publish_date)}：")
            helper.itemView.findViewById<TextView>(R.id.tvDesc6Pre)
                ?.textAndInVisible("• ${resource.getString(R.string.works_copyright_person)}：")

            helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.textAndInVisible(category)
            // The registration number field is looked up as a QMUISpanTouchFixTextView, not a
            // plain TextView.
            helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)
                ?.textAndInVisible(registerNum)
            helper.itemView.findViewById<TextView>(R.id.tvDesc3)
                ?.textAndInVisible(registerDateStr)
            helper.itemView.findViewById<TextView>(R.id.tvDesc4)
                ?.textAndInVisible(finisDateStr)
            helper.itemView.findViewById<TextView>(R.id.tvDesc5)
                ?.textAndInVisible(publishDateStr)
            helper.itemView.findViewById<TextView>(R.id.tvDesc6)
                ?.textAndInVisible(owner)
        }
    }

    /**
     * The layout is the generic multi-line text item that this binder fills in by view id.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_multy_line_text
    }
}
