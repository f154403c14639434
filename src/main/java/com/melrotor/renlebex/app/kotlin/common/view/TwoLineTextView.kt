/*
 * Compound view with a title line above a description line, inflated from view_simple_two_text
 * into this RelativeLayout. The attributes topTitle, bottomDesc and bottomDescColor set the
 * initial texts and color, and the setters change them later. Plain texts go through
 * setTextOrGone, while setDescWithTags routes the description through setRichText.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichText
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import app.velvovo.LinkTextBean

class TwoLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the root returned by inflate with attachToRoot true, which is this view itself, so
     * lookups search the inflated children.
     */
    private lateinit var view: View
    /**
     * Only init fills and reads this cache; the public setters look views up on each call.
     */
    private val viewCache = HashMap<Int, View?>()

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        view = LayoutInflater.from(context).inflate(R.layout.view_simple_two_text, this, true)
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoLineTextView, defStyleAttr, 0)
        (getCachedView(R.id.tvTitle) as TextView).setTextOrGone(typedArray.getString(R.styleable.TwoLineTextView_topTitle))
        (getCachedView(R.id.tvDesc) as TextView).setTextOrGone(typedArray.getString(R.styleable.TwoLineTextView_bottomDesc))
        // Falls back to text_secondary when bottomDescColor is not set.
        val descColor = typedArray.getColor(
            R.styleable.TwoLineTextView_bottomDescColor,
            resources.getColor(R.color.text_secondary)
        )
        (getCachedView(R.id.tvDesc) as TextView).setTextColor(descColor)
        // 回收TypedArray
        typedArray.recycle()
    }


    fun setDesc(desc: String?) {
        view.findViewById<TextView>(R.id.tvDesc)?.setTextOrGone(desc)
        // A placeholder dash is shown in text_secondary, but other values keep whatever color was
        // set before.
        if (desc == "-") {
            setDescColor(R.color.text_secondary)
        }
    }

    fun setDescColor(@ColorRes color: Int) {
        view.findViewById<TextView>(R.id.tvDesc)?.let {
            it.setTextColor(ContextCompat.getColor(it.context, color))
        }
    }


    fun setDescWithTags(
        tags: List<LinkTextBean>?,
        desc: String? = "",
        isPlusColor: Boolean = false
    ) {
        view.findViewById<TextView>(R.id.tvDesc)?.let {
            it.setRichText(
                tags = tags,
                allText = desc,
                isPlusColor = isPlusColor,
            )
        }
    }

    fun setTitle(title: String?) {
        view.findViewById<TextView>(R.id.tvTitle)?.setTextOrGone(title)
    }

    private fun getCachedView(resId: Int): View? {
        // A null lookup is not stored, so a missing id is searched again on each call.
        return viewCache[resId] ?: findViewById<View>(resId)?.apply { viewCache[resId] = this }
    }
}
