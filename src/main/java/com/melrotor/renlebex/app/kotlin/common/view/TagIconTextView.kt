/*
 * A tag chip made of an icon and a title on a colored background. It can be set up either from XML
 * attributes in init or at runtime through bindData, which overwrites the icon, text and colors
 * with resource-based values. The two paths color different views: init sets the background on the
 * frame, while bindData sets it on the inner kzLLRoot layout.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.layout.round.KZLinearLayout
import app.ui.extensions.getViewColor

class TagIconTextView : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Because inflate is called with attachToRoot true, this is the frame itself, not the inflated
     * child.
     */
    private lateinit var view: View

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TagIconTextView, defStyleAttr, 0
        )
        view = LayoutInflater.from(context).inflate(R.layout.interview_detail_tag_item, this, true)
        // The attributes are read by position, so the indices must follow the declaration order in
        // the TagIconTextView styleable. A resource id of 0 means no icon was given.
        val ivIcon = typedArray.getResourceId(1, 0)
        val title = typedArray.getString(2)
        val txColor = typedArray.getColor(3, 0)
        val bgColor = typedArray.getColor(0, 0)
        if (ivIcon > 0) {
            view.findViewById<ImageView>(R.id.ivTagIcon).setBackgroundResource(ivIcon)
        }
        // 0 means the color attribute is unset
        if (txColor != 0) {
            view.findViewById<TextView>(R.id.tvTagName).setTextColor(txColor)
        }
        if (bgColor != 0) {
            // This colors the frame; the inner layout keeps its own background drawn above it.
            view.setBackgroundColor(bgColor)
        }
        view.findViewById<TextView>(R.id.tvTagName).text = title
        typedArray.recycle()
    }

    /**
     * Unlike init, this applies every value unconditionally. The colors are resource ids resolved
     * through getViewColor, and an empty content clears the title.
     */
    fun bindData(
        iconRes: Int,
        content: String = "",
        txColorRes: Int = R.color.tag_text_gray,
        bgColorRes: Int = R.color.tag_bg_gray
    ) {
        view.findViewById<ImageView>(R.id.ivTagIcon).setBackgroundResource(iconRes)
        view.findViewById<TextView>(R.id.tvTagName).text = content
        view.findViewById<TextView>(R.id.tvTagName).setTextColor(getViewColor(txColorRes))
        // This colors the inner root layout rather than the frame, so a background set in XML
        // through init can still show around it.
        view.findViewById<KZLinearLayout>(R.id.kzLLRoot)
            .setBackgroundColor(getViewColor(bgColorRes))
    }
}
