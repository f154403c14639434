/*
 * Shows a list dialog of five fixed interview outcomes, each with an id, icon and label, and
 * reports the one the user taps. The options are built in the constructor and handed to an inner
 * adapter, which also holds the preselected id. Later, convertView fills the title, the close
 * button and the list in the shared layout. A tap stores the id, calls the optional listener with
 * the id and label, rebinds that row, and dismisses the dialog 50 ms later.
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
 * dataId is the id shown as selected on open; the default 0 matches none of the ids 3, 4, 5, 1 and
 * 6, so no row starts selected.
 */
class InterviewResultDialog(private val dataId: Long = 0L) : BaseNiceDialog() {

    /**
     * Declared above init because Kotlin runs initialisers and init blocks in order; below init it
     * would still be null when init uses it.
     */
    private val adapter = ResultItemAdapter()
    /**
     * May stay null; a tap then still selects and dismisses but reports nothing.
     */
    var onItemSelectListener: ResultSelectListener? = null

    init {
        adapter.setSelectedId(dataId)
        loadResultItems()
    }

    override fun intLayoutId(): Int = R.layout.dialog_interview_source
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // With no holder the layout is left unbound.
        if (holder == null) return
        holder.getView<TextView>(R.id.tvDialogTitle)?.text = "面试结果怎么样"

        val ivClose = holder.getView<ImageView>(R.id.ivDialogClose)
        // Enlarges the small close icon's touch area by 40 on each side.
        ClickUtils.expandClickArea(ivClose, 40)
        ivClose?.setOnClickListener { v -> dismissOnClick(dialog, v) }

        holder.getView<RecyclerView>(R.id.rvContent)?.apply {
            layoutManager = LinearLayoutManager(
                holder.convertView.context,
                RecyclerView.VERTICAL,
                false
            )
            adapter = this@InterviewResultDialog.adapter
        }
    }

    /**
     * List order is display order, and the ids are not sequential, so selection is matched by id
     * rather than by position.
     */
    private fun loadResultItems() {
        val items = mutableListOf<InterviewFlowOption>()
        items.add(InterviewFlowOption(3, R.mipmap.ic_interview_result_passed, name = "已通过"))
        items.add(InterviewFlowOption(4, R.mipmap.ic_interview_result_hopeful, name = "感觉靠谱"))
        items.add(InterviewFlowOption(5, R.mipmap.ic_interview_result_hopeless, name = "感觉没戏"))
        items.add(InterviewFlowOption(1, R.mipmap.ic_interview_result_failed, name = "未通过"))
        items.add(InterviewFlowOption(6, R.mipmap.ic_interview_result_none, name = "暂无结果"))
        adapter.setNewData(items)
    }

    inner class ResultItemAdapter(private val layoutResId: Int = R.layout.item_dialog_icon_text_line) :
        BaseQuickAdapter<InterviewFlowOption, BaseViewHolder>(layoutResId) {
        /**
         * Id of the highlighted row; -1 until the dialog's init sets it.
         */
        private var selectedId = -1L
        /**
         * Set by the first tap and cleared only after the delayed dismiss, so a fast double tap
         * reports one choice.
         */
        private var isClicked = false

        override fun convert(holder: BaseViewHolder, item: InterviewFlowOption?) {
            item?.let { dataItem ->
                val position = data.indexOf(dataItem)
                val divider = holder.itemView.findViewById<View>(R.id.vLineDivider)
                divider.setVisibleOrInvisible(position < data.size - 1)
                val textView = holder.itemView.findViewById<TextView>(R.id.tvItemText)
                textView.text = dataItem.name
                // Tint colour depends on whether the result is negative, pending or positive
                val defaultDrawable = if (dataItem.dataId.toInt() == 1 || dataItem.dataId.toInt() == 5) {
                    R.color.tag_orange
                } else if (dataItem.dataId.toInt() == 6) {
                    R.color.text_hint_gray
                } else {
                    R.color.stroke_green
                }
                val drawable = stateTintDrawable(
                    holder.itemView.context,
                    dataItem.iconRes,
                    R.color.text_hint_gray,
                    defaultDrawable
                )
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                // Set on every bind, so a rebound row reflects the current selectedId.
                textView.isSelected = selectedId == dataItem.dataId
                holder.itemView.setOnClickListener { v ->
                    onItemClick(
                        textView,
                        dataItem,
                        this@InterviewResultDialog,
                        dataItem,
                        holder,
                        v
                    )
                }
            }
        }

        fun setSelectedId(selectedId: Long) {
            this.selectedId = selectedId
        }

        private fun onItemClick(
            textView: TextView,
            dataItem: InterviewFlowOption,
            sourceDialog: InterviewResultDialog,
            param: InterviewFlowOption,
            holder: BaseViewHolder,
            v: View
        ) {
            // Ignore further taps until the dialog has been dismissed
            if (isClicked) return
            isClicked = true
            // The views are marked at once for instant feedback; notifyItemChanged then rebinds
            // the row from selectedId.
            v.isSelected = true
            textView.isSelected = true
            selectedId = dataItem.dataId
            sourceDialog.onItemSelectListener?.onItemSelected(dataItem.dataId, dataItem.name)
            notifyItemChanged(data.indexOf(param))
            // Dismissal waits 50 ms so the selected state can draw, and only then is isClicked
            // reset.
            holder.itemView.postDelayed({
                sourceDialog.dismissAllowingStateLoss()
                isClicked = false
            }, 50)
        }
    }

    private fun dismissOnClick(dialog: BaseNiceDialog?, v: View) {
        dialog?.dismissAllowingStateLoss()
    }

    interface ResultSelectListener {
        fun onItemSelected(dataId: Long, name: String?)
    }
}
