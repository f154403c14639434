package com.melrotor.renlebex.app.utils.keyboard

import android.app.Activity
import com.melrotor.renlebex.app.utils.view.OnSoftKeyBoardChangeListener
import com.melrotor.renlebex.app.utils.view.SoftKeyBoardListener

/**
 * Reports the soft keyboard of [activity] opening and closing as one callback, through
 * [SoftKeyBoardListener] (a height change of the window's visible area over 200 px).
 */
class SoftKeyboardWatcher(private val activity: Activity) {

    fun setListener(listener: OnKeyboardChangeListener) {
        SoftKeyBoardListener(activity).attach(object : OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                listener.onKeyboardChanged(true, height)
            }

            override fun keyBoardHide(height: Int) {
                listener.onKeyboardChanged(false, height)
            }
        })
    }

    interface OnKeyboardChangeListener {
        fun onKeyboardChanged(isShow: Boolean, height: Int)
    }
}
