/*
 * Binds one selectable course row of a custom plan list and keeps the selection in the shared
 * DirListViewModel. Each row checks whether its encDirId is in selectedDirIds, and a tap toggles
 * it there. Every toggle then refreshes the count label, the row's check icon and enableLiveData.
 * The count label exists only in the row at position 0, so the binder keeps that row's label and
 * updates it from taps on any row.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.DirListViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.setVisibleOrGone
import app.lesson.LessonDirItem
import app.multiitem.ItemConverter

class CustomPlanCourseBinder(val customPlanViewModel: DirListViewModel) :
    ItemConverter<LessonDirItem> {
    /**
     * Set only when position 0 is bound and null before that, so rows bound earlier show no count.
     */
    var tvSelectCount: TextView? = null
    override fun convert(
        item: LessonDirItem?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        item?.let {
            val rlTop = helper.itemView.findViewById<RelativeLayout>(R.id.rlTopCustom)
            rlTop.setVisibleOrGone(position == 0)
            if (position == 0) {
                tvSelectCount = helper.itemView.findViewById<TextView>(R.id.tvChooseCount)
            }
            // Empty when nothing is selected; otherwise the prefix followed by the count, so three
            // selected ids give the prefix plus 3.
            tvSelectCount?.text = if (customPlanViewModel.selectedDirIds.size > 0)  "已选" + customPlanViewModel.selectedDirIds.size else ""
            helper.itemView.findViewById<TextView>(R.id.tvCourseName).text = it.title
            val checked = customPlanViewModel.selectedDirIds.contains(it.encDirId)
            // A progress of 100 gives the completed suffix, and 1 to 99 gives a percent suffix, so
            // 40 ends in 40%. A progress of 0 or below gives no suffix.
            val endLessonPercentContent = if (it.endLessonPercent == 100) {
                " | 已完成"
            } else if (it.endLessonPercent > 0) {
                " | 完成" + it.endLessonPercent + "%"
            } else {
                ""
            }

            // A subtitle of 14 or more characters is cut to its first 14 only when a progress
            // suffix follows; without a suffix it is shown whole.
            helper.itemView.findViewById<TextView>(R.id.tvCourseDesc).text = if((it.subTitle?.length ?: 0) >13 && endLessonPercentContent.isNotEmpty()) {
                it.subTitle?.subSequence(0, 14)
            } else {
                it.subTitle
            } .toString() + endLessonPercentContent

            helper.itemView.findViewById<ImageView>(R.id.ivChecked).isSelected = checked
            // Reads the selection at tap time instead of using checked, because the row may have
            // been toggled since it was bound.
            val clickFun: () -> Unit = {
                val ischecked = customPlanViewModel.selectedDirIds.contains(it.encDirId)
                if (ischecked) {
                    customPlanViewModel.selectedDirIds.remove(it.encDirId)
                } else {
                    customPlanViewModel.selectedDirIds.add(it.encDirId ?: "")
                }
                customPlanViewModel.enableLiveData.value = customPlanViewModel.selectedDirIds.size == 0
                tvSelectCount?.text = if (customPlanViewModel.selectedDirIds.size > 0)  "已选" + customPlanViewModel.selectedDirIds.size else ""
                helper.itemView.findViewById<ImageView>(R.id.ivChecked).isSelected = !ischecked
            }
            helper.itemView.findViewById<ImageView>(R.id.ivChecked).setOnClickListener {
                clickFun.invoke()
            }
            helper.itemView.findViewById<ConstraintLayout>(R.id.llCourse).setOnClickListener {
                clickFun.invoke()
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_plan_custom
    }
}
