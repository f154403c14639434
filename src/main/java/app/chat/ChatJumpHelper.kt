package app.chat

import android.app.Activity

/**
 * Leaves a screen the way the chat screens do: the activity finishes and slides out to the right.
 */
class ChatJumpHelper(private val activity: Activity) {

    fun finishWithTransition() {
        activity.finish()
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }
}
