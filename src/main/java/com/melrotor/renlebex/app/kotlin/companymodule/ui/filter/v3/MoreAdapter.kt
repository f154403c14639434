/*
 * Draws one category's options as cells and applies taps to the view model's shared selectedItems.
 * Two items count as the same when both name and configType match. Picking a new item first
 * removes the first selected item with the same configType, so taps replace picks within a
 * configType. Every tap on a clickable item posts a CommonSelectEvent. The activity reacts by
 * refreshing all adapters, which binds each cell again and restyles it from the current selection.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.v3

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.throttleClick
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectEvent

class MoreAdapter(val viewModel: FilterViewModel) :
    BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(R.layout.city_child_index_item) {

    // 辅助函数：检查列表中是否包含同名
    private fun containsSameItem(
        list: List<CommonSelectBean>,
        item: CommonSelectBean?
    ): Boolean {
        // A null item never matches.
        if (item == null) return false
        return list.any { it.name == item.name && it.configType == item.configType }
    }

    /**
     * Matches on configType alone, unlike the other helpers. It finds the pick to replace even
     * when the name differs.
     */
    private fun findByConfigType(list: List<CommonSelectBean>, item: CommonSelectBean?): CommonSelectBean? {
        if (item == null) return null
        return list.find { it.configType == item.configType  }
    }




    // 辅助函数：从列表中移除同名
    private fun removeSameItem(list: MutableList<CommonSelectBean>, item: CommonSelectBean?) {
        if (item == null) return
        // Removes only the first matching entry.
        val index = list.indexOfFirst { it.name == item.name && it.configType == item.configType}
        if (index != -1) {
            list.removeAt(index)
        }
    }

    private var selectedPosition: Int = -1

    override fun setNewData(newData: MutableList<CommonSelectBean>?) {
        super.setNewData(newData)
    }

    /**
     * Picks one of three looks. Disabled items use gray_bg with text_disabled. Selected items use
     * a status_tag_removed_bg fill with stroke_gray border and text. Unselected items use a
     * gray_bg fill and border with text_secondary. The empty-selection branch gives the unselected
     * look without searching.
     */
    override fun convert(helper: BaseViewHolder, item: CommonSelectBean?) {
        item?.let {
            // 设置文本内容
            helper.itemView.findViewById<TextView>(R.id.tvChildContent)?.text = item.name

            // 设置样式
            if (item.clickable) { //可点击
                // Read fresh on every bind, so a refresh after any change shows the current
                // selection.
                val mySelectList: MutableList<CommonSelectBean> = viewModel.selectedItems
                if (mySelectList.isEmpty()) { //所有都没选中态
                    helper.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                        ?.setSolid(ContextCompat.getColor(App.get(), R.color.gray_bg))
                    helper.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                        ?.setStrokeColor(ContextCompat.getColor(App.get(), R.color.gray_bg))
                    helper.itemView.findViewById<TextView>(R.id.tvChildContent)
                        ?.setTextColor(ContextCompat.getColor(App.get(), R.color.text_secondary))
                } else {
                    if (containsSameItem(mySelectList, item)) {
                        helper.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                            ?.setSolid(ContextCompat.getColor(App.get(), R.color.status_tag_removed_bg))
                        helper.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                            ?.setStrokeColor(ContextCompat.getColor(App.get(), R.color.stroke_gray))
                        helper.itemView.findViewById<TextView>(R.id.tvChildContent)
                            ?.setTextColor(ContextCompat.getColor(App.get(), R.color.stroke_gray))
                    } else { //未选中态
                        helper.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                            ?.setSolid(ContextCompat.getColor(App.get(), R.color.gray_bg))
                        helper.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                            ?.setStrokeColor(ContextCompat.getColor(App.get(), R.color.gray_bg))
                        helper.itemView.findViewById<TextView>(R.id.tvChildContent)
                            ?.setTextColor(ContextCompat.getColor(App.get(), R.color.text_secondary))
                    }
                }
            } else { //禁止点击态
                helper.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                    ?.setSolid(ContextCompat.getColor(App.get(), R.color.gray_bg))
                helper.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                    ?.setStrokeColor(ContextCompat.getColor(App.get(), R.color.gray_bg))
                helper.itemView.findViewById<TextView>(R.id.tvChildContent)
                    ?.setTextColor(ContextCompat.getColor(App.get(), R.color.text_disabled))
            }

            helper.itemView.throttleClick {
                // Taps on non-clickable items do nothing and post no event.
                if (item.clickable) {
                    val mySelectList = viewModel.selectedItems
                    if (containsSameItem(mySelectList, item)) {


                        // With bottom buttons, tapping a selected item deselects it. Without them,
                        // the item stays selected and the posted event makes the activity return
                        // at once with the current selection.
                        if (viewModel.showBottomButtons){
                            removeSameItem(mySelectList, item)
                        }
                        // 发送选择事件
                        viewModel.selectionEvents.postValue(
                            CommonSelectEvent(item = item)
                        )
                    } else { //未选择过的直接设置为选中
                        // Example: the selection holds X with configType 2 and the user taps Y
                        // with configType 2. X is removed and Y appended, leaving only Y.
                        val old = findByConfigType(mySelectList, item)
                        if (old != null){
                            mySelectList.remove(old)
                        }
                        mySelectList.add(item)
                        // postValue delivers on the main thread later. Several posts before
                        // delivery reach observers only as the latest one.
                        viewModel.selectionEvents.postValue(
                            CommonSelectEvent(item = item)
                        )
                    }
                }
            }

        }
    }


}
