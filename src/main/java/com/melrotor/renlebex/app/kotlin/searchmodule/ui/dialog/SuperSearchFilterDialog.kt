/*
 * Shows a bottom dialog with a three-column grid of filter tags built from a string array, and
 * lets the user pick several of them, with the first tag acting as an exclusive default. At
 * construction each tag gets its array index as its id. Any incoming selection is trimmed to the
 * entries that match a tag on both name and id, or set to the first tag when none was given. The
 * lazily built adapter shares that selection list and changes it in place on each tap, notifying
 * onItemSelectListener. Confirm hands the same list to filterCallback and dismisses the dialog.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.ViewHolder
import com.melrotor.renlebex.app.R
import decoration.SpaceItemDecoration
import util.screen.ScreenUtils

class SuperSearchFilterDialog(
    private var selectedList: MutableList<SearchFilterBean> = mutableListOf(),
    private val filterCallback: (MutableList<SearchFilterBean>) -> Unit = {}
) : BaseNiceDialog() {

    // Holds every tag from the string array, with id equal to its index, so the first string
    // becomes id 0; it is filled only in initData.
    private val tagList = mutableListOf<SearchFilterBean>()

    interface OnItemSelectListener {
        fun onItemSelected(selectList: MutableList<SearchFilterBean>)
    }

    // Receives the live selection after each tap; a tap on the first tag while it is already
    // selected returns before notifying.
    var onItemSelectListener: OnItemSelectListener? = null

    // First accessed after initData has reassigned selectedList, so the adapter holds the trimmed
    // list; it requires tagList to be non-empty.
    private val resultAdapter: ResultTagAdapter by lazy {
        ResultTagAdapter(selectedList, tagList[0])
    }

    init {
        initData()

        setDimAmount(0.5f)
        setShowBottom(true)
        setOutCancel(true)
        setAnimStyle(R.style.popup_dialog)
    }

    private fun initData() {
        var i = 0
        for (s in StringUtils.getStringArray(R.array.super_search_type_filter)) {
            tagList.add(SearchFilterBean(s, i))
            i++
        }

        // Keeps only incoming beans that match a tag on name and id; if none match, the selection
        // ends up empty and does not fall back to the first tag.
        if (selectedList.isNotEmpty()) {
            val temp = mutableListOf<SearchFilterBean>()
            selectedList.forEach {
                if (tagList.isSelected(it)) {
                    temp.add(it)
                }
            }
            selectedList = temp
        } else {
            selectedList = mutableListOf<SearchFilterBean>().apply {
                add(tagList[0])
            }
        }
    }

    private fun onCloseClick(dialog: BaseNiceDialog?, view: View) {
        dialog?.dismissAllowingStateLoss()
    }

    private fun onConfirmClick(dialog: BaseNiceDialog?, view: View) {
        // Passes the adapter's list, which is the same object as the trimmed selectedList, so the
        // caller receives the live selection.
        filterCallback(resultAdapter.getSelectedList())
        dialog?.dismissAllowingStateLoss()
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.getView<ImageView>(R.id.ivClose)?.setOnClickListener { onCloseClick(dialog, it) }
        holder?.getView<TextView>(R.id.tvConfirm)?.setOnClickListener { onConfirmClick(dialog, it) }

        val recyclerView = holder?.getView<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.adapter = resultAdapter
        // Item positions equal tagList indices, which lets the adapter treat position 0 as the
        // first tag.
        resultAdapter.setNewData(tagList)
        recyclerView?.addItemDecoration(
            SpaceItemDecoration(
                ScreenUtils.dpToPx(12f),
                0,
                0,
                25
            )
        )
    }

    // Selected cells get a blue stroke and blue text, with a different fill for position 0 than
    // for the others; unselected cells get the grey look.
    private fun updateTagStyle(view: SuperTextView, selected: Boolean, position: Int) {
        if (selected) {
            view.setSolid(
                ContextCompat.getColor(
                    view.context,
                    if (position == 0) R.color.color_000000 else R.color.color_f0f5ff
                )
            )
            view.setStrokeColor(ContextCompat.getColor(view.context, R.color.blue_blue_2590ff))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.blue_blue_2590ff))
        } else {
            view.setSolid(ContextCompat.getColor(view.context, R.color.color_f9fafb))
            view.setStrokeColor(ContextCompat.getColor(view.context, R.color.color_f9fafb))
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_525863))
        }
    }

    override fun intLayoutId(): Int {
        return R.layout.layout_dialog_super_search_filter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Enforces the selection rules: the first tag excludes all others, and a tap never leaves the
    // selection empty.
    inner class ResultTagAdapter(
        private val selectedList: MutableList<SearchFilterBean>,
        private val firstBean: SearchFilterBean,
        @LayoutRes private val layoutRes: Int = R.layout.item_super_select_user_type
    ) : BaseQuickAdapter<SearchFilterBean, BaseViewHolder>(layoutRes) {

        fun getSelectedList(): MutableList<SearchFilterBean> {
            return selectedList
        }

        override fun convert(holder: BaseViewHolder, item: SearchFilterBean?) {
            item?.run {
                val tagName = holder.itemView.findViewById<SuperTextView>(R.id.tvTagName)
                tagName.text = item.name
                var isSelected = selectedList.isSelected(item)
                // 默认选中
                updateTagStyle(tagName, isSelected, holder.adapterPosition)
                holder.itemView.setOnClickListener {
                    isSelected = selectedList.isSelected(item)
                    // Tapping the first tag resets the selection to that tag alone and redraws
                    // every cell.
                    if (holder.adapterPosition == 0) {
                        if(isSelected){
                            return@setOnClickListener
                        }
                        selectedList.clear()
                        selectedList.add(firstBean)
                        notifyDataSetChanged()
                        onItemSelectListener?.onItemSelected(selectedList)
                        return@setOnClickListener
                    }
                    // Example: from [tag0], tapping tag 2 gives [tag2], then tapping tag 3 gives
                    // [tag2, tag3]; tapping tag 2 and then tag 3 again empties the list, which
                    // falls back to [tag0].
                    if (selectedList.contains(firstBean)) {
                        selectedList.clear()
                        selectedList.add(item)
                        notifyDataSetChanged()
                    } else {
                        if (isSelected) {
                            selectedList.remove(item)
                            // When the last chosen tag is deselected, the first tag is reselected
                            // and every cell is redrawn to show it.
                            if (selectedList.isEmpty()) {
                                selectedList.add(firstBean)
                                notifyDataSetChanged()
                            } else {
                                // Only this cell changes, so it is restyled directly with the new
                                // state instead of refreshing the whole grid.
                                val view = it.findViewById<SuperTextView>(R.id.tvTagName)
                                updateTagStyle(view, !isSelected, holder.adapterPosition)
                            }
                        } else {
                            selectedList.add(item)
                            val view = it.findViewById<SuperTextView>(R.id.tvTagName)
                            updateTagStyle(view, !isSelected, holder.adapterPosition)
                        }
                    }
                    onItemSelectListener?.onItemSelected(selectedList)
                }

            }
        }
    }
}
