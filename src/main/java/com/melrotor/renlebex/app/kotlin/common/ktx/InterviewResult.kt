package com.melrotor.renlebex.app.kotlin.common.ktx

import android.widget.ImageView
import com.melrotor.renlebex.app.R

/**
 * Shows the icon of an interview's result code: 1 failed, 2 and 3 passed, 4 likely, 5 unlikely;
 * 6 (no result yet) and unknown codes show the waiting icon.
 */
fun ImageView.showInterviewResult(result: Int) {
    setImageResource(
        when (result) {
            1 -> R.mipmap.ic_interview_result_fail
            2, 3 -> R.mipmap.ic_interview_result_pass
            4 -> R.mipmap.ic_interview_result_nearly
            5 -> R.mipmap.ic_interview_result_no_hope
            else -> R.mipmap.ic_interview_result_wait
        }
    )
}

fun ImageView.loadStatusIcon(result: Int) = showInterviewResult(result)
