/*
 * Two independent Context extensions for exercise screens. The first asks the server whether a
 * lesson is done and reports a Boolean to a callback. The second maps an index to one of five
 * gradient background drawables, and picks the index at random when it is negative.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import kotlin.random.Random

fun Context.judgeExerciseRouter(lessonId: Long, enLessonId: String? = "", successBlock: (Boolean) -> Unit = {}) {
    val params = Params<String, Any>()
    params.put("lessonId", lessonId)
    // The encrypted id is sent only when it is non-null and non-empty, so the default "" leaves it
    // out of the request.
    if (!enLessonId.isNullOrEmpty()) {
        params.put("encLessonId", enLessonId)
    }
    ApiClient.getInstance().post("user.lesson.isDone", params, object : HttpCallBack<ApiResult<JudgeExerciseResult>>() {

        override fun onHttpSuccess(result: ApiResult<JudgeExerciseResult>?) {
            val data = result?.resp
            // The result is true only when resp is present and its data equals 1; a failed request
            // also yields false, so callers cannot tell failure from "not done".
            successBlock(data != null && data.data == 1)
        }

        override fun onHttpFail(code: Int, reason: String?) {
            successBlock(false)
        }
    })
}

fun Context.getExerciseRandomBg(index: Int, callback: (Int) -> Unit = {}): Int {
    val randomIndex = if (index < 0) {
        // The upper bound is exclusive, so the random index is 0 to 4, one for each drawable
        // below.
        Random.nextInt(0, 5)
    } else {
        index
    }
    // Passing this value back in as index gives the same background again.
    callback(randomIndex)
    LogUtils.i("setRandomBg", "random index = $randomIndex")
    // Any index above 3, including out-of-range values such as 7, falls to the last drawable.
    return when (randomIndex) {
        0 -> R.drawable.bg_shape_0e8a77_to_11a3a3
        1 -> R.drawable.bg_shape_366170_to_4f76a3
        2 -> R.drawable.bg_shape_393d40_to_525c66
        3 -> R.drawable.bg_shape_39466b_to_5a5485
        else -> R.drawable.bg_shape_493b57_to_6c5670
    }
}
