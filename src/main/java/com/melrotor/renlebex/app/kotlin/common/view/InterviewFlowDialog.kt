/*
 * A BaseNiceDialog that lets the user pick interview formats from a two-column grid grouped under
 * section headers. The fixed option list from buildFlowItems feeds an IconAdapter, which keeps the
 * selected dataIds in its public selectedIds list and caps that list at seven. Callers may preset
 * the selection with setSelectedIds before or after the view exists, because the adapter lives as
 * long as the dialog. convertView wires the close and complete buttons and dims the complete
 * button while nothing is selected. Tapping complete with at least one selection dismisses the
 * dialog and hands the selected ids to the registered listener.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CardSpaceDecoration
import app.model.InterviewFlowOption
import app.toast.TextMessageHolder

/**
 * 面试形式选择dialog
 */
class InterviewFlowDialog : BaseNiceDialog() {
    /**
     * Receives the selected ids on completion; null means completion only dismisses the dialog.
     */
    private var completeListener: OnCompleteClickedListener? = null
    /**
     * The adapter is created with the dialog, so setSelectedIds works before the view is built and
     * the selection carries into convertView().
     */
    private val iconAdapter = IconAdapter(buildFlowItems())


    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.convertView?.run {
            findViewById<ImageView>(R.id.ivClose).setOnClickListener { onCloseClicked(dialog, it) }
            findViewById<SuperTextView>(R.id.tvComplete)?.setOnClickListener { onCompleteClicked(dialog, it) }
            // Starts the complete button dimmed or opaque from any selection preset before the
            // view was built.
            findViewById<SuperTextView>(R.id.tvComplete).alpha = if (iconAdapter.selectedIds.size > 0) 1F else 0.4F
            // The callback argument is true when the selection became empty, so true dims the
            // button to 0.4 and false restores full opacity.
            iconAdapter.setSelectionListener {
                findViewById<SuperTextView>(R.id.tvComplete).alpha = if (it) 0.4F else 1F
            }

            // The grid has two columns; section headers come from BaseSectionQuickAdapter's header
            // layout.
            findViewById<RecyclerView>(R.id.rvIconList)?.layoutManager = GridLayoutManager(context, 2)
            findViewById<RecyclerView>(R.id.rvIconList)?.addItemDecoration(CardSpaceDecoration(12f, 12f, 20f, 20f))
            findViewById<RecyclerView>(R.id.rvIconList)?.adapter = iconAdapter
        }


    }

    /**
     * Replaces the whole selection rather than merging, then redraws every row so the selected
     * states match.
     */
    fun setSelectedIds(selectList: ArrayList<Long>) {
        iconAdapter.selectedIds.clear()
        iconAdapter.selectedIds.addAll(selectList)
        iconAdapter.notifyDataSetChanged()
    }

    override fun intLayoutId() = R.layout.interview_flow_dialog

    fun setOnCompleteClickedListener(listener: OnCompleteClickedListener?) {
        this.completeListener = listener
    }

    private fun onCloseClicked(dialog: BaseNiceDialog?, it: View) {
        dialog?.dismissAllowingStateLoss()
    }

    /**
     * Does nothing while the selection is empty. When the listener fires, it receives the
     * adapter's own selectedIds list, not a copy.
     */
    private fun onCompleteClicked(dialog: BaseNiceDialog?, it: View) {
        if (iconAdapter.selectedIds.size > 0) {
            dialog?.dismissAllowingStateLoss()
            completeListener?.onCompleted(iconAdapter.selectedIds)
        }
    }

    /**
     * Rows use interview_flow_dialog_cell, and section headers use interview_flow_dialog_head,
     * filled in by convertHead.
     */
    class IconAdapter(list: List<InterviewFlowOption>) : BaseSectionQuickAdapter<InterviewFlowOption, BaseViewHolder>(
        R.layout.interview_flow_dialog_cell,R.layout.interview_flow_dialog_head, list) {
        private val maxSelectCount = 7
        /**
         * Holds dataIds in the order they were picked; the adapter and the dialog both read and
         * write it.
         */
        val selectedIds = ArrayList<Long>()
        private var selectionChangedListener: ((isEmpty:Boolean)->Unit)? = null

        fun setSelectionListener(listener: ((isUnselect:Boolean)->Unit)?) {
            this.selectionChangedListener = listener
        }

        override fun convertHead(helper: BaseViewHolder?, item: InterviewFlowOption?) {
            if (helper != null && item != null) {
                helper.itemView.findViewById<TextView>(R.id.tvFlowTitle).text = item.name
            }
        }

        /**
         * Binds one option row: tinted icon, name and a selected state shared by the icon, name
         * and frame, taken from membership in selectedIds.
         */
        override fun convert(holder: BaseViewHolder, item: InterviewFlowOption?) {
            item?.run {
                val iconDrawable =
                    stateTintDrawable(holder.itemView.context, this.resId, R.color.mainColorLight, R.color.textColorThird)
                holder.itemView.findViewById<TextView>(R.id.tvName)?.setTextOrGone(this.name)
                holder.itemView.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(iconDrawable)
                val selected = selectedIds.indexOf(this.dataId) >= 0
                holder.itemView.findViewById<ImageView>(R.id.ivIcon)?.isSelected = selected
                holder.itemView.findViewById<TextView>(R.id.tvName)?.isSelected = selected
                holder.itemView.findViewById<FrameLayout>(R.id.flItem)?.isSelected = selected
                // A tap toggles this option's id. Adding is refused once the cap is reached, so
                // with seven selected, an eighth tap only shows a toast and returns before any
                // redraw or callback.
                holder.itemView.setOnClickListener {
                    if (selectedIds.contains(this.dataId)) {
                        selectedIds.remove(this.dataId)
                    } else {
                        if (selectedIds.size >= maxSelectCount) {
                            TextMessageHolder.show("最多选择${maxSelectCount}个")
                            return@setOnClickListener
                        }
                        selectedIds.add(this.dataId)
                    }
                    // Only this row is redrawn, and then the dialog learns whether the selection
                    // is now empty.
                    notifyItemChanged(holder.adapterPosition)
                    selectionChangedListener?.invoke(selectedIds.size == 0)
                }
            }
        }
    }

    /**
     * Header entries all use dataId 0 and only label sections. Each option id from 1 to 12 appears
     * once, but not in numeric order, so list position does not map to id.
     */
    private fun buildFlowItems(): List<InterviewFlowOption> {
        val items = arrayListOf<InterviewFlowOption>()
        items.add(InterviewFlowOption(0, name = "形式", isHead = true))
        items.add(InterviewFlowOption(1, name = "电话面", isHead = false, resId = R.drawable.interview_flow_phone))
        items.add(InterviewFlowOption(2, name = "视频面", isHead = false, resId = R.drawable.interview_flow_video))
        items.add(InterviewFlowOption(3, name = "笔试", isHead = false, resId = R.drawable.interview_flow_examination))
        items.add(InterviewFlowOption(5, name = "群面/无领导小组", isHead = false, resId = R.drawable.interview_flow_group))

        items.add(InterviewFlowOption(0, name = "面试官", isHead = true))
        items.add(InterviewFlowOption(6, name = "协作同事面", isHead = false, resId = R.drawable.interview_flow_teammate))
        items.add(InterviewFlowOption(7, name = "主管面", isHead = false, resId = R.drawable.interview_flow_superior))
        items.add(InterviewFlowOption(9, name = "BOSS面", isHead = false, resId = R.drawable.interview_flow_boss))
        items.add(InterviewFlowOption(10, name = "HR面", isHead = false, resId = R.drawable.interview_flow_hr))

        items.add(InterviewFlowOption(0, name = "其他", isHead = true))
        items.add(InterviewFlowOption(4, name = "填写信息表", isHead = false, resId = R.drawable.interview_flow_info))
        items.add(InterviewFlowOption(12, name = "现场做题", isHead = false, resId = R.drawable.interview_flow_exercise))
        items.add(InterviewFlowOption(8, name = "留作业", isHead = false, resId = R.drawable.interview_flow_task))
        items.add(InterviewFlowOption(11, name = "其他", isHead = false, resId = R.drawable.interview_flow_other))
        return items
    }


    /**
     * Implemented by callers to receive the chosen ids after a successful complete tap.
     */
    interface OnCompleteClickedListener {
        fun onCompleted(ids: ArrayList<Long>)
    }
}
