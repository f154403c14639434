/*
 * Compound view that inflates its layout into itself and shows one title in the tvTitle text view.
 * The title comes from the TextAngleStyle XML attributes at construction, and setTitle can replace
 * it later.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.melrotor.renlebex.app.R

class TextAngleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,
                                              defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle) {

    /**
     * Because inflate attaches the layout to this view and returns the root, this field refers to
     * this FrameLayout itself.
     */
    private lateinit var view: View

    init {
        initView(context, attributeSet, defStyle)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) {
        view = LayoutInflater.from(context).inflate(R.layout.view_only_text_angle, this, true)

        val typedArrayStyled = context.obtainStyledAttributes(attrs, R.styleable.TextAngleStyle, defStyleAttrs, 0)
        // Index 0 of the TextAngleStyle array is read as the title. A missing attribute yields
        // null, which leaves the text empty.
        val title = typedArrayStyled.getString(0)
        this.findViewById<TextView>(R.id.tvTitle).text = title
        typedArrayStyled.recycle()

    }

    fun setTitle(title: String?) {
        // A null title becomes an empty string, so the previous text is cleared.
        view.findViewById<TextView>(R.id.tvTitle).text = title ?: ""

    }
}
