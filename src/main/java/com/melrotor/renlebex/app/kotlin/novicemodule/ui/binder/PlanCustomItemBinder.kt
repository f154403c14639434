/*
 * Binds PlanCustomBean rows in a course-picking list, where selection lives in the view model's
 * checkedCourseIdList and not in the beans. Row 0 shows a header, and its count TextView is cached
 * in tvChooseCountView. Every bind and every toggle rewrites that cached view with the current
 * selection size. Tapping either the check icon or the whole row toggles the course's encDirId in
 * the list, updates chooseEmpty and sets the icon's selected state.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.novicemodule.PlanCustomBean
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.CustomMadePlanViewModel
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class PlanCustomItemBinder(var customPlanViewModel: CustomMadePlanViewModel) : KZViewBinder<PlanCustomBean> {
    /**
     * Set only when position 0 is bound; until then it is null and count text updates are skipped.
     */
    var tvChooseCountView: TextView? = null

    override fun getItemLayoutId(): Int {
        return R.layout.item_plan_custom
    }

    override fun convert(
        bean: PlanCustomBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        bean?.let {
            // The header is visible only on the first row and hidden on all others.
            helper.itemView.findViewById<RelativeLayout>(R.id.rlTopCustom).visible(position == 0)
            if (position == 0) {
                tvChooseCountView = helper.itemView.findViewById(R.id.tvChooseCount)
            }
            // The text is empty when nothing is chosen, otherwise "已选" plus the count; for
            // example, 3 ids give "已选3".
            tvChooseCountView?.text =
                if (customPlanViewModel.checkedCourseIdList.size > 0) {
                    "已选${customPlanViewModel.checkedCourseIdList.size}"
                } else {
                    ""
                }
            helper.itemView.findViewById<TextView>(R.id.tvCourseName).text = it.title
            // Checked state is read from list membership on each bind, so a recycled row shows its
            // own course's state.
            val isCheck = customPlanViewModel.checkedCourseIdList.contains(it.encDirId)
            // An endLessonPercent of 100 gives the completed suffix, and 1 to 99 gives a percent
            // suffix such as " | 完成40%". Anything else gives no suffix.
            val courseState = if (it.endLessonPercent == 100) {
                " | 已完成"
            } else if (it.endLessonPercent > 0) {
                " | 完成${it.endLessonPercent}%"
            } else {
                ""
            }
            // Long subtitles are cut to 14 chars when a progress suffix follows
            val briefContent = if ((it.subTitle?.length
                    ?: 0) > 13 && courseState.isNotEmpty()
            ) it.subTitle?.subSequence(0, 14) else it.subTitle
            // For example, a 20-character subtitle at 40% shows its first 14 characters followed
            // by " | 完成40%". A subtitle of 13 characters, or any subtitle with no suffix, is shown
            // whole.
            helper.itemView.findViewById<TextView>(R.id.tvCourseDesc).text =
                "$briefContent$courseState"
            helper.itemView.findViewById<ImageView>(R.id.ivChecked).isSelected = isCheck
            // The listener captures this bind's bean and holder, so it toggles the id of the
            // course bound here.
            helper.itemView.findViewById<ImageView>(R.id.ivChecked).setOnClickListener { it2 ->
                customPlanViewModel.checkedCourseIdList.apply {
                    // checked is the new state after the toggle: true means the id was absent and
                    // is now added.
                    val checked = !contains(it.encDirId)
                    if (checked) {
                        // A null encDirId is stored as an empty string.
                        add(it.encDirId ?: "")
                    } else {
                        remove(it.encDirId)
                    }
                    // Setting value posts chooseEmpty synchronously; it is true only when the
                    // toggle left the list empty.
                    customPlanViewModel.chooseEmpty.value = size == 0
                    tvChooseCountView?.text =
                        if (customPlanViewModel.checkedCourseIdList.size > 0) {
                            "已选${customPlanViewModel.checkedCourseIdList.size}"
                        } else {
                            ""
                        }
                    // The icon takes the newly computed state directly instead of re-reading the
                    // list.
                    helper.itemView.findViewById<ImageView>(R.id.ivChecked).isSelected = checked
                }
            }
            // The whole row repeats the icon's toggle, so tapping either one flips the same list
            // entry and updates the same views.
            helper.itemView.findViewById<ConstraintLayout>(R.id.llCourse).setOnClickListener { _ ->
                customPlanViewModel.checkedCourseIdList.apply {
                    val checked = !contains(it.encDirId)
                    if (checked) {
                        add(it.encDirId ?: "")
                    } else {
                        remove(it.encDirId)
                    }
                    customPlanViewModel.chooseEmpty.value = size == 0
                    tvChooseCountView?.text =
                        if (customPlanViewModel.checkedCourseIdList.size > 0) {
                            "已选${customPlanViewModel.checkedCourseIdList.size}"
                        } else {
                            ""
                        }
                    helper.itemView.findViewById<ImageView>(R.id.ivChecked).isSelected = checked
                }
            }
        }
    }
}
