/*
 * Shows the user's course history: three summary counters and a list grouped by date.
 * BaseStateActivity takes the layout and the recycler as its state target, and registerNetState
 * hands it viewModel.initState to drive that state. initActivity requests data, builds the
 * adapter, then observes the summary. updateSummary fills the counters and gives the date groups
 * to the adapter.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import analytics.ActiveLogRequest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import app.ui.extensions.setStatusBarLight
import app.lesson.LessonSummary

class NoviceMyCourseRecordActivity : BaseStateActivity() {
    override fun getContentLayout(): Int {
        return R.layout.activity_novice_my_course_record
    }

    /**
     * The base class injects its state views over this recycler.
     */
    override fun injectTarget(): View {
        return findViewById<RecyclerView>(R.id.recyclerView)
    }

    private val viewModel: LessonDoneViewModel by lazy {
        ViewModelProvider(this).get(LessonDoneViewModel::class.java)
    }

    /**
     * Assigned in initAdapter. Any access before that throws UninitializedPropertyAccessException,
     * which is why initAdapter runs before initData.
     */
    private lateinit var adapter: NoviceMyCourseRecordAdapter

    override fun initActivity(bundle: Bundle) {
        registerNetState(viewModel.initState)

        setStatusBarLight()

        // Requested before the observer exists. LiveData hands its latest value to an observer
        // once that observer becomes active, so an early result is not lost.
        viewModel.updateList(true)

        initAdapter()

        initData()

        ActiveLogRequest.builder().action("career-log-expose").build().send()

    }

    private fun initData() {
        viewModel.getVoLiveData().observe(this, Observer { updateSummary(it) })
    }

    private fun initAdapter() {
        adapter = NoviceMyCourseRecordAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun updateSummary(lessonSummary: LessonSummary?) {
        // A null summary or a null field shows "0". For example, dayNum 12 shows "12".
        findViewById<TextView>(R.id.tvTotalDoingCount).setTextOrDefault(lessonSummary?.dayNum?.toString() ?: "0", "0")
        findViewById<TextView>(R.id.tvTotalStudyCount).setTextOrDefault(lessonSummary?.lessonNum?.toString() ?: "0", "0")
        findViewById<TextView>(R.id.tvTotalFinishCount).setTextOrDefault(lessonSummary?.endLessonNum?.toString() ?: "0", "0")
        // The date groups are passed as they are, including null when the summary itself is null.
        adapter.setNewData(lessonSummary?.list)
    }
}
