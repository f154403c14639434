/*
 * Binds a single CourseItem directly to a course row's own views, without an enclosing group. Each
 * bind sets the row's click action, icon, title and 10 dp horizontal margins, then picks which
 * state widget to show from the item's status. A click opens the lesson with sourceType 0 and
 * sends an ActiveLogRequest that includes endItemPercent as progress. Because the holder's views
 * are reused, each status branch sets the visibility of both the progress bar and the state label.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import android.widget.ImageView
import analytics.ActiveLogRequest
import app.lesson.CourseItem
import app.multiitem.ItemConverter
import app.ui.extensions.getViewColor
import app.ui.extensions.goneView
import app.ui.extensions.setMargins
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.lordera.renlebex.bg.drawable.DrawableFactory
import kotlinx.android.synthetic.main.novice_item_course.view.*

class SingleCourseBinder : ItemConverter<CourseItem> {
    override fun getItemLayoutId(): Int = R.layout.novice_item_course

    override fun convert(model: CourseItem?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        model ?: return
        // The listener is replaced on every bind, so the click always refers to the model bound
        // most recently.
        helper.itemView.setClickListener(needLogin = false) {
            RouteNavigator.openCourseLesson(encId = model.encId, sourceType = 0)
            ActiveLogRequest.builder().analysisPos("f2-rec-lesson-click").encodeId(model.encId).progress(model.endItemPercent).build().send()
        }
        val ivCourseIcon = helper.itemView.findViewById<ImageView>(R.id.ivCourseIcon)
        ivCourseIcon.loadUrlPlain(model.img)
        helper.itemView.tvCourseName.text = model.title
        // The margins are applied on every bind, giving 10 dp on the left and right and none on
        // the top and bottom.
        helper.itemView.setMargins(10.dp, 0, 10.dp, 0)
        // A status other than 0, 1 or 2 changes neither widget, so a recycled row keeps whatever
        // the previous item set.
        when (model.status) {
            0 -> {
                helper.itemView.pbCourseProgress.goneView()
                helper.itemView.tvCourseState.visibleView()
                helper.itemView.tvCourseState.text = if (model.type == 0) "开始学习" else "开始测试"
            }
            1 -> {
                helper.itemView.pbCourseProgress.visibleView()
                helper.itemView.tvCourseState.goneView()
                // The drawable from DrawableFactory is created only once per view and then kept
                // across rebinds.
                if (helper.itemView.pbCourseProgress.progressDrawable !is DrawableFactory.KzLayerDrawable) {
                    helper.itemView.pbCourseProgress.progressDrawable =
                            DrawableFactory.getProgressDrawable(helper.itemView.getViewColor(R.color.bg7CE_color), helper.itemView.getViewColor(R.color.bgf7_color), 4.dp, true)
                }
                // Max is assigned first so that the new progress value is measured against this
                // item's totalItemCount.
                helper.itemView.pbCourseProgress.max = model.totalItemCount
                helper.itemView.pbCourseProgress.progress = model.itemCount
            }
            2 -> {
                helper.itemView.pbCourseProgress.goneView()
                helper.itemView.tvCourseState.visibleView()
                helper.itemView.tvCourseState.text = "已完成"
            }
        }
    }
}
