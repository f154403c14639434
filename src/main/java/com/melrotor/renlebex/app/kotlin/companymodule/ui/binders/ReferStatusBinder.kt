/*
 * Binds a row that describes an abnormal-operation record and styles it by status. A status of 1
 * gets its own tag colours and the at-work title, and shows the referItem block. It fills the main
 * fields with removal data and the refer fields with listing data. Any other status gets different
 * colours and the dimission title, hides referItem, and fills the main fields with listing data
 * instead. Every bound row also gets a tap handler that may ask the view model to show a guide.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setSafeClickListener
import com.melrotor.renlebex.app.kotlin.companymodule.ui.SubscribeGuideViewModel
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import app.ui.extensions.visibleView
import app.ui.extensions.goneView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter
import app.model.AbnormalOperationBean

/**
 * Within this class, the view model is used only by the tap handler.
 */
class ReferStatusBinder(
    val viewModel: SubscribeGuideViewModel,
) : ItemConverter<AbnormalOperationBean> {

    override fun convert(
        item: AbnormalOperationBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item returns before anything is bound, so the row keeps its previous texts and
        // click listener.
        val data = item ?: return
        val context = holder.itemView.context
        // Both branches write the tag colours and text, the reason title, referItem's visibility
        // and the tvReason, tvDate and tvOrgan texts. A recycled row that changes status gets all
        // of these overwritten. The three tvRefer views are written only when status is 1.
        if (data.status == 1) {
            // Every lookup uses a safe call, so a view id missing from the layout is skipped
            // instead of throwing.
            holder.itemView.findViewById<SuperTextView>(R.id.tvTag)?.setSolid(
                context.resources.getColor(
                    R.color.color_E0E0FA
                )
            )
            holder.itemView.findViewById<SuperTextView>(R.id.tvTag)?.setTextColor(
                context.resources.getColor(
                    R.color.color_2A2ACE
                )
            )
            holder.itemView.findViewById<TextView>(R.id.tvReasonTitle)?.text =
                context.getText(R.string.employee_cur_status_at_work)
            holder.itemView.findViewById<ConstraintLayout>(R.id.referItem)?.visibleView()
            holder.itemView.findViewById<SuperTextView>(R.id.tvTag)?.setTextOrGone(data.statusDesc)
            holder.itemView.findViewById<TextView>(R.id.tvReason)?.setTextOrGone(data.removeReason)
            holder.itemView.findViewById<TextView>(R.id.tvDate)?.setTextOrGone(data.removeDateStr)
            holder.itemView.findViewById<TextView>(R.id.tvOrgan)
                ?.setTextOrGone(data.removeDecisionOffice)
            holder.itemView.findViewById<TextView>(R.id.tvReferDate)
                ?.setTextOrGone(data.listedDateStr)
            holder.itemView.findViewById<TextView>(R.id.tvReferReason)
                ?.setTextOrGone(data.abnormalReason)
            holder.itemView.findViewById<TextView>(R.id.tvReferOrgan)
                ?.setTextOrGone(data.decisionOffice)
        } else {
            holder.itemView.findViewById<SuperTextView>(R.id.tvTag)?.setSolid(
                context.resources.getColor(
                    R.color.color_FFE8E8
                )
            )
            holder.itemView.findViewById<SuperTextView>(R.id.tvTag)?.setTextColor(
                context.resources.getColor(
                    R.color.color_E62E42
                )
            )
            holder.itemView.findViewById<TextView>(R.id.tvReasonTitle)?.text =
                context.getText(R.string.employee_dimission)
            holder.itemView.findViewById<ConstraintLayout>(R.id.referItem)?.goneView()
            holder.itemView.findViewById<SuperTextView>(R.id.tvTag)?.setTextOrGone(data.statusDesc)
            // In this branch the main reason, date and office fields carry the listing data that
            // status 1 puts in the refer fields.
            holder.itemView.findViewById<TextView>(R.id.tvReason)
                ?.setTextOrGone(data.abnormalReason)
            holder.itemView.findViewById<TextView>(R.id.tvDate)?.setTextOrGone(data.listedDateStr)
            holder.itemView.findViewById<TextView>(R.id.tvOrgan)?.setTextOrGone(data.decisionOffice)
        }
        // The listener is set again on each bind and replaces the earlier one.
        holder.itemView.setSafeClickListener {
            // The guide is shown only when notifications are disabled; otherwise the tap does
            // nothing.
            if (PermissionUtils.isNotificationEnabled()) return@setSafeClickListener
            viewModel.showGuideIfNeeded()
        }
    }

    override fun getItemLayoutId() = R.layout.item_refer_status
}
