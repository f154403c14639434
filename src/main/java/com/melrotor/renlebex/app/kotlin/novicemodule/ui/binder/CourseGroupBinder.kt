/*
 * Renders a CourseGroup as one list row: a title, with the lesson count appended when
 * showLessonCount is set, above a container that is rebuilt on every bind. The container gets one
 * inflated course row per lessonList entry and then, when chatGroupVO is present, one extra
 * chat-group row. Each lesson row picks which state widget to show from its status, and on click
 * opens the lesson through RouteNavigator and sends an ActiveLogRequest whose position key depends
 * on inPlan. The chat-group row shows a label chosen by youleLock and navigates only when
 * youleLock is false. The constructor flags are fixed per binder and apply to every row it binds.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import android.view.LayoutInflater
import android.widget.ImageView
import analytics.ActiveLogRequest
import app.lesson.CourseGroup
import app.multiitem.ItemConverter
import app.toast.TextMessageHolder
import app.ui.extensions.getViewColor
import app.ui.extensions.goneView
import app.ui.extensions.invisibleView
import app.ui.extensions.setVisibleOrInvisible
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setThrottleClickListener
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.lordera.renlebex.bg.drawable.DrawableFactory
import kotlinx.android.synthetic.main.novice_item_course.view.*
import kotlinx.android.synthetic.main.novice_item_course_group.view.*

class CourseGroupBinder(val sourceType: Int = 0, private val showLessonCount: Boolean = false,val inPlan:Boolean=false) : ItemConverter<CourseGroup> {
    override fun getItemLayoutId(): Int = R.layout.novice_item_course_group

    // Nothing is drawn for a null model, so whatever the recycled holder showed before stays in
    // place.
    override fun convert(model: CourseGroup?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        model ?: return
        // For example, a group titled "Basics" with lessonCount 5 shows "Basics · 5" when
        // showLessonCount is true, and just "Basics" otherwise.
        helper.itemView.tvCourseGroupName.text = if (showLessonCount) "${model.title} · ${model.lessonCount}" else model.title
        // The holder is recycled, so clearing first is required; without it each rebind would
        // append another full set of lesson rows to the old ones.
        helper.itemView.llCourse.removeAllViews()
        model.lessonList?.let {
            it.forEachIndexed { index, courseItem ->
                val courseView = LayoutInflater.from(helper.itemView.context).inflate(R.layout.novice_item_course, null, false)
                val ivCourseIcon = courseView.findViewById<ImageView>(R.id.ivCourseIcon)
                ivCourseIcon.loadUrlPlain(courseItem.img)
                courseView.tvCourseName.text = courseItem.title
                // Only status 2 marks the label selected, so every row starts unselected.
                courseView.tvCourseState.isSelected = false
                var bottomVisible = true
                // the last lesson keeps its divider only when a chat group row follows
                if (index >= model.lessonList!!.size - 1) {
                    // With 3 lessons, indices 0 and 1 keep the divider, and index 2 shows it only
                    // if chatGroupVO is non-null.
                    bottomVisible = index == model.lessonList!!.size - 1 && model.chatGroupVO != null
                }
                courseView.vBottomDivider.setVisibleOrInvisible(bottomVisible)
                // A status outside 0, 1 and 2 changes neither widget, so both keep the visibility
                // from the inflated layout.
                when (courseItem.status) {
                    0 -> {
                        courseView.pbCourseProgress.goneView()
                        courseView.tvCourseState.visibleView()
                        courseView.tvCourseState.text = if (courseItem.type == 0) "开始学习" else "开始测试"
                    }
                    1 -> {
                        courseView.pbCourseProgress.visibleView()
                        courseView.tvCourseState.goneView()
                        // The progress drawable is built only when the bar does not already hold
                        // one from DrawableFactory, so it is not rebuilt needlessly.
                        if (courseView.pbCourseProgress.progressDrawable !is DrawableFactory.KzLayerDrawable) {
                            courseView.pbCourseProgress.progressDrawable =
                                DrawableFactory.getProgressDrawable(helper.itemView.getViewColor(R.color.bg7CE_color), helper.itemView.getViewColor(R.color.bgf7_color), 4.dp, true)
                        }
                        // Max is set before progress so that itemCount is compared with this
                        // lesson's total, not the bar's previous max; for example, total 200 and
                        // count 150 shows three quarters filled.
                        courseView.pbCourseProgress.max = courseItem.totalItemCount
                        courseView.pbCourseProgress.progress = courseItem.itemCount
                    }
                    2 -> {
                        courseView.pbCourseProgress.goneView()
                        courseView.tvCourseState.visibleView()
                        courseView.tvCourseState.text = "已完成"
                        courseView.tvCourseState.isSelected = true
                    }
                }
                courseView.setClickListener {
                    RouteNavigator.openCourseLesson(encId = courseItem.encId, sourceType = sourceType)
                    // The inPlan event carries only the encId, while the other branch also sends
                    // endItemPercent as progress.
                    if (inPlan){
                        ActiveLogRequest.builder().analysisPos("all-lessons-click").encodeId(courseItem.encId).build().send()
                    }else{
                        ActiveLogRequest.builder().analysisPos("career-plan-lesson").encodeId(courseItem.encId).progress(courseItem.endItemPercent).build().send()
                    }
                }
                helper.itemView.llCourse.addView(courseView)
            }
        }
        // This row is added after the loop, so it is always the last child of the container.
        model.chatGroupVO?.let { chatGroup ->
            val courseView = LayoutInflater.from(helper.itemView.context).inflate(R.layout.novice_item_course, null, false)
            // This row never shows a divider or progress bar; only the icon, name and lock label
            // are filled in.
            courseView.vBottomDivider.invisibleView()
            courseView.pbCourseProgress.goneView()
            val ivCourseIcon = courseView.findViewById<ImageView>(R.id.ivCourseIcon)
            ivCourseIcon.loadUrlPlain(chatGroup.fullIcon)
            courseView.tvCourseName.text = chatGroup.name
            courseView.tvCourseState.visibleView()
            courseView.tvCourseState.text = if (chatGroup.youleLock) "待解锁" else "去讨论"
            courseView.tvCourseState.isSelected = chatGroup.youleLock
            // A locked group only shows a toast and returns before any navigation or logging takes
            // place.
            courseView.setThrottleClickListener {
                if (chatGroup.youleLock) {
                    TextMessageHolder.showToast("请先完成前面的课程")
                    return@setThrottleClickListener
                }
                RouteNavigator.openCourseDetail(chatGroup.id)
                ActiveLogRequest.builder().analysisPos("career-plan-lesson").encodeId(chatGroup.id).build().send()
            }
            helper.itemView.llCourse.addView(courseView)
        }
    }
}
