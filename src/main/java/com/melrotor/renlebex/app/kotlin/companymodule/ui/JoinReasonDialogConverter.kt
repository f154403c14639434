/*
 * Fills the join-reason dialog's view: the title built from the company name, the join button, the
 * close icon and a three-column grid of reason choices. The join button's alpha shows whether a
 * reason is chosen. ReasonAdapter later changes that alpha through the same holder, and
 * ReasonInputClickHandler publishes the chosen reason when the button is tapped.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.model.GroupChatJoinReasonResult
import com.blankj.utilcode.util.ClickUtils
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewConvertListener
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClick
import decoration.SpaceItemDecoration

class JoinReasonDialogConverter internal constructor(
    private val joinResult: GroupChatJoinReasonResult,
    private val activity: GroupChatActivity,
) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
        holder.convertView.findViewById<TextView>(R.id.tvReasonTitle).text =
            "加入${joinResult.companyName}讨论组的原因"
        // Alpha shows any reason already chosen before this bind; for example, a non-empty
        // companyRelation gives 1.0 and an empty or null one gives 0.5.
        holder.convertView.findViewById<TextView>(R.id.tvJoinGroup).alpha =
            if (!activity.mViewModel.companyRelation.isNullOrEmpty()) 1.0f else 0.5f
        holder.convertView.findViewById<TextView>(R.id.tvJoinGroup).setOnClick { ReasonInputClickHandler(activity, dialog)(it) }

        val ivCloseReason = holder.convertView.findViewById<ImageView>(R.id.ivCloseReason)
        // Enlarges the small close icon's touch area by 10dp on each side.
        ClickUtils.expandClickArea(ivCloseReason, DimenUtils.dpToPx(10))
        ivCloseReason.setOnClickListener { view: View -> dialog?.dismissAllowingStateLoss() }

        val spaceItemDecoration = SpaceItemDecoration(
            0,
            DimenUtils.dpToPx(16),
            DimenUtils.dpToPx(16),
            0,
        )
        holder.convertView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvReasonList)
            .addItemDecoration(spaceItemDecoration)
        val gridLayoutManager = GridLayoutManager(activity, 3)
        holder.convertView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvReasonList).layoutManager =
            gridLayoutManager
        val relationList = joinResult.relationList
        // The adapter is kept on the activity so it can be reached after this method returns;
        // relationList may be null, and the safe call passes that null on.
        activity.stringAdapter = ReasonAdapter(relationList?.toMutableList(), activity, holder)
        holder.convertView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvReasonList).adapter =
            activity.stringAdapter
    }
}
