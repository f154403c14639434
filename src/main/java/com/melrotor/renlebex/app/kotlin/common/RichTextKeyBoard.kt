/*
 * Inflates the rich-text keyboard layout into itself and inherits keyboard height tracking from
 * AutoHeightLayout. The height callback is overridden with an empty body, so changes in soft
 * keyboard height do nothing here.
 */
package com.melrotor.renlebex.app.kotlin.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melrotor.renlebex.app.R
import com.lordera.keyboard.widget.AutoHeightLayout

class RichTextKeyBoard(context: Context, attrs: AttributeSet?) : AutoHeightLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_rich_text_keyboard, this)
    }


    override fun onSoftKeyboardHeightChanged(height: Int) {

    }
}
