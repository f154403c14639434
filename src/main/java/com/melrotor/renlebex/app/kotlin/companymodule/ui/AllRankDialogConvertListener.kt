/*
 * Fills in the content view of the ranking dialog: it wires the close icon, sets the title and
 * mounts an AllRankAdapter over list. The same dialog is passed to both the close handler and the
 * adapter, so either the close icon or a tap on a row dismisses it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClick
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean

class AllRankDialogConvertListener(val list: List<CommonSelectBean>,
                                   private val activity: UpRankCompanyFilterResultActivity)
    : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {

        // Enlarges the close icon's touch area by 30 dp, so taps near the small icon also count.
        ClickUtils.expandClickArea(holder.convertView.findViewById<ImageView>(R.id.ivTagClose), DimenUtils.dp(30))

        holder.convertView.findViewById<ImageView>(R.id.ivTagClose).setOnClick {
            dialog?.dismissAllowingStateLoss()
        }
        holder.convertView.findViewById<TextView>(R.id.tvDialogTitle).text = "全部榜单"
        // Leaves 50 dp of empty space after the last row inside the list.
        holder.convertView.findViewById<RecyclerView>(R.id.tvSortOrderList)
            .setPadding(0, 0, 0, DimenUtils.dp(50))
        // A null dialog is passed through as is, and the adapter then skips dismissal on a tap.
        holder.convertView.findViewById<RecyclerView>(R.id.tvSortOrderList).adapter = AllRankAdapter(this.list, this.activity, dialog)
    }

}
