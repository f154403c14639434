/*
 * Shows a list dialog of six fixed interview sources and reports the one the user taps. The
 * constructor loads the options and the preselected id into an inner adapter before any view
 * exists. convertView then sets the title, the close button and the list. A tap records the id,
 * notifies the optional listener with the id and name, rebinds the row, and closes the dialog
 * after 50 ms.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import app.ui.extensions.setVisibleOrInvisible
import app.model.InterviewFlowOption

/**
 * The default 0 matches none of the ids 2, 3, 4, 5, 7 and 8, so nothing starts selected.
 */
class InterviewSourceDialog(private val dataId: Long = 0L) : BaseNiceDialog() {

    var onItemSelectListener: SourceSelectListener? = null
    /**
     * Must stay above init, which uses it; Kotlin initialises in declaration order.
     */
    private val adapter = SourceItemAdapter()

    init {
        adapter.setSelectedId(dataId)
        loadSourceItems()
    }

    override fun intLayoutId(): Int = R.layout.dialog_interview_source

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        if (holder == null) return
        val ivClose = holder.getView<ImageView>(R.id.ivDialogClose)
        // Widens the close icon's touch area by 40 on each side.
        ClickUtils.expandClickArea(ivClose, 40)
        ivClose?.setOnClickListener { v -> dismissOnClick(dialog, v) }
        holder.getView<TextView>(R.id.tvDialogTitle)?.text = "选择面试来源"
        holder.getView<RecyclerView>(R.id.rvContent)?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = adapter
        }
    }

    /**
     * Ids skip 1 and 6, so rows are matched by id, not by index.
     */
    private fun loadSourceItems() {
        val items = mutableListOf<InterviewFlowOption>()
        items.add(InterviewFlowOption(2, name = "校园招聘"))
        items.add(InterviewFlowOption(3, name = "内部推荐"))
        items.add(InterviewFlowOption(4, name = "猎头推荐"))
        items.add(InterviewFlowOption(5, name = "社会招聘"))
        items.add(InterviewFlowOption(7, name = "BOSS直聘"))
        items.add(InterviewFlowOption(8, name = "其他平台"))
        adapter.setNewData(items)
    }

    private fun dismissOnClick(dialog: BaseNiceDialog?, v: View) {
        dialog?.dismissAllowingStateLoss()
    }

    inner class SourceItemAdapter(private val layoutResId: Int = R.layout.item_dialog_icon_text_line) :
        BaseQuickAdapter<InterviewFlowOption, BaseViewHolder>(layoutResId) {
        private var selectedId = -1L
        /**
         * Blocks further taps from the first tap until the delayed dismiss clears it, so the
         * listener fires once per dialog.
         */
        private var isClicked = false

        override fun convert(holder: BaseViewHolder, item: InterviewFlowOption?) {
            item?.let { dataItem ->
                val position = data.indexOf(dataItem)
                val divider = holder.itemView.findViewById<View>(R.id.vLineDivider)
                // The divider is shown on every row except the last, e.g. rows 0 to 4 of 6.
                divider.setVisibleOrInvisible(position < data.size - 1)
                val textView = holder.itemView.findViewById<TextView>(R.id.tvItemText)
                textView.text = dataItem.name
                // Recomputed on each bind, so notifyItemChanged redraws the row from selectedId.
                textView.isSelected = selectedId == dataItem.dataId
                holder.itemView.setOnClickListener { v ->
                    onItemClick(textView, dataItem, this@InterviewSourceDialog, dataItem, holder, v)
                }
            }
        }

        fun setSelectedId(selectedId: Long) {
            this.selectedId = selectedId
        }

        private fun onItemClick(
            textView: TextView,
            dataItem: InterviewFlowOption,
            sourceDialog: InterviewSourceDialog,
            param: InterviewFlowOption,
            holder: BaseViewHolder,
            v: View
        ) {
            // Ignore further taps until the dialog has been dismissed
            if (isClicked) return
            isClicked = true
            v.isSelected = true
            textView.isSelected = true
            selectedId = dataItem.dataId
            // The listener is told before the dialog closes; if it is null, the tap still selects
            // and dismisses.
            sourceDialog.onItemSelectListener?.onItemSelected(dataItem.dataId, dataItem.name)
            notifyItemChanged(data.indexOf(param))
            // The 50 ms delay lets the selected state render before dismissal, and isClicked
            // resets only afterwards.
            holder.itemView.postDelayed({
                sourceDialog.dismissAllowingStateLoss()
                isClicked = false
            }, 50)
        }
    }

    interface SourceSelectListener {
        fun onItemSelected(dataId: Long, name: String?)
    }
}
