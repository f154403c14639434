/*
 * Binds one CourseGroup into a list row. It sets the group title, optionally with the lesson
 * count, and rebuilds the llCourse container with one inflated item_course row per lesson. One
 * extra row is added for chatGroupVO when it is present. Each lesson row's status picks either a
 * state label or a progress bar, and a click routes to the exercise screen and logs a point whose
 * action depends on inAllCoursePage. The constructor flags are fixed per binder instance and are
 * read on every bind.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import app.lesson.CourseGroup
import com.melrotor.renlebex.utils.toast.T
import com.melrotor.renlebex.utils.view.getColorInt
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.inVisible
import com.melrotor.renlebex.utils.view.invisible
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.lordera.renlebex.bg.drawable.DrawableFactory

/**
 * 新手课 课程列表binder
 */
class CourseGroupItemBinder(
    val isPlan: Int = 0,
    val showCourseCount: Boolean = false,
    val inAllCoursePage: Boolean = false
) : KZViewBinder<CourseGroup> {
    override fun getItemLayoutId(): Int = R.layout.item_course_group

    /**
     * A null bean leaves the holder exactly as it was last bound.
     */
    override fun convert(
        bean: CourseGroup?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        bean?.run {
            // With showCourseCount, a title "Java" with lessonCount 5 is shown as "Java · 5".
            helper.itemView.findViewById<TextView>(R.id.tvCourseGroupName).text =
                if (showCourseCount) "${title} · ${lessonCount}" else title
            // The holder may be reused, so old rows are cleared first; without this, rows from
            // earlier binds would pile up.
            helper.itemView.findViewById<LinearLayout>(R.id.llCourse).removeAllViews()
            // A null lessonList adds no lesson rows, but the chat row below can still be added.
            lessonList?.forEachIndexed { index, lessonBean ->
                val view = LayoutInflater.from(helper.itemView.context)
                    .inflate(R.layout.item_course, null, false)

                val ivCourseIcon = view.findViewById<ImageView>(R.id.ivCourseIcon)
                ivCourseIcon.setUrl(lessonBean.img)
                view.findViewById<TextView>(R.id.tvCourseName).text = lessonBean.title
                view.findViewById<TextView>(R.id.tvCourseState).isSelected = false
                // Every lesson row except the last gets a divider, and the last gets one only when
                // a chat row follows. With 3 lessons and no chat, indexes 0 and 1 show it and 2
                // does not; with chat, all three show it.
                val showBottomDivider =
                    if (index < lessonList!!.size - 1 || (index == lessonList!!.size - 1) && chatGroupVO != null) true else false
                view.findViewById<View>(R.id.vBottomDivider).inVisible(showBottomDivider)
                // Any other status leaves the progress bar and state label as the layout inflates
                // them, with the label unselected.
                when (lessonBean.status) {
                    0 -> {
                        view.findViewById<ProgressBar>(R.id.pbCourseProgress).gone()
                        view.findViewById<TextView>(R.id.tvCourseState).visible()
                        view.findViewById<TextView>(R.id.tvCourseState).text =
                            if (lessonBean.type == 0) "开始学习" else "开始测试"
                    }
                    1 -> {
                        view.findViewById<ProgressBar>(R.id.pbCourseProgress).visible()
                        view.findViewById<TextView>(R.id.tvCourseState).gone()
                        // The factory drawable is built from the two color resources and dp2px(4).
                        // It is set only when the bar does not already hold a KzLayerDrawable.
                        if (view.findViewById<ProgressBar>(R.id.pbCourseProgress).progressDrawable !is DrawableFactory.KzLayerDrawable) {
                            view.findViewById<ProgressBar>(R.id.pbCourseProgress).progressDrawable =
                                DrawableFactory.getProgressDrawable(
                                    helper.itemView.getColorInt(R.color.color_EBEBEB),
                                    helper.itemView.getColorInt(R.color.color_12C19E),
                                    dp2px(4), isLayerDrawable = true
                                )
                        }
                        // Max is set before progress because ProgressBar clamps progress to the
                        // current max. With itemCount 150 and totalItemCount 200, setting progress
                        // first against the default max of 100 would store 100.
                        view.findViewById<ProgressBar>(R.id.pbCourseProgress).max =
                            lessonBean.totalItemCount

                        view.findViewById<ProgressBar>(R.id.pbCourseProgress).progress =
                            lessonBean.itemCount
                    }
                    2 -> {
                        view.findViewById<ProgressBar>(R.id.pbCourseProgress).gone()
                        view.findViewById<TextView>(R.id.tvCourseState).visible()
                        view.findViewById<TextView>(R.id.tvCourseState).text = "已完成"
                        view.findViewById<TextView>(R.id.tvCourseState).isSelected = true
                    }
                }
                // The route always passes 0L first, then the lesson encId and the binder's isPlan.
                view.clickWithTriggerLogin {
                    KzRouter.intentExercise(0L, lessonBean.encId, isPlan)
                    // On the all-courses page only encId is logged; otherwise the career-plan
                    // action also carries endItemPercent as p2.
                    if (inAllCoursePage) {
                        RenleBexPointer.builder()
                            .addAction("all-lessons-click")
                            .addP1(lessonBean.encId)
                            .build().point()
                    } else {
                        RenleBexPointer.builder()
                            .addAction("career-plan-lesson")
                            .addP1(lessonBean.encId)
                            .addP2(lessonBean.endItemPercent)
                            .build().point()
                    }
                }
                helper.itemView.findViewById<LinearLayout>(R.id.llCourse)
                    .addView(view)
            }
            //群聊处理
            chatGroupVO?.run {
                // The chat row reuses the lesson layout, with the progress bar hidden and the
                // divider hidden because it is always the last row.
                val view = LayoutInflater.from(helper.itemView.context)
                    .inflate(R.layout.item_course, null, false)
                view.findViewById<View>(R.id.vBottomDivider).invisible()
                view.findViewById<ProgressBar>(R.id.pbCourseProgress).gone()
                view.findViewById<ImageView>(R.id.ivCourseIcon).setUrl(fullIcon)
                view.findViewById<TextView>(R.id.tvCourseName).text = name
                view.findViewById<TextView>(R.id.tvCourseState).visible()
                view.findViewById<TextView>(R.id.tvCourseState).text =
                    if (youleLock) "待解锁" else "去讨论"
                // The selected state follows youleLock, the same flag that is set on completed
                // lesson rows.
                view.findViewById<TextView>(R.id.tvCourseState).isSelected = youleLock
                view.clickWithTrigger {
                    // When locked, T.ss is called and the click returns early, so no route is
                    // opened and no point is logged.
                    if (youleLock) {
                        T.ss("请先完成前面的课程")
                        return@clickWithTrigger
                    }
                    KzRouter.intentGroupChat(id)
                    // The chat click logs the career-plan action with the chat id as p1, whatever
                    // inAllCoursePage is.
                    RenleBexPointer.builder()
                        .addAction("career-plan-lesson")
                        .addP1(id)
                        .build().point()
                }
                helper.itemView.findViewById<LinearLayout>(R.id.llCourse)
                    .addView(view)
            }

        }
    }
}
