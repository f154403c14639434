/*
 * Shows a bottom sheet listing strings with one row highlighted, and reports the row the user
 * taps. The constructor attaches the content layout. onCreate clamps checkedPosition, sets the
 * title and close icon, and hands the list to BottomListAdapter. A row tap goes from the adapter
 * to clickPositionCallback, which closes the popup and then calls selectCallback with the index.
 */
package com.melrotor.renlebex.app.kotlin.common.view.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import kotlinx.android.synthetic.main.item_bottom_list.view.*
import kotlinx.android.synthetic.main.lay_bottom_list_dialog.view.*
import util.screen.ScreenUtils

class KZBottomListPopupView constructor(
    context: Context,
    var title: String?,
    var list: List<String>,
    var checkedPosition: Int,
    var selectCallback: ((Int) -> Unit),
) : BottomPopupView(context) {
    /**
     * addInnerContent runs at construction so the content layout is in place before onCreate
     * reaches tvDialogTitle and the other synthetic views.
     */
    init {
        addInnerContent()
    }

    override fun getImplLayoutId(): Int = R.layout.lay_bottom_list_dialog

    /**
     * Caps the sheet at 300dp; longer lists scroll inside rclBottomList.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.dpToPx(300f)
    }

    override fun onCreate() {
        super.onCreate()
        // Clamps the index into the list: with 3 items, -2 becomes 0 and 5 becomes 2. An empty
        // list gives 0 and then -1, so no row is highlighted.
        if (checkedPosition < 0) checkedPosition = 0
        if (checkedPosition >= list.size) checkedPosition = list.size - 1
        tvDialogTitle.text = title
        ivCloseDialog.onClick {
            dismiss()
        }
        // The adapter gets its own copy of checkedPosition. Later taps change that copy, not this
        // field.
        val bottomAdapter = BottomListAdapter(::clickPositionCallback, checkedPosition)
        rclBottomList.adapter = bottomAdapter
        bottomAdapter.setNewData(list)
    }

    /**
     * Dismisses before reporting, so the callback runs while the popup is closing.
     */
    private fun clickPositionCallback(position: Int) {
        dismiss()
        selectCallback.invoke(position)
    }


    inner class BottomListAdapter(var selectCallback: ((Int) -> Unit), var checkedPosition: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bottom_list) {
        override fun convert(holder: BaseViewHolder, item: String?) {
            item?.let {
                holder.itemView.tvItem.text = it
                // A row whose adapterPosition equals checkedPosition gets color_00cb8f, and every
                // other row gets color_161616. Both branches set a color, so a recycled row drops
                // an old highlight.
                if (holder.adapterPosition == checkedPosition) {
                    holder.itemView.tvItem.setTextColor(ContextCompat.getColor(holder.itemView.tvItem.context, R.color.color_00cb8f))
                } else {
                    holder.itemView.tvItem.setTextColor(ContextCompat.getColor(holder.itemView.tvItem.context, R.color.color_161616))
                }
                holder.itemView.onClick {
                    // Tapping the checked row only reports it. Tapping any other row moves the
                    // highlight, refreshes the old and new rows, then reports the new index.
                    when (holder.adapterPosition) {
                        checkedPosition -> {
                            selectCallback.invoke(checkedPosition)
                        }
                        else -> {
                            val oldChecked = checkedPosition
                            checkedPosition = holder.adapterPosition
                            notifyItemChanged(oldChecked)
                            notifyItemChanged(checkedPosition)
                            selectCallback.invoke(checkedPosition)
                        }
                    }
                }
            }
        }
    }
}
