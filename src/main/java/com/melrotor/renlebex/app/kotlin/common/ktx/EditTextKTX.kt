/*
 * Sets an EditText's text and places the cursor after the last character when that text is
 * non-empty.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import android.widget.EditText

fun EditText.setTextAndSelectionEnd(text: CharSequence?) {
    setText(text)
    if (!text.isNullOrEmpty()) {
        setSelection(this.text.length)
    }
}
