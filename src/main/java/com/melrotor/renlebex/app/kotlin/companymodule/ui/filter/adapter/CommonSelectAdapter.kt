/*
 * Sectioned adapter for a selection page. Header rows show a group title, and child rows show a
 * CommonSelectBean highlighted when a bean with the same name is in viewModel.sideItems. A tap
 * edits that shared list in place and reports through viewModel.state. When maxCount is 1 or less,
 * it replaces the selection and flags the event to close the page. Otherwise it toggles the item
 * within the maxCount limit and reassigns sideItems so its observers rebind. Beans are matched by
 * name only, so equal names count as one item.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melrotor.renlebex.app.kotlin.common.select.SelectType
import app.toast.TextMessageHolder
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectEvent
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.SingleSelectViewModel

class CommonSelectAdapter(
    val viewModel: SingleSelectViewModel,
    list:List<CommonSelectBean> = ArrayList<CommonSelectBean>()
) : BaseSectionQuickAdapter<CommonSelectBean, BaseViewHolder>(
    R.layout.city_child_index_item, R.layout.city_header_index_item, list
) {

    // 检查列表中是否包含对象（基于 name 字段的相等性）
    private fun containsBean(list: List<CommonSelectBean>, bean: CommonSelectBean?): Boolean {
        if (bean == null) return false
        return list.any { it.name == bean.name }
    }

    // 从列表中删除对象（基于 name 字段的相等性）
    private fun removeBean(list: MutableList<CommonSelectBean>, bean: CommonSelectBean?) {
        if (bean == null) return
        // An explicit iterator lets the match be removed during the loop; later duplicates with
        // the same name stay in the list.
        val itr = list.iterator()
        while (itr.hasNext()) {
            val item = itr.next()
            if (item.name == bean.name) {  // Kotlin 中用 ==
                itr.remove()
                break  // 只删第一个匹配的
            }
        }
    }
    override fun convert(holder: BaseViewHolder, bean: CommonSelectBean?) {
        bean?.let { item ->
            if (holder.itemView.findViewById<TextView>(R.id.tvChildContent).text != item.name) {
                // Reached only when the recycled view shows different text, which skips a
                // redundant setText on rebind.
                holder.itemView.findViewById<TextView>(R.id.tvChildContent).text = item.name
            }
            // These four types get single-line text cut off at the end; other types keep whatever
            // line settings the layout or an earlier bind left.
            when (viewModel.type) {
                SelectType.POSITION, SelectType.INDUSTRY, SelectType.CITY, SelectType.SINGLE_INDUSTRY -> {
                    holder.itemView.findViewById<TextView>(R.id.tvChildContent).setSingleLine()
                    holder.itemView.findViewById<TextView>(R.id.tvChildContent).ellipsize = TextUtils.TruncateAt.END
                }
                else -> {

                }
            }
            // Selected rows get the removed-tag background with gray stroke and text, and
            // unselected rows a plain gray background with secondary text. If sideItems holds no
            // list, the colors are left as they were.
            viewModel.sideItems.value?.let { list ->
                if (containsBean(list, item)) {
                    holder.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                        .setSolid(ContextCompat.getColor(App.instance, R.color.status_tag_removed_bg))
                    holder.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                        .setStrokeColor(ContextCompat.getColor(App.instance, R.color.stroke_gray))
                    holder.itemView.findViewById<TextView>(R.id.tvChildContent)
                        .setTextColor(ContextCompat.getColor(App.instance, R.color.stroke_gray))
                } else {
                    holder.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                        .setSolid(ContextCompat.getColor(App.instance, R.color.gray_bg))
                    holder.itemView.findViewById<SuperTextView>(R.id.tvChildBg)
                        .setStrokeColor(ContextCompat.getColor(App.instance, R.color.gray_bg))
                    holder.itemView.findViewById<TextView>(R.id.tvChildContent)
                        .setTextColor(ContextCompat.getColor(App.instance, R.color.text_secondary))
                }
            }

            // sideItems is read at tap time, so the click acts on the current selection rather
            // than the one seen at bind time; with no list the tap does nothing.
            holder.itemView.clickWithInterval {
                viewModel.sideItems.value?.let { list ->
                    viewModel.run {


                        // Example with maxCount 1 and list [A]: tapping A empties the list and
                        // clears selected, and tapping B makes it [B]. The list changes in place
                        // and only state is set here.
                        if (maxCount <= 1) {
                            // 数量不大于1就是单选，关闭当前页面
                            val event = CommonSelectEvent(false, item, false)
                            event.isCloseEvent = true
                            if (containsBean(list, item)) {
                                // 如果包含 清空
                                list.clear()
                                viewModel.selected = null
                            } else {
                                // 如果不包含
                                list.clear()
                                list.add(item)
                            }
                            state.value = event
                        } else {
                            // Example with maxCount 3 and list [A, B, C]: tapping B removes it and
                            // reports a delete even though the list is full, because the
                            // membership check runs first. Tapping D shows the limit warning and
                            // changes nothing.
                            var isDelete = false
                            // 多选 数量大于1
                            // 首先判断按钮是否为删除
                            if (containsBean(list, item)) {
                                isDelete = true
                                removeBean(list,item)
                            } else {
                                // 是否大于可选数量
                                if (list.size >= maxCount) {
                                    // YEAR and CAPITAL share the range message, and other types
                                    // are still blocked at the limit without a warning. The
                                    // message is formatted with maxCount using the context of the
                                    // view passed to the click lambda.
                                    when (type) {
                                        SelectType.CITY -> {
                                            TextMessageHolder.showWarning(
                                                it.context.getString(
                                                    R.string.select_city_max_tip,
                                                    maxCount
                                                )
                                            )

                                        }
                                        SelectType.POSITION -> {
                                            TextMessageHolder.showWarning(
                                                it.context.getString(
                                                    R.string.select_position_max_tip,
                                                    maxCount
                                                )
                                            )
                                        }
                                        SelectType.INDUSTRY -> {
                                            TextMessageHolder.showWarning(
                                                it.context.getString(
                                                    R.string.select_industry_max_tip,
                                                    maxCount
                                                )
                                            )
                                        }
                                        SelectType.YEAR, SelectType.CAPITAL -> {
                                            TextMessageHolder.showWarning(
                                                it.context.getString(
                                                    R.string.select_range_max_tip,
                                                    maxCount
                                                )
                                            )
                                        }

                                        else -> {
                                        }
                                    }
                                    // Leaves only the click lambda, so neither sideItems nor state
                                    // is updated for a rejected tap.
                                    return@clickWithInterval
                                }
                                list.add(item)
                            }

                            // Assigning the same, already mutated list back makes sideItems
                            // observers rebind; the event's last argument carries whether this tap
                            // removed the item.
                            sideItems.value = list
                            state.value = CommonSelectEvent(false, item, isDelete)
                        }


                    }
                }

            }
        }
    }

    /**
     * Header rows show the section bean's name; a missing holder or bean skips binding.
     */
    override fun convertHead(holder: BaseViewHolder?, bean: CommonSelectBean?) {
        if (holder == null || bean == null)
            return
        holder.itemView.findViewById<TextView>(R.id.tvItemTitle).text = bean.name
    }

}
