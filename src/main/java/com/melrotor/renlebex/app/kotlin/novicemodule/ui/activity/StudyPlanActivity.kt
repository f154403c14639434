/*
 * Shows the user's study plan as course groups from UserLessonListViewModel beneath a header card
 * fed by planCardLiveData. onRefresh reloads both the plan card and the first list page. It runs
 * at creation, on refresh, and whenever an EmptyBean is posted on LiveEventBus, as
 * DirListViewModel's plan submission does. Each new card value re-runs bindCard, which fills the
 * header from the card chosen by cardType and wires the continue button to open the current
 * lesson.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder.CourseGroupBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.lordera.renlebex.bg.drawable.DrawableFactory
import analytics.ActiveLogRequest
import app.lesson.CourseItem
import app.lesson.EmptyBean
import app.lesson.StudyCard
import app.ui.extensions.getActivityColor
import app.ui.extensions.setVisibleOrGone
import decoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.activity_list.*

class StudyPlanActivity(@LayoutRes override var layoutId: Int = R.layout.activity_list) :
    BaseListActivity<UserLessonListViewModel>() {


    // Inflated once in onCreate and reused. bindCard looks its children up again on every call.
    private var headerView: View? = null

    override fun getListData() = mViewModel.list

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // Only item type 0 gets a binder here.
        wrapper.addItemBinder(0, CourseGroupBinder(1))
    }

    override fun createViewModel() {
        mViewModel = ViewModelProvider(this).get(UserLessonListViewModel::class.java)
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper = listView


    // Passing false asks the view model for the next page rather than a reload.
    override fun onAutoLoad() {
        mViewModel.updateList(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listView.getRealRecycleView()?.addItemDecoration(
            SpaceItemDecoration(
                0, 0, 0, 17.dp2px()
            )
        )
        // Keeps the header visible alongside the adapter's empty view when the list has no items.
        listView.adapter.setHeaderAndEmpty(true)
        // Inflated without a parent; addHeaderView attaches it to the list.
        headerView = layoutInflater.inflate(R.layout.header_study_card, null, false)
        listView.addHeaderView(headerView!!)
        // Colours and height are set once here. bindCard changes only max and progress.
        headerView?.findViewById<ProgressBar>(R.id.pbCourseProgress)?.progressDrawable =
            DrawableFactory.getProgressDrawable(
                getActivityColor(R.color.color_fff179),
                getActivityColor(R.color.color_efefef_20),
                4.dp2px(),
                true
            )
        // Tied to this activity's lifecycle. Any EmptyBean posted, such as after a plan is added,
        // triggers a full refresh.
        LiveEventBus.get<Any>(EmptyBean::class.java.name).observe(this, Observer<Any> {
            onRefresh()
        })
        observeStudyCard()
        onRefresh()
        // Sent once per onCreate.
        ActiveLogRequest.builder().setAction("career-plan-expose").build().send()
    }

    private fun observeStudyCard() {
        mViewModel.planCardLiveData.observe(this, Observer {
            bindCard(it)
        })
    }

    private fun bindCard(card: StudyCard) {
        // The handlers are singleton objects, so rebinding on each card reuses the same instances.
        headerView?.findViewById<TextView>(R.id.tvEditPlan)?.onClick(StudyPlanEditClick)
        headerView?.findViewById<ImageView>(R.id.ivTime)?.onClick(StudyTimeClick)
        // cardType 2: 计划已全部完成；3: 学习中
        val data =
            if (card.cardType == 2) card.youlePlanEndCardVO?.also {
                it.youleLessonVO = CourseItem(
                    title = "已完成全部计划",
                    endItemPercent = 100,
                    totalItemCount = 100,
                    itemCount = 100
                )
            } else card.youlePlanOtherCardVO
        // The studying label and the card are shown only for cardType 3, as are the "修改" text and
        // the edit icon. Other types show "新计划" and the add icon.
        headerView?.findViewById<TextView>(R.id.tvStudying)
            ?.setVisibleOrGone(card.cardType == 3)
        headerView?.findViewById<ShadowLayout>(R.id.slStudyCard)
            ?.setVisibleOrGone(card.cardType == 3)
        headerView?.findViewById<TextView>(R.id.tvEditPlan)?.text =
            if (card.cardType == 3) "修改" else "新计划"
        headerView?.findViewById<ImageView>(R.id.ivEditPlan)
            ?.setImageResource(if (card.cardType == 3) R.drawable.icon_edit_study_plan else R.drawable.icon_add)
        // When data is null, the counts, lesson fields and button handler keep whatever the
        // previous bind set.
        if (data != null) {
            headerView?.findViewById<ImageView>(R.id.ivTime)
                ?.setVisibleOrGone(card.hasRecord)
            // Non-positive counts display as "0": a dayNum of -2 shows "0", and 5 shows "5".
            headerView?.findViewById<TextView>(R.id.tvDayCount)?.text =
                if ((data.dayNum) > 0) {
                    "${data.dayNum}"
                } else {
                    "0"
                }
            headerView?.findViewById<TextView>(R.id.tvStudyCount)?.text =
                if ((data.lessonNum) > 0) {
                    "${data.lessonNum}"
                } else {
                    "0"
                }
            headerView?.findViewById<TextView>(R.id.tvCompleteCount)?.text =
                if ((data.endLessonNum) > 0) {
                    "${data.endLessonNum}"
                } else {
                    "0"
                }
            // Lesson fields update only when a lesson is present. Null totals fall back to max 100
            // and progress 0.
            data.youleLessonVO?.also {
                headerView?.findViewById<TextView>(R.id.tvCourseName)?.text = data.youleLessonVO?.title
                headerView?.findViewById<TextView>(R.id.tvStudyProgress)?.text =
                    "已学习 ${data.youleLessonVO?.endItemPercent}%"
                headerView?.findViewById<ProgressBar>(R.id.pbCourseProgress)?.max =
                    data.youleLessonVO?.totalItemCount ?: 100
                headerView?.findViewById<ProgressBar>(R.id.pbCourseProgress)?.progress =
                    data.youleLessonVO?.itemCount ?: 0
                headerView?.findViewById<SuperTextView>(R.id.stvStudyContinue)?.text =
                    if (it.itemCount == 0) "开始学习" else "继续学习"
            }
            // data.youleLessonVO is read when the button is clicked, so a card without a lesson
            // opens it with a null encId.
            headerView?.findViewById<SuperTextView>(R.id.stvStudyContinue)?.onClick {
                Navigator.openLesson(encId = data.youleLessonVO?.encId)
                ActiveLogRequest.builder().setAction("career-plan-next")
                    .setParam1(data.youleLessonVO?.encId)
                    .setParam2(data.youleLessonVO?.endItemPercent).build().send()
            }
        }
    }

    // Reloads the header card, then restarts the list from its first page.
    override fun onRefresh() {
        mViewModel.loadPlanCard()
        mViewModel.updateList(true)
    }


    // Opens the course record screen from the clock icon.
    object StudyTimeClick : Function1<ImageView, Unit> {
        override fun invoke(it: ImageView) {
            Navigator.openNoviceCourseRecord()
        }
    }

    // Opens the custom plan screen with the argument 2.
    object StudyPlanEditClick : Function1<TextView, Unit> {
        override fun invoke(it: TextView) {
            Navigator.openCustomPlan(2)
        }
    }
}
