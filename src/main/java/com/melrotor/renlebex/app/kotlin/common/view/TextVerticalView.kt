/*
 * Compound view showing a name and a numeric badge on a colored KZLinearLayout background, all set
 * from TextVertical XML attributes. initView reads the badge count, background color and title,
 * then passes the count to updateBadge, which decides the badge's visibility and text. Callers can
 * call updateBadge again at any time to change the badge.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.layout.round.KZLinearLayout

class TextVerticalView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,
                                                 defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle) {

    /**
     * This is assigned in initView before updateBadge is first called, which reads it.
     */
    private lateinit var view: View

    init {
        initView(context, attributeSet, defStyle)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) {
        view = LayoutInflater.from(context).inflate(R.layout.view_text_vertical, this, true)

        val typedArrayStyled =
            context.obtainStyledAttributes(attrs, R.styleable.TextVertical, defStyleAttrs, 0)
        val badge = typedArrayStyled.getInt(1, 0)
        // The default 0 is a fully transparent color, so without the attribute the background
        // shows nothing.
        val bgColor = typedArrayStyled.getColor(0, 0)
        val title = typedArrayStyled.getString(2)
        updateBadge(badge)
        val textTitle = view.findViewById<TextView>(R.id.tvName)
        textTitle.text = title
        val linearLayout = view.findViewById<KZLinearLayout>(R.id.kzLayout)
        linearLayout.setBackgroundColor(bgColor)
        typedArrayStyled.recycle()
    }

    @SuppressLint("SetTextI18n")
    fun updateBadge(badgeCount: Int?) {
        val tvBadge = view.findViewById<TextView>(R.id.tvBadge)
        // Null and any count below 1 both hide the badge. Counts from 1 to 99 show the number, so
        // 42 shows "42", and anything above 99 shows "99+".
        if (badgeCount == null) {
            tvBadge.visibility = View.GONE
        } else if (badgeCount in 1..99) {
            tvBadge.visibleView()
            tvBadge.text = badgeCount.toString()
        } else if (badgeCount > 99) {
            tvBadge.visibleView()
            tvBadge.text = "99+"
        } else {
            tvBadge.goneView()
        }
    }
}
