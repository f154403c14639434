/*
 * Turns one touch gesture into a choice among five praise options, each drawn by a MotionLayout in
 * a row. The constructor inflates the layout, collects the five MotionLayouts in order and labels
 * each with the PraiseItem at the same index, so list position is what ties a layout to its
 * option. dispatchTouchEvent maps each touch point to a layout by its horizontal bounds, plays
 * that layout forward and sends the others back to start. On release it reports the option under
 * the finger through confirmCallback and then calls cancelCallback. currentLayout carries the
 * hovered layout from one move event to the next.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.extensions.vibrate
import log.Logger
import com.blankj.utilcode.util.LogUtils
import com.melrotor.renlebex.app.R

class KZMultiPraiseLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * If findViewById returns null, the non-local return exits with null before getOrPut stores
     * anything, so a later call searches again.
     */
    fun getCachedView(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) ?: return null }

    private val layouts: MutableList<MotionLayout> = mutableListOf()
    /**
     * Entry i belongs to the layout at index i of layouts; keep both lists the same length and
     * order.
     */
    private val praiseOptions: List<PraiseItem> = listOf(
        PraiseItem("鼓掌", R.mipmap.ic_praise_applause, 1),
        PraiseItem("有道理", R.mipmap.ic_praise_reasonable, 2),
        PraiseItem("安慰", R.mipmap.ic_praise_comfort, 3),
        PraiseItem("加油", R.mipmap.ic_praise_cheer, 4),
        PraiseItem("裂开", R.mipmap.ic_praise_crack, 5)
    )

    private var currentLayout: MotionLayout? = null

    var confirmCallback: ((PraiseItem) -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.kz_multi_praise_layout_v1, this, true)
        // 初始化布局
        layouts.add(getCachedView(R.id.motionLayout1) as MotionLayout)
        // The order of adding sets each layout's index; if an id is missing, getCachedView returns
        // null and the cast throws here.
        layouts.add(getCachedView(R.id.motionLayout2) as MotionLayout)
        layouts.add(getCachedView(R.id.motionLayout3) as MotionLayout)
        layouts.add(getCachedView(R.id.motionLayout4) as MotionLayout)
        layouts.add(getCachedView(R.id.motionLayout5) as MotionLayout)

        // 设置文字和图标
        layouts.forEachIndexed { i, layout ->
            layout.findViewById<TextView>(R.id.dy_tv).text = praiseOptions[i].text
            layout.findViewById<ImageView>(R.id.iv_icon).setBackgroundResource(praiseOptions[i].icon)
        }
    }

    /**
     * Plays forward only from fully at start and back only from fully at end, so a layout in
     * mid-animation ignores the call. It vibrates only when a forward transition actually starts.
     */
    private fun transitionLayout(layout: MotionLayout, forward: Boolean) {
        if (forward) {
            if (layout.progress == 0.0f) {
                layout.transitionToEnd()
                layout.context?.vibrate()
            }
        } else {
            if (layout.progress == 1.0f) {
                layout.transitionToStart()
            }
        }
    }

    /**
     * Passing null sends all five layouts back to start.
     */
    private fun resetOtherLayouts(currentLayout: MotionLayout?) {
        layouts.forEach { motionLayout ->
            if (motionLayout != currentLayout) {
                transitionLayout(motionLayout, false)
            }
        }
    }

    /**
     * Returns the first layout whose left-inclusive, right-exclusive range holds x; any y of 50 or
     * less matches none, e.g. x inside a layout with y = 50 gives null.
     */
    private fun findLayoutAt(x: Int, y: Int): MotionLayout? {
        layouts.forEach { layout ->
            val left = layout.left
            val right = layout.right
            if (x in left until right && y > 50) {
                return layout
            }
        }
        return null
    }

    /**
     * Returns true for every event, so this view keeps the whole gesture and its children never
     * decide the selection.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return true
        }
        val x = event.x.toInt()
        val y = event.y.toInt()
        LogUtils.d("KZMultiPraiseLayout", "x  = $x, y = $y")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val layout = findLayoutAt(x, y)
                if (layout != null) {
                    this.transitionLayout(layout, true)
                    this.currentLayout = layout
                }
                Logger.log("KZMultiPraiseLayout", "ACTION_DOWN $layout $currentLayout")
            }
            MotionEvent.ACTION_MOVE -> {
                val newLayout = findLayoutAt(event.x.toInt(), event.y.toInt())
                // While the finger stays over the same layout, returning early avoids replaying or
                // resetting anything.
                if (currentLayout != null && currentLayout == newLayout) {
                    Logger.log("KZMultiPraiseLayout", "ACTION_MOVE 1 $newLayout $currentLayout")
                    return true
                }
                if (newLayout != null) {
                    transitionLayout(newLayout, true)
                }
                // When newLayout is null, because the finger is between layouts or at y 50 or
                // less, every layout resets and currentLayout becomes null.
                resetOtherLayouts(newLayout)
                currentLayout = newLayout
                Logger.log("KZMultiPraiseLayout", "ACTION_MOVE $newLayout $currentLayout")
            }
            MotionEvent.ACTION_UP -> {
                val newLayout = findLayoutAt(event.x.toInt(), event.y.toInt())
                if (newLayout != null) {
                    // The option is found by the layout's index, and confirmCallback runs before
                    // cancelCallback. A release over no layout fires neither callback.
                    confirmCallback?.invoke(praiseOptions[layouts.indexOf(newLayout)])
                    transitionLayout(newLayout, false)
                    cancelCallback?.invoke()
                }
                Logger.log("KZMultiPraiseLayout", "ACTION_UP $newLayout $currentLayout")
            }
            MotionEvent.ACTION_CANCEL -> {
                val newLayout = findLayoutAt(x, y)
                // Cancel sends every layout back to start but leaves currentLayout as it was.
                resetOtherLayouts(null)
                Logger.log("KZMultiPraiseLayout", "ACTION_CANCEL $currentLayout")
            }
        }
        return true
    }
}
