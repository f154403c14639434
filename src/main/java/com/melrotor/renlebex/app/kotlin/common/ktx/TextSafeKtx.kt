package com.melrotor.renlebex.app.kotlin.common.ktx

import android.widget.TextView

/** Sets the text, a null one as empty. */
fun TextView.setTextSafe(text: CharSequence?) {
    this.text = text ?: ""
}
