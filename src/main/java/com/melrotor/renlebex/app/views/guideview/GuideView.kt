package com.melrotor.renlebex.app.views.guideview

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A first-use guide over the screen: a dimmed mask with each component's content placed next to
 * its target view. A touch closes it when dismissOnTouch is set.
 */
class GuideView : DialogFragment() {
    private var components: List<GuideComponent> = emptyList()
    private var dismissOnTouch = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val root = object : FrameLayout(context) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                if (dismissOnTouch && event.action == MotionEvent.ACTION_UP) dismissAllowingStateLoss()
                return true
            }
        }
        root.setBackgroundColor(0x99000000.toInt())
        for (c in components) {
            val content = c.contentView ?: continue
            (content.parent as? ViewGroup)?.removeView(content)
            val loc = IntArray(2)
            c.targetView?.getLocationInWindow(loc)
            val lp = FrameLayout.LayoutParams(c.contentLayoutParams ?: FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            lp.leftMargin = loc[0] + c.offsetX
            if (c.contentPosition != 1) {
                val width = maxOf(0, context.resources.displayMetrics.widthPixels - lp.leftMargin)
                content.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }
            lp.topMargin = if (c.contentPosition == 1) loc[1] + (c.targetView?.height ?: 0) + c.offsetY else maxOf(0, loc[1] - content.measuredHeight - c.offsetY)
            root.addView(content, lp)
        }
        return Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setContentView(root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun showGuide(manager: FragmentManager, tag: String?) {
        show(manager, tag)
    }

    class Builder {
        private val components = ArrayList<GuideComponent>()
        private var dismissOnTouch = true

        fun addComponent(component: GuideComponent) = apply { components.add(component) }
        fun setDismissOnTouch(dismiss: Boolean) = apply { dismissOnTouch = dismiss }
        fun build() = GuideView().also {
            it.components = components
            it.dismissOnTouch = dismissOnTouch
        }
    }
}
