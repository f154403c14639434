/*
 * Detects the soft keyboard showing and hiding by watching the activity's visible window height on
 * every global layout pass. The first pass records a baseline height. Later passes report drops or
 * rises of more than 200 pixels, then adopt the new height as the baseline.
 */
package com.melrotor.renlebex.app.utils.view

import android.app.Activity
import android.graphics.Rect
import android.view.View

class SoftKeyBoardListener(val activity: Activity) {
    private var rootViewVisibleHeight = 0//纪录根视图的显示高度
    private var rootView: View? = null

    fun attach(onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
        rootView = activity.window.decorView
        rootView?.run {
            viewTreeObserver.addOnGlobalLayoutListener {
                //获取当前根视图在屏幕上显示的大小
                val r = Rect()
                getWindowVisibleDisplayFrame(r)
                val visibleHeight = r.height()
                // Zero means no baseline yet, so the first layout pass only records the height and
                // reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight
                    return@addOnGlobalLayoutListener
                }
                //根视图显示高度没有变化，可以不用管
                if (rootViewVisibleHeight == visibleHeight) {
                    return@addOnGlobalLayoutListener
                }
                //根视图显示高度变小超过200，可以看高视图显示减少视为软键盘显示
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                    rootViewVisibleHeight = visibleHeight
                    return@addOnGlobalLayoutListener
                }
                //根视图显示高度变大超过200，可以看高视图显示增加视为软键盘隐藏
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                    rootViewVisibleHeight = visibleHeight
                    return@addOnGlobalLayoutListener
                }

            }
        }
    }
}
