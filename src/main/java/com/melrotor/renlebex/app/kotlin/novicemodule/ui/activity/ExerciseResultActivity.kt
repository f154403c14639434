/*
 * Shows the outcome of a finished lesson or test, with options to go to the next lesson, learn
 * this lesson again, or join the lesson's chat group. onCreate copies the lesson ids and plan flag
 * from the intent into LessonResultViewModel, attaches observers and click handlers, and only then
 * requests the result. bindResult rebuilds the header for a test or a lesson and sets up the
 * chat-group section. Re-learning waits for refreshLiveData to become true, then reopens the
 * exercise screen and closes this one.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.lesson.UserLessonResult
import app.ui.extensions.setVisibleOrGone
import com.melrotor.renlebex.app.databinding.ActivityExerciseResultBinding
import com.melrotor.renlebex.app.databinding.ExerciseResultLessonHeadBinding
import com.melrotor.renlebex.app.databinding.ExerciseResultTestHeadBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.randomBackground

//课程模式
const val LESSON_MODE = 0

//试卷模式
const val TEST_MODE = 1

/**
 * 学习/测试结果页（/kz/route_exercise_result）：结果头部、下一课、重新学习和课程群聊入口。
 */
class ExerciseResultActivity : BaseActivity() {

    /**
     * Created lazily on first use and scoped to this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(LessonResultViewModel::class.java) }

    private lateinit var binding: ActivityExerciseResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExerciseResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras fall back to 0, an empty string and 1.
        viewModel.lessonId = intent.getLongExtra("lesson_id", 0L)
        viewModel.encLessonId = intent.getStringExtra("enc_lesson_id") ?: ""
        viewModel.isPlan = intent.getIntExtra("is_plan", 1)
        // 与做题页同一张背景
        binding.rlParent.setBackgroundResource(
            randomBackground(intent.getIntExtra("com.melrotor.renlebex.bundle_INTEGER", -1))
        )

        // Null results are ignored, so the previous content stays.
        viewModel.lessonResultLiveData.observe(this) { result -> result?.let { bindResult(it) } }
        // The next-lesson button is shown only for a non-empty id.
        viewModel.nextLessonIdLiveData.observe(this) { nextId ->
            binding.tvNextLesson.setVisibleOrGone(!nextId.isNullOrEmpty())
        }
        // Only a true value navigates; false or null does nothing.
        viewModel.refreshLiveData.observe(this) { refreshed ->
            if (refreshed == true) {
                KzRouter.intentDoExercise(viewModel.lessonId, viewModel.encLessonId, viewModel.isPlan)
                finish()
            }
        }
        binding.tvNextLesson.setOnClickListener {
            // The next lesson is opened by its encoded id alone.
            KzRouter.intentExercise(encLessonId = viewModel.nextLessonId, isPlan = viewModel.isPlan)
            finish()
        }
        binding.tvReLearn.setOnClickListener { viewModel.refreshLesson() }
        // Called last, after every observer and handler is attached.
        viewModel.loadLessonResult()
    }

    private fun bindResult(result: UserLessonResult) {
        // Clearing first means a repeated result replaces the header instead of stacking a second
        // one.
        binding.llContent.removeAllViews()
        if (result.type == TEST_MODE) {
            val head = ExerciseResultTestHeadBinding.inflate(layoutInflater, binding.llContent, true)
            // The counts are shown as a fraction, for example "7/9".
            head.tvTestAnswerCount.text = "${result.rightItem}/${result.sumItem}"
            // Integer division truncates, so 7*100/9 gives "77%". A sumItem of 0 shows "0%" and
            // avoids dividing by zero.
            head.tvTestCorrentRate.text =
                "${if (result.sumItem > 0) result.rightItem * 100 / result.sumItem else 0}%"
        } else {
            // Any type other than TEST_MODE, LESSON_MODE included, gets the lesson header.
            val head = ExerciseResultLessonHeadBinding.inflate(layoutInflater, binding.llContent, true)
            head.tvLessonTitle.text = result.lessonVO?.title
        }
        val group = result.chatGroupVO
        binding.llChatGroup.setVisibleOrGone(group != null)
        // Without a group the section is hidden and no join handler is set.
        group ?: return
        binding.ivGroupLogo.setUrl(group.fullIcon)
        binding.tvGroupName.text = group.name
        binding.tvGroupDesc.text = group.companyName
        // The label reflects the join state at bind time only.
        binding.btJoin.text = if (group.join) "去讨论" else "加入群聊"
        binding.btJoin.setOnClickListener {
            // group.join is read at click time, so once it is set, later clicks go straight to the
            // chat even though the label is unchanged.
            if (group.join) {
                KzRouter.intentGroupChat(group.id, null, "", true, 0)
            } else {
                // The first-join check decides the path: the user-info page if more details are
                // required, otherwise a direct join with "0".
                viewModel.checkChatGroupFirstJoin(group.id) { check ->
                    if (check.needCompleteInfo) {
                        KzRouter.intentGroupChatUser(group.id)
                    } else {
                        viewModel.joinChatGroup(group.id, "0") { joined ->
                            if (joined) {
                                // The group is marked joined locally so later clicks skip the join
                                // flow.
                                group.join = true
                                KzRouter.intentGroupChat(group.id, null, "", true, 0)
                            }
                        }
                    }
                }
            }
        }
    }
}
