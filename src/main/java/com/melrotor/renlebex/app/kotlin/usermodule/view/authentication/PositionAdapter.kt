/*
 * Renders a sectioned list of positions. Header entries show a section title, and child entries
 * are tappable chips. In multi-select mode a child tap toggles the chip, first checking the
 * selection count held by the view model before adding. In single-select mode it reports a plain
 * pick. The view model is only read here, and every change goes out through clickCallback, which
 * must update the view model's selection so later binds and limit checks see it.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.authentication

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnThrottledClickListener
import app.ui.extensions.getViewColor
import app.toast.TextMessageHolder

/**
 * Header entries use the second layout and are bound by convertHead; all other entries use the
 * first layout and are bound by convert.
 */
class PositionAdapter(
    val viewModel: SelectPositionViewModel,
    private var multiSelect: Boolean,
    private val items: List<PositionBean>,
    val clickCallback: (positionBean: PositionBean, select: Boolean) -> Unit
) : BaseSectionQuickAdapter<PositionBean, BaseViewHolder>(
    R.layout.um_item_edit_auth_class_select,
    R.layout.um_item_auth_school_section,
    items
) {

    fun isMultiSelect() = multiSelect

    override fun convert(holder: BaseViewHolder, item: PositionBean?) {
        item?.let {
            holder.itemView.findViewById<SuperTextView>(R.id.tvChildContent).text = it.name
            holder.itemView.findViewById<SuperTextView>(R.id.tvChildContent).setSingleLine()
            holder.itemView.findViewById<SuperTextView>(R.id.tvChildContent)
                .setEllipsize(TextUtils.TruncateAt.END)

            // Local helper that switches the chip between the selected and unselected colour sets
            // and keeps the row's selected flag in step with them.
            fun changeContentStyle(selected: Boolean) {
                val view = holder.itemView
                view.isSelected = selected
                if (selected) {
                    view.findViewById<SuperTextView>(R.id.tvChildContent)
                        .setStrokeColor(view.getViewColor(R.color.um_c_ff10c2a1))
                    view.findViewById<SuperTextView>(R.id.tvChildContent)
                        .setTextColor(view.getViewColor(R.color.um_c_ffffffff))
                    view.findViewById<SuperTextView>(R.id.tvChildContent)
                        .setSolid(view.getViewColor(R.color.um_c_ff4ac3ac))
                } else {
                    view.findViewById<SuperTextView>(R.id.tvChildContent)
                        .setStrokeColor(view.getViewColor(R.color.um_c_fff4f5f7))
                    view.findViewById<SuperTextView>(R.id.tvChildContent)
                        .setTextColor(view.getViewColor(R.color.um_c_ff4a5361))
                    view.findViewById<SuperTextView>(R.id.tvChildContent)
                        .setSolid(view.getViewColor(R.color.um_c_fff4f5f7))
                }
            }
            //如果是多选，判断当前的数据是否包含选中的数据
            if (multiSelect) {
                // Restyling from the view model on each bind makes a recycled row show the stored
                // selection for its new item; this happens only in multi-select mode.
                changeContentStyle(viewModel.containsCode(it.code))
            }

            holder.itemView.setOnThrottledClickListener { view ->
                if (isMultiSelect()) {
                    //判断当前的数据是否包含选中的数据
                    if (viewModel.containsCode(it.code)) {
                        // An already selected item is restyled at once and reported as deselected;
                        // the view model's selection changes only through the callback.
                        view.isSelected = false
                        changeContentStyle(false)
                        clickCallback.invoke(it, false)
                    } else {
                        //多选最多5个
                        if (viewModel.selectedCount >= MAX_SELECT_POSITION_COUNT) {
                            TextMessageHolder.showMessage("最多选择5个职位")
                            return@setOnThrottledClickListener
                        }
                        view.isSelected = true
                        changeContentStyle(true)
                        clickCallback.invoke(it, true)
                    }
                } else {
                    // Single-select never restyles the chip; the callback alone handles the
                    // choice.
                    clickCallback.invoke(it, true)
                }
            }
        }
    }

    override fun convertHead(holder: BaseViewHolder?, item: PositionBean?) {
        item?.let {
            // Header rows only display the entry's name as the section title.
            holder?.itemView?.findViewById<TextView>(R.id.tvItemTitle)?.text = it.name
        }
    }
}
