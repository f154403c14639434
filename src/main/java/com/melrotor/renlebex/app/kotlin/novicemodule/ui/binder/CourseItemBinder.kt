/*
 * Binds one CourseItem into the item_course row of a multi-type adapter: getItemLayoutId supplies
 * the layout and convert fills it in. convert attaches a click handler that needs login, routes to
 * the exercise screen by the item's encId and logs an analytics point. It then sets the icon, the
 * title and the side margins. The status field picks one of three displays: a text label for 0 and
 * 2, or, for 1, a progress bar whose max and progress come from the item's total and done counts.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import app.lesson.CourseItem
import com.melrotor.renlebex.utils.view.getColorInt
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.margins
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.lordera.renlebex.bg.drawable.DrawableFactory

class CourseItemBinder : KZViewBinder<CourseItem> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_course
    }

    override fun convert(
        bean: CourseItem?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // With a null bean nothing is bound, so the row keeps whatever an earlier bind left on it.
        bean?.let { d ->
            helper.itemView.clickWithTriggerLogin {
                KzRouter.intentExercise(encLessonId = d.encId)
                // The log call runs after the route call in the same click handler; it sends the
                // lesson id as the first parameter and endItemPercent as the second.
                RenleBexPointer.builder()
                    .addAction("f2-rec-lesson-click")
                    .addP1(d.encId)
                    .addP2(d.endItemPercent)
                    .build()
                    .point()
            }
            helper.itemView.findViewById<ImageView>(R.id.ivCourseIcon).setUrl(d.img)
            helper.itemView.findViewById<TextView>(R.id.tvCourseName).text = d.title
            // Margins are reapplied on every bind: 10dp left and right, 0 top and bottom.
            helper.itemView.margins(10.dp2px(), 0, 10.dp2px(), 0)
            // A status other than 0, 1 or 2 changes neither the bar nor the label, so both keep
            // their visibility and text from the view's previous bind.
            when (d.status) {
                0 -> {
                    helper.itemView.findViewById<ProgressBar>(R.id.pbCourseProgress).gone()
                    helper.itemView.findViewById<TextView>(R.id.tvCourseState).visible()
                    // A type of 0 gets the first start label and any other type gets the second.
                    helper.itemView.findViewById<TextView>(R.id.tvCourseState).text =
                        if (d.type == 0) {
                            "开始学习"
                        } else {
                            "开始测试"
                        }
                }
                1 -> {
                    helper.itemView.findViewById<ProgressBar>(R.id.pbCourseProgress).visible()
                    helper.itemView.findViewById<TextView>(R.id.tvCourseState).gone()
                    // Only build the rounded progress drawable once per view
                    if (helper.itemView.findViewById<ProgressBar>(R.id.pbCourseProgress).progressDrawable !is DrawableFactory.KzLayerDrawable) {
                        // The track color and the progress color come from color resources, with a
                        // 4dp size value and the final flag passed as given.
                        helper.itemView.findViewById<ProgressBar>(R.id.pbCourseProgress).progressDrawable =
                            DrawableFactory.getProgressDrawable(
                                helper.itemView.getColorInt(R.color.color_EBEBEB),
                                helper.itemView.getColorInt(R.color.color_12C19E),
                                4.dp2px(),
                                true
                            )
                    }
                    // Max is set before progress because ProgressBar clamps progress to the
                    // current max. For example, a total of 10 with 3 done shows the bar 30% full.
                    helper.itemView.findViewById<ProgressBar>(R.id.pbCourseProgress).max =
                        d.totalItemCount
                    helper.itemView.findViewById<ProgressBar>(R.id.pbCourseProgress).progress =
                        d.itemCount
                }
                2 -> {
                    helper.itemView.findViewById<ProgressBar>(R.id.pbCourseProgress).gone()
                    helper.itemView.findViewById<TextView>(R.id.tvCourseState).visible()
                    helper.itemView.findViewById<TextView>(R.id.tvCourseState).text = "已完成"
                }
            }
        }
    }
}
