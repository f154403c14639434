/*
 * Binds one wallet balance record to a row of item_balance_list. The first row hides its divider.
 * The row shows the record's type and time, a signed amount whose colour follows its sign, and an
 * optional fee label. A click on the row logs an event and opens the order detail for the record's
 * id.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.wallet

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.utils.string.MoneyUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

import kotlin.math.abs

class BalanceListActivityItemBinder : KZViewBinder<BalanceListActivityListBean> {
    override fun getItemLayoutId(): Int = R.layout.item_balance_list

    override fun convert(item: BalanceListActivityListBean?, viewHolder: BaseViewHolder, position: Int, kzMultiItemAdapter: KZMultiItemAdapter){
        // A null item returns early, so the recycled row keeps whatever the previous binding set.
        item ?: return
        // Rows are recycled, so the else branch must make the divider visible again; without it, a
        // view reused from position 0 would keep its divider hidden.
        if (position == 0) {
            viewHolder.itemView.findViewById<View>(R.id.divider).gone()
        } else {
            viewHolder.itemView.findViewById<View>(R.id.divider).visible()
        }
        with(viewHolder){
            itemView.findViewById<TextView>(R.id.tvTouchType).text = item.typeDesc
            itemView.findViewById<TextView>(R.id.tvTouchTime).text = item.dateTime

            // Only positive amounts get a plus sign, so zero takes the minus branch. For -150, abs
            // strips the sign before formatting, giving "-" plus getStringRMB(150).
            if (item.amount > 0){
                itemView.findViewById<TextView>(R.id.tvTouchMoney).text = "+".plus(MoneyUtils.getStringRMB(item.amount))
                itemView.findViewById<TextView>(R.id.tvTouchMoney).setTextColor(Color.parseColor("#50d27d"))
            } else {
                itemView.findViewById<TextView>(R.id.tvTouchMoney).text = "-".plus(MoneyUtils.getStringRMB(abs(item.amount)))
                itemView.findViewById<TextView>(R.id.tvTouchMoney).setTextColor(Color.parseColor("#333333"))
            }

            // A zero fee clears this label; the fee goes to changeF2Y in string form.
            if (item.fee != 0){
                val feeMoney = MoneyUtils.changeF2Y(item.fee.toString())
                itemView.findViewById<TextView>(R.id.tvTouchBalancePoundage).text = "贡献手续费" + feeMoney
            } else {
                itemView.findViewById<TextView>(R.id.tvTouchBalancePoundage).text = ""
            }

            // The listener is set again on every bind and captures this item, so a reused row
            // always opens the detail for its current recordId.
            itemView.findViewById<ConstraintLayout>(R.id.llItem).setOnClickListener {
                EventTracker.track("user_wallet_order", null, null)
                KzRouter.intentOrderDetail(it.context, item.recordId)
            }
        }
    }
}
