package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.lesson.LessonCard
import com.melrotor.renlebex.app.databinding.ActivityDoExerciseBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder.PageListener
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder.StackCardAdapter
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.randomBackground

/**
 * 做题页（/kz/route_do_exercise）：一页一组卡片，划过最后一页的最后一张卡片后进入结果页。
 */
class DoExerciseActivity : BaseActivity(), PageListener {

    private val viewModel by lazy { ViewModelProvider(this).get(LessonDetailViewModel::class.java) }

    private lateinit var binding: ActivityDoExerciseBinding

    private lateinit var adapter: StackCardAdapter

    private var isPlan = 1

    // 背景序号，结果页沿用同一张背景
    private var bgId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.lessonId = intent.getLongExtra("lesson_id", 0L)
        viewModel.encLessonId = intent.getStringExtra("enc_lesson_id") ?: ""
        isPlan = intent.getIntExtra("is_plan", 1)
        binding.rlParent.setBackgroundResource(randomBackground(bgId) { bgId = it })

        adapter = StackCardAdapter(this, viewModel, this)
        binding.cardViewList.adapter = adapter
        // 翻页只由卡片驱动
        binding.cardViewList.isUserInputEnabled = false
        binding.btPreQuestion.setOnClickListener { showPage(binding.cardViewList.currentItem - 1) }
        binding.btNextQuestion.setOnClickListener { showPage(binding.cardViewList.currentItem + 1) }

        viewModel.itemsLiveData.observe(this) { pages ->
            adapter.setNewData(pages)
            binding.pbCourseProgress.max = viewModel.itemListData.size
            binding.tvTotal.text = "/${viewModel.itemListData.size}"
            binding.cardViewList.setCurrentItem(viewModel.groupIndex, false)
            showIndex(viewModel.realIndex)
        }
        viewModel.loadLessonItems()
    }

    private fun showPage(page: Int) {
        if (page in 0 until adapter.itemCount) {
            binding.cardViewList.currentItem = page
        }
    }

    private fun showIndex(realIndex: Int) {
        binding.tvIndex.text = "${realIndex + 1}"
        binding.pbCourseProgress.progress = realIndex + 1
    }

    override fun onCardRemoved(card: LessonCard) {
        viewModel.reportSwipeTiming(card)
    }

    override fun onPositionChange(realCardIndex: Int, realPageIndex: Int, item: LessonCard) {
        viewModel.realIndex = realCardIndex
        viewModel.reportProgress(item.id, itemSort = item.sort, itemCount = item.itemCount)
        showIndex(realCardIndex)
    }

    override fun onNextPage(realCardIndex_start: Int, realPageIndex: Int) {
        if (realPageIndex + 1 < adapter.itemCount) {
            binding.cardViewList.currentItem = realPageIndex + 1
        } else {
            // 最后一页做完
            KzRouter.intentExerciseResult(viewModel.lessonId, viewModel.encLessonId, isPlan, bgId)
            finish()
        }
    }
}
