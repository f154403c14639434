/*
 * Adapter for a "more" filter page whose choices are grouped by configType and whose selection
 * lives in viewModel.sideItems. A row is highlighted when sideItems holds a bean with the same
 * name and configType. Tapping a highlighted row removes that exact bean. Tapping any other row
 * first drops the first bean of the same configType and then adds the new one, so picking in a
 * group swaps its choice. The list is mutated in place and sideItems is not reassigned, so
 * observers hear of changes only through the event posted on viewModel.state.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectEvent
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.SingleSelectViewModel

/**
 * 更多的适配器
 */
class MoreAdapter(private val typeCode: String, val viewModel: SingleSelectViewModel) :
    BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(R.layout.city_child_index_item) {

    // 记录选中
    private var selectedPosition: Int = -1

    /**
     * Both name and configType must match, so equal names in different groups stay distinct.
     */
    private fun containsBean(list: List<CommonSelectBean>, bean: CommonSelectBean?): Boolean {
        if (bean == null) return false
        return list.any { it.name == bean.name && it.configType == bean.configType }
    }

    /**
     * Matches on configType alone, returning the group's current choice whatever its name.
     */
    private fun findByConfigType(list: List<CommonSelectBean>, bean: CommonSelectBean?): CommonSelectBean? {
        if (bean == null) return null
        return list.firstOrNull { it.configType == bean.configType }
    }

    // 从列表中删除对象（基于 name 和 configType 字段的相等性）
    private fun removeBeanMatch(list: MutableList<CommonSelectBean>, bean: CommonSelectBean?) {
        if (bean == null) return
        // Iterator removal lets the exact match be dropped during the loop.
        val itr = list.iterator()
        while (itr.hasNext()) {
            val item = itr.next()
            if (item.name == bean.name && item.configType == bean.configType) {
                itr.remove()
                break  // 只删第一个匹配的
            }
        }
    }


    override fun convert(holder: BaseViewHolder, bean: CommonSelectBean?) {
        bean?.let { item ->
            val list = viewModel.sideItems.value
            // With no sideItems list every row renders as unselected; the ?. calls skip styling
            // when the layout lacks a view.
            if (list == null) {
                holder.itemView.findViewById<SuperTextView>(R.id.tvChildBg)?.setSolid(ContextCompat.getColor(App.instance, R.color.gray_bg))
                holder.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                    ?.setStrokeColor(ContextCompat.getColor(App.instance, R.color.gray_bg))
                holder.itemView.findViewById<TextView>(R.id.tvChildContent)
                    ?.setTextColor(ContextCompat.getColor(App.instance, R.color.text_secondary))
            } else if (containsBean(list, item)) {
                holder.itemView.findViewById<SuperTextView>(R.id.tvChildBg)?.setSolid(ContextCompat.getColor(App.instance, R.color.status_tag_removed_bg))
                holder.itemView.findViewById<SuperTextView>(R.id.tvChildBg)?.setStrokeColor(ContextCompat.getColor(App.instance, R.color.stroke_gray))
                holder.itemView.findViewById<TextView>(R.id.tvChildContent)
                    ?.setTextColor(ContextCompat.getColor(App.instance, R.color.stroke_gray))
            } else {
                holder.itemView.findViewById<SuperTextView>(R.id.tvChildBg)?.setSolid(ContextCompat.getColor(App.instance, R.color.gray_bg))
                holder.itemView.findViewById<SuperTextView>(R.id.tvChildBg)?.setStrokeColor(ContextCompat.getColor(App.instance, R.color.gray_bg))
                holder.itemView.findViewById<TextView>(R.id.tvChildContent)
                    ?.setTextColor(ContextCompat.getColor(App.instance, R.color.text_secondary))
            }



            holder.itemView.findViewById<TextView>(R.id.tvChildContent)?.text = item.name
            // Example: with sideItems [(A, x)], tapping (B, x) drops (A, x) and adds (B, x);
            // tapping (B, x) again empties the list. Taps while sideItems holds no list do
            // nothing.
            holder.itemView.clickWithInterval {
                viewModel.sideItems.value?.let { list ->
                    if (containsBean(list, item)) {
                        removeBeanMatch(list,item)
                        // postValue delivers the event later on the main thread. Both branches
                        // pass the same false final argument, so a removal and an addition are
                        // reported alike.
                        viewModel.state.postValue(CommonSelectEvent(false, item, false))
                    } else {
                        // 如果存在相同配置类型的，则先进行删除
                        findByConfigType(list, item)?.let {
                            list.remove(it)
                        }
                        list.add(item)
                        viewModel.state.postValue(CommonSelectEvent(false, item, false))

                    }
                }

            }
        }
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun setNewData(list: List<CommonSelectBean>?) {
        super.setNewData(list)
    }
}
