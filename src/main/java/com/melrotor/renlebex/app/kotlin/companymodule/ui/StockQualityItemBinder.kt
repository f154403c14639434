/*
 * Binds one equity-pledge record to a shared multi-text row layout. It sets a status marker, six
 * labelled title/value pairs, and a click that opens the detail screen. The adapter calls convert
 * for each row, and the constructor fields supply the company identifiers forwarded on click.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyStockQualityListBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * Both fields are mutable and are read only inside the click lambda, so a change made after
 * binding still reaches the next click.
 */
class StockQualityItemBinder constructor(
    var encCompanyId: String = "",
    var companyId: Long = 0
) : KZViewBinder<CompanyStockQualityListBean> {

    override fun getItemLayoutId(): Int = R.layout.item_mult_text_binder

    override fun convert(
        bean: CompanyStockQualityListBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null bean leaves the recycled row unchanged, including any click listener set by an
        // earlier bind.
        bean?.let { bean ->
            val resources = helper.itemView.context.resources

            // Rows are recycled, and the else branch below hides the marker, so these views are
            // made visible again on every bind before the status decides what shows.
            helper.itemView.findViewById<SuperTextView>(R.id.stvMarker).visible()
            helper.itemView.findViewById<ImageView>(R.id.ivArrow).visible()
            helper.itemView.findViewById<TextView>(R.id.tvTitle5).visible()
            helper.itemView.findViewById<TextView>(R.id.tvTitle6).visible()
            // Status 1 and status 2 each set their own marker text, fill and text colour; any
            // other value, such as 0, hides the marker entirely.
            when (bean.status) {
                1 -> {
                    helper.itemView.findViewById<SuperTextView>(R.id.stvMarker).apply {
                        text = "有效"
                        setSolid(ContextCompat.getColor(context, R.color.color_DAF4E9))
                        setTextColor(ContextCompat.getColor(context, R.color.color_0AB76D))
                    }
                }
                2 -> {
                    helper.itemView.findViewById<SuperTextView>(R.id.stvMarker).apply {
                        text = "无效"
                        setSolid(ContextCompat.getColor(context, R.color.color_FFF0ED))
                        setTextColor(ContextCompat.getColor(context, R.color.color_ff6d50))
                    }
                }
                else -> helper.itemView.findViewById<SuperTextView>(R.id.stvMarker).gone()
            }
            // Each title is a localized label with a bullet prefix and a trailing colon; the safe
            // calls skip any of these ids the layout does not contain.
            helper.itemView.findViewById<TextView>(R.id.tvTitle1)
                ?.apply { text = "• ${resources.getString(R.string.registration_number)}：" }

            helper.itemView.findViewById<TextView>(R.id.tvTitle2)
                ?.apply { text = "• ${resources.getString(R.string.pledger)}：" }
            helper.itemView.findViewById<TextView>(R.id.tvTitle3)
                ?.apply { text = "• ${resources.getString(R.string.pledger_quality)}：" }
            helper.itemView.findViewById<TextView>(R.id.tvTitle4)
                ?.apply { text = "• ${resources.getString(R.string.pledgee)}：" }
            helper.itemView.findViewById<TextView>(R.id.tvTitle5)
                ?.apply { text = "• ${resources.getString(R.string.amount_pledged_equity)}：" }
            helper.itemView.findViewById<TextView>(R.id.tvTitle6)
                ?.apply { text = "• ${resources.getString(R.string.check_in_date)}：" }
            helper.itemView.findViewById<TextView>(R.id.tvValue1)
                ?.apply { textAndInVisible("${bean.regNo}") }
            helper.itemView.findViewById<TextView>(R.id.tvValue2)
                ?.apply { textAndInVisible("${bean.pledgor}") }
            // Unlike the plain values, the pledgor and pledgee entries go through setLinkText with
            // a fixed colour, passing an empty string as the second argument.
            helper.itemView.findViewById<TextView>(R.id.tvValue3)
                ?.apply {
                    setLinkText(
                        bean.pledgorComs,
                        "",
                        color = ContextCompat.getColor(helper.itemView.context, R.color.color_0AB76D)
                    )
                }
            helper.itemView.findViewById<TextView>(R.id.tvValue4)
                ?.apply {
                    setLinkText(
                        bean.pledgeeComs,
                        "",
                        color = ContextCompat.getColor(helper.itemView.context, R.color.color_0AB76D)
                    )
                }
            helper.itemView.findViewById<TextView>(R.id.tvValue5)
                ?.apply { textAndInVisible("${bean.pledgorAmt}") }
            helper.itemView.findViewById<TextView>(R.id.tvValue6)
                ?.apply { textAndInVisible("${bean.regDateStr}") }

            // The listener is replaced on every bind, so it always captures the bean of the
            // current row rather than one from an earlier use of this view.
            helper.itemView.setOnClickListener {
                KzRouter.intentStockQualityDetail(
                    bean, companyId, encCompanyId
                )
            }
        }
    }
}
