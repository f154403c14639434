/*
 * Binds one balance record to a wallet list row: divider, description, time, signed and colored
 * amount, fee text, and a click that logs an event and opens that record's detail. Each view is
 * set on both branches of its condition, since recycled holders keep the previous row's values.
 */
package app.wallet.balance

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import kotlin.math.abs
import app.multiitem.ItemConverter
import com.melrotor.renlebex.app.utils.string.MoneyUtils
import com.melrotor.renlebex.app.analytics.EventTracker

class BalanceRecordItemBinder: ItemConverter<BalanceListActivityListBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.com_layout_wallet_balance_record_item
    }

    override fun convert(
        bean: BalanceListActivityListBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null bean returns before any view is touched.
        val record = bean ?: return
        // Only the row at position 0 hides the divider.
        if (position == 0){
            holder.itemView.findViewById<View>(R.id.divider).gone()
        }else{
            holder.itemView.findViewById<View>(R.id.divider).visible()
        }
        holder.itemView.findViewById<TextView>(R.id.tvTouchType).text = record.typeDesc
        holder.itemView.findViewById<TextView>(R.id.tvTouchTime).text = record.dateTime
        val amount = record.amount
        // Positive amounts show a plus sign in green. Zero and negatives show a minus with the
        // absolute value: -1500 formats 1500 after "-", and 0 shows as "-" followed by the
        // formatted zero.
        if (amount > 0){
            holder.itemView.findViewById<TextView>(R.id.tvTouchMoney).text = "+"+MoneyUtils.getStringRMB(amount)
            holder.itemView.findViewById<TextView>(R.id.tvTouchMoney).setTextColor(Color.parseColor("#50d27d"))
        }else{
            holder.itemView.findViewById<TextView>(R.id.tvTouchMoney).text = "-"+MoneyUtils.getStringRMB(abs(amount))
            holder.itemView.findViewById<TextView>(R.id.tvTouchMoney).setTextColor(Color.parseColor("#333333"))
        }
        // A zero fee clears the fee view.
        if (record.fee != 0){
            // The fee is passed to changeF2Y as a string, and any nonzero value, negative
            // included, gets the label.
            val fee = MoneyUtils.changeF2Y(record.fee.toString())
            holder.itemView.findViewById<TextView>(R.id.tvTouchBalancePoundage).text = "贡献手续费$fee"
        }else{
            holder.itemView.findViewById<TextView>(R.id.tvTouchBalancePoundage).text = ""
        }
        // The listener captures this record, so the detail opened is the one bound here.
        holder.itemView.findViewById<ConstraintLayout>(R.id.llItem).setOnClickListener {
            EventTracker.track("user_wallet_order", null, null)
            Navigator.openWalletOrderDetail(it.context, record.recordId)
        }
    }
}
