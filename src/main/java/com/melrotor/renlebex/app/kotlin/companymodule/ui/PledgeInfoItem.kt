/*
 * Renders one equity pledge record into a generic multi-text row. The row has a status marker, six
 * bullet-prefixed label/value pairs and a click that opens the pledge detail route. All view
 * lookups go through helper.itemView, and every bind resets marker visibility before the status
 * decides it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.model.EquityPledge
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * routeTitle and pageId are used only as route arguments when the row is clicked.
 */
class PledgeInfoItem(private var routeTitle: String?, private var pageId: Long) : ItemConverter<EquityPledge?> {

    @SuppressLint("SetTextI18n")
    override fun convert(bean: EquityPledge?, helper: BaseViewHolder, index: Int, adapter: KZMultiItemAdapter) {
        // A null bean returns before any view is touched.
        val pledge = bean ?: return
        val resources = helper.itemView.context.resources

        // These views are made visible on every bind because the status branch below may hide the
        // marker. Without this, a marker hidden for one record would stay hidden for the next
        // record bound to the same view.
        helper.itemView.findViewById<SuperTextView>(R.id.stvMarker).visibleView()
        helper.itemView.findViewById<ImageView>(R.id.ivArrow).visibleView()
        helper.itemView.findViewById<TextView>(R.id.tvTitle5).visibleView()
        helper.itemView.findViewById<TextView>(R.id.tvTitle6).visibleView()

        // Status 1 gets a green marker with dark text and status 2 a grey marker with light text.
        // Any other value, such as 0, hides the marker.
        when (pledge.status) {
            1 -> {
                helper.itemView.findViewById<SuperTextView>(R.id.stvMarker).apply {
                    text = "有效"
                    setSolid(ContextCompat.getColor(this.context, R.color.color_2bcd5e))
                    setTextColor(ContextCompat.getColor(this.context, R.color.color_333333))
                }
            }
            2 -> {
                helper.itemView.findViewById<SuperTextView>(R.id.stvMarker).apply {
                    text = "无效"
                    setSolid(ContextCompat.getColor(this.context, R.color.color_c7c7c7))
                    setTextColor(ContextCompat.getColor(this.context, R.color.color_f6f6f7))
                }
            }
            else -> {
                helper.itemView.findViewById<SuperTextView>(R.id.stvMarker).goneView()
            }
        }

        // Each label is built as a bullet, a localized string and a full-width colon, so all six
        // titles share one format.
        helper.itemView.findViewById<TextView>(R.id.tvTitle1)?.text =
                "• " + resources.getString(R.string.key_registration_number) + "："
        helper.itemView.findViewById<TextView>(R.id.tvTitle2)?.text =
                "• " + resources.getString(R.string.key_pledgor) + "："
        helper.itemView.findViewById<TextView>(R.id.tvTitle3)?.text =
                "• " + resources.getString(R.string.key_pledgor_company) + "："
        helper.itemView.findViewById<TextView>(R.id.tvTitle4)?.text =
                "• " + resources.getString(R.string.key_pledgee_company) + "："
        helper.itemView.findViewById<TextView>(R.id.tvTitle5)?.text =
                "• " + resources.getString(R.string.key_pledge_amount) + "："
        helper.itemView.findViewById<TextView>(R.id.tvTitle6)?.text =
                "• " + resources.getString(R.string.key_equity_pledge_regist_date) + "："

        helper.itemView.findViewById<TextView>(R.id.tvValue1)?.setTextOrHide(pledge.regNo.toString())
        helper.itemView.findViewById<TextView>(R.id.tvValue2)?.setTextOrHide(pledge.pledgor.toString())
        // The pledgor company list is copied into a mutable list of LinkTextBean and drawn as rich
        // text in the dark text colour. A null list is passed through as null.
        helper.itemView.findViewById<TextView>(R.id.tvValue3)?.setRichTextWithClick(pledge.pledgorComs?.toMutableList<app.velvovo.LinkTextBean?>(), "",
                ContextCompat.getColor(helper.itemView.context, R.color.color_333333))

        helper.itemView.findViewById<TextView>(R.id.tvValue4)?.setRichTextWithClick(pledge.pledgeeComs?.toMutableList<app.velvovo.LinkTextBean?>(), "",
                ContextCompat.getColor(helper.itemView.context, R.color.color_333333))

        helper.itemView.findViewById<TextView>(R.id.tvValue5)?.setTextOrHide(pledge.pledgorAmt.toString())
        helper.itemView.findViewById<TextView>(R.id.tvValue6)?.setTextOrHide(pledge.regDateStr.toString())

        // The listener is replaced on each bind, so a click always opens the pledge most recently
        // bound to this view.
        helper.itemView.setOnClickListener {
            RouteNavigator.openStockQualityDetail(pledge, pageId, routeTitle)
        }
    }

    /**
     * The layout is shared with other multi-text rows, which is why visibility is reset at the top
     * of convert.
     */
    override fun getItemLayoutId(): Int = R.layout.item_mult_text_binder
}
