/*
 * Compound view showing an icon, a name and a numeric badge, configured from TextIconAngleStyle
 * XML attributes. Construction reads two icon resources, an enabled flag, the initial badge, the
 * title, the badge text color and a centering option. It then calls updateBadge so the initial
 * state is drawn. Both updateBadge and updateCheckState rewrite the icon and the name color.
 * updateBadge switches to the disabled icon only when enabled is false, while updateCheckState
 * picks the icon from its argument alone and always hides the badge.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.R

class TextIconAngleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null,
                                                  defStyle: Int = 0) :
    FrameLayout(context, attributeSet, defStyle) {

    private lateinit var view: View
    /**
     * These fields are declared before the init block, so their zero defaults are applied before
     * initView assigns them. Moving them below init would reset the values read from XML back to
     * defaults.
     */
    private var iconResId = 0
    private var disabledIconResId = 0
    private var enabled = false

    init {
        initView(context, attributeSet, defStyle)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) {
        view = LayoutInflater.from(context).inflate(R.layout.view_text_icon_angle, this, true)

        val typedArrayStyled = context.obtainStyledAttributes(attrs, R.styleable.TextIconAngleStyle, defStyleAttrs, 0)
        iconResId = typedArrayStyled.getResourceId(4, 0)
        disabledIconResId = typedArrayStyled.getResourceId(3, 0)
        val badge = typedArrayStyled.getInt(0, 0)
        enabled = typedArrayStyled.getBoolean(2, false)
        val title = typedArrayStyled.getString(5)
        val gravityCenter =
            typedArrayStyled.getBoolean(1, false)
        // The parsed default color is used when the attribute is absent. This color is applied to
        // the badge text, not to the name.
        val textColor = typedArrayStyled.getColor(6,
            Color.parseColor("#0AB76D"))
        // This call must run after the icon ids and enabled are set, because it reads them. The
        // attribute default of 0 takes the last branch, which hides the badge and shows the
        // disabled icon when enabled is false.
        updateBadge(badge)
        val textTitle = view.findViewById<TextView>(R.id.tvName)
        textTitle.text = title
        val textBg = view.findViewById<TextView>(R.id.tvBadge)
        textBg.setTextColor(textColor)
        // The badge text is centered only when requested; otherwise the gravity from the layout
        // stays.
        if (gravityCenter) {
            textBg.gravity = Gravity.CENTER
        }
        typedArrayStyled.recycle()
    }

    @SuppressLint("SetTextI18n")
    fun updateBadge(badgeCount: Int?) {
        val tvBadge = view.findViewById<TextView>(R.id.tvBadge)
        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
        val tvTitle = view.findViewById<TextView>(R.id.tvName)
        // The normal icon is set first so every branch starts from it; only the disabled cases
        // overwrite it.
        ivIcon.setImageResource(iconResId)
        // For null, the badge is hidden and the name color follows enabled. For example,
        // enabled=false gives disabledIconResId and color t6, and enabled=true gives t1.
        if (badgeCount == null) {
            tvBadge.visibility = View.GONE
            if (!enabled) {
                ivIcon.setImageResource(disabledIconResId)
                tvTitle.setTextColor(ContextCompat.getColor(view.context, R.color.t6))
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(view.context, R.color.t1))
            }
        } else if (badgeCount in 1..99) {
            tvBadge.visibleView()
            tvBadge.text = badgeCount.toString()
            ivIcon.setImageResource(iconResId)
            tvTitle.setTextColor(ContextCompat.getColor(view.context, R.color.t1))
        } else if (badgeCount > 99) {
            tvBadge.visibleView()
            tvBadge.text = "99+"
            ivIcon.setImageResource(iconResId)
            tvTitle.setTextColor(ContextCompat.getColor(view.context, R.color.t1))
        } else {
            tvBadge.goneView()
            if (!enabled) {
                ivIcon.setImageResource(disabledIconResId)
                tvTitle.setTextColor(ContextCompat.getColor(view.context, R.color.t6))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCheckState(isChecked: Boolean) {
        val tvBadge = view.findViewById<TextView>(R.id.tvBadge)
        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
        val tvTitle = view.findViewById<TextView>(R.id.tvName)
        ivIcon.setImageResource(iconResId)
        tvBadge.goneView()
        if (!isChecked) {
            ivIcon.setImageResource(disabledIconResId)
            tvTitle.setTextColor(ContextCompat.getColor(view.context, R.color.t6))
        } else {
            ivIcon.setImageResource(iconResId)
            tvTitle.setTextColor(ContextCompat.getColor(view.context, R.color.t1))
        }
    }

}
