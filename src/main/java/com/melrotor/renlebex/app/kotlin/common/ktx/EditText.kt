/*
 * Sets the EditText's text and, when it is non-null and non-empty, moves the cursor after its last
 * character.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.widget.EditText

/**
 * 设置EditText文字同时把光标设置在结尾处
 */
fun EditText.setTextAndCursorEnd(text: CharSequence?) {
    setText(text)
    text?.let {
        if (text.isNotEmpty()) {
            setSelection(length())
        }
    }
}
