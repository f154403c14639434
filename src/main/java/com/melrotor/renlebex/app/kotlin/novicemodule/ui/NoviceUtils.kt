/*
 * Helpers for the novice screens. One maps a background index to a drawable, picking the index at
 * random when it is negative. The other asks the server whether a lesson is done and passes a
 * Boolean to a callback.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui

import android.content.Context
import app.api.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import kotlin.random.Random

/**
 * @param index background 索引
 *
 * @return background对应的drawable资源
 */
fun Context.randomBackground(index: Int, callback: (Int) -> Unit = {}): Int {
    // 从0到4随机
    val randomNum = if (index < 0) {
        // The upper bound is exclusive, so this yields 0 to 4, matching the five drawables.
        Random.Default.nextInt(0, 5)
    } else {
        index
    }
    // The callback sees the chosen index, so a caller can keep it and pass it back later to get
    // the same background.
    callback.invoke(randomNum)
    LogUtils.d("setRandomBg", "random index = $randomNum")
    // Any index above 3, such as 7, maps to background 4.
    return when (randomNum) {
        0 -> R.drawable.novice_card_background_0
        1 -> R.drawable.novice_card_background_1
        2 -> R.drawable.novice_card_background_2
        3 -> R.drawable.novice_card_background_3
        else -> R.drawable.novice_card_background_4
    }
}

/**
 * 判断当前练习是否完成
 *
 * @param lessonId 当前练习id
 */
fun Context.checkLessonDone(
    lessonId: Long,
    encLessonId: String?,
    successBlock: (Boolean) -> Unit
) {
    val params = Params<String, Any>()
    params.put("lessonId", lessonId)
    // encLessonId is sent only when non-empty, while lessonId is always sent.
    if (!encLessonId.isNullOrEmpty()) {
        params.put("encLessonId", encLessonId)
    }
    ApiClient.getInstance().postAsync("user.lesson.isDone", params,
        object : ApiCallback<ApiResult<JudgeExerciseResult>>() {
            override fun onHttpSuccess(result: ApiResult<JudgeExerciseResult>?) {
                successBlock.invoke(result?.resp?.data == 1)
            }

            override fun onHttpFail(code: Int, message: String?) {
                // A failed request reports false, the same as a lesson that is not done.
                successBlock.invoke(false)
            }
        })
}
