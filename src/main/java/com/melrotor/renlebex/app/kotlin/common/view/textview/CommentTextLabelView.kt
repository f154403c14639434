/*
 * Inflates a comment-count label into this LinearLayout and lets callers replace its text through
 * setCommentCount.
 */
package com.melrotor.renlebex.app.kotlin.common.view.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.melrotor.renlebex.app.R

/**
 * Description: 设置评论文字
 *
 */
class CommentTextLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_text_label_comment, this, true)
    }


    /**
     * The string is shown exactly as given, with no number formatting, and the label is looked up
     * on each call.
     */
    fun setCommentCount(countDesc: String) {
        findViewById<TextView>(R.id.tvCommentNum).text = countDesc
    }

}
