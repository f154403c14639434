/*
 * Receives keyboard show and hide events carrying the change in visible height; the nested
 * interface repeats both methods.
 */
package com.melrotor.renlebex.app.utils.view

interface OnSoftKeyBoardChangeListener {
    fun keyBoardShow(height: Int)
    fun keyBoardHide(height: Int)

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }
}
