package com.melrotor.renlebex.app.kotlin.common.voice

import android.app.Activity
import android.app.Dialog
import com.melrotor.renlebex.app.views.SpeechTextView

/**
 * Voice input for the answer editor: a dialog with the speech box, whose text the user confirms or
 * cancels. No speech recogniser ships here, so the box is filled by typing.
 */
class VoiceInput(private val questionId: Long) {
    private var dialog: Dialog? = null
    private var finished = false

    fun start(activity: Activity, listener: SpeechTextView.DoubleBtnClickListener) {
        val speechView = SpeechTextView(activity)
        speechView.setQuestionId(questionId)
        speechView.setDoubleBtnClickListener(listener)
        dialog = Dialog(activity).apply {
            setContentView(speechView)
            setOnDismissListener { finished = true }
            show()
        }
    }

    fun isFinished(): Boolean = finished

    /** Recording ends when the finger lifts; the dialog stays until confirm or cancel. */
    fun stopRecording() {}

    fun dismiss() {
        dialog?.dismiss()
        finished = true
    }
}
