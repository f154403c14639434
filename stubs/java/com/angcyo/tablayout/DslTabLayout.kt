// Stand-in for DslTabLayout (not served): a row of tab views (its children) with a selected tab, an indicator line under it, badges, and
// selection callbacks; ViewPager1Delegate / ViewPager2Delegate keep it in step with a pager.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView

class DslTabLayoutConfig(val tabLayout: DslTabLayout) {
    /** fromIndex, selected indexes, reselect, fromUser */
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    /** fromView, selected views, reselect, fromUser */
    var onSelectViewChange: (fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    var tabSelectColor: Int = 0xFF333333.toInt()
    var tabDeselectColor: Int = 0xFF999999.toInt()
    var tabEnableTextColor: Boolean = true
}

class DslTabBadge {
    /** null hides the badge, "" shows a dot. */
    var badgeText: String? = null
    var badgeGravity: Int = Gravity.END or Gravity.TOP
    var badgeOffsetX: Int = 0
    var badgeOffsetY: Int = 0
    var badgeCircleOffsetX: Int = 0
    var badgeCircleOffsetY: Int = 0
    var badgeSolidColor: Int = 0xFFFF4040.toInt()
    var badgeTextColor: Int = 0xFFFFFFFF.toInt()
    var badgeTextSize: Float = 24f
    var badgeCircleRadius: Int = 8
    var badgePaddingLeft: Int = 8
    var badgePaddingRight: Int = 8
}

data class TabBadgeConfig(
    var badgeText: String? = null,
    var badgeGravity: Int = Gravity.END or Gravity.TOP,
    var badgeOffsetX: Int = 0,
    var badgeOffsetY: Int = 0
)

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val tabLayoutConfig = DslTabLayoutConfig(this)
    var currentItemIndex: Int = -1
        private set
    private var tabDefaultIndex = 0
    private val badges = HashMap<Int, DslTabBadge>()
    private var onTabBadgeConfig: ((child: View, tabBadge: DslTabBadge, index: Int) -> TabBadgeConfig?)? = null
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    var tabIndicatorColor: Int = 0xFF10C2A1.toInt()
    var tabIndicatorHeight: Int = (3 * resources.displayMetrics.density).toInt()
    var tabIndicatorWidth: Int = (16 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
        val id = context.resources.getIdentifier("tab_indicator_color", "attr", context.packageName)
        if (attrs != null && id != 0) {
            val a = context.obtainStyledAttributes(attrs, intArrayOf(id))
            tabIndicatorColor = a.getColor(0, tabIndicatorColor)
            a.recycle()
        }
    }

    val dslSelector: List<View> get() = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it).let { i -> dslSelector.indexOf(getChildAt(i)) }, true, true) }
        post { if (currentItemIndex < 0 && dslSelector.isNotEmpty()) setCurrentItem(tabDefaultIndex, false, false) }
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
        updateTabStyle()
    }

    fun setTabDefaultIndex(index: Int) {
        tabDefaultIndex = index
        if (currentItemIndex < 0 && index in dslSelector.indices) {
            setCurrentItem(index, false, false)
        }
    }

    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        val tabs = dslSelector
        if (index !in tabs.indices) return
        val from = currentItemIndex
        val reselect = from == index
        currentItemIndex = index
        updateTabStyle()
        invalidate()
        if (notify) {
            tabLayoutConfig.onSelectIndexChange(from, listOf(index), reselect, fromUser)
            tabLayoutConfig.onSelectViewChange(tabs.getOrNull(from), listOf(tabs[index]), reselect, fromUser)
        }
    }

    private fun updateTabStyle() {
        dslSelector.forEachIndexed { i, view ->
            val selected = i == currentItemIndex
            view.isSelected = selected
            (view as? Checkable)?.isChecked = selected
            if (tabLayoutConfig.tabEnableTextColor) {
                firstText(view)?.setTextColor(if (selected) tabLayoutConfig.tabSelectColor else tabLayoutConfig.tabDeselectColor)
            }
        }
    }

    private fun firstText(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) firstText(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    fun setOnTabBadgeConfig(config: (child: View, tabBadge: DslTabBadge, index: Int) -> TabBadgeConfig?) {
        onTabBadgeConfig = config
        invalidate()
    }

    fun updateTabBadge(index: Int, badgeText: String?) {
        badges.getOrPut(index) { DslTabBadge() }.badgeText = badgeText
        invalidate()
    }

    fun getTabBadge(index: Int): DslTabBadge = badges.getOrPut(index) { DslTabBadge() }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tabs = dslSelector
        tabs.getOrNull(currentItemIndex)?.let { tab ->
            indicatorPaint.color = tabIndicatorColor
            val cx = (tab.left + tab.right) / 2f
            rect.set(cx - tabIndicatorWidth / 2f, (height - tabIndicatorHeight).toFloat(), cx + tabIndicatorWidth / 2f, height.toFloat())
            canvas.drawRoundRect(rect, tabIndicatorHeight / 2f, tabIndicatorHeight / 2f, indicatorPaint)
        }
        tabs.forEachIndexed { index, tab ->
            val badge = getTabBadge(index)
            onTabBadgeConfig?.invoke(tab, badge, index)?.let { c ->
                badge.badgeText = c.badgeText
                badge.badgeGravity = c.badgeGravity
                badge.badgeOffsetX = c.badgeOffsetX
                badge.badgeOffsetY = c.badgeOffsetY
            }
            drawBadge(canvas, tab, badge)
        }
    }

    private fun drawBadge(canvas: Canvas, tab: View, badge: DslTabBadge) {
        val text = badge.badgeText ?: return
        badgePaint.textSize = badge.badgeTextSize
        val w = if (text.isEmpty()) badge.badgeCircleRadius * 2f
        else badgePaint.measureText(text) + badge.badgePaddingLeft + badge.badgePaddingRight
        val h = if (text.isEmpty()) badge.badgeCircleRadius * 2f else badge.badgeTextSize * 1.4f
        val horizontal = badge.badgeGravity and Gravity.HORIZONTAL_GRAVITY_MASK
        val vertical = badge.badgeGravity and Gravity.VERTICAL_GRAVITY_MASK
        var x = when (horizontal) {
            Gravity.START, Gravity.LEFT -> tab.left.toFloat()
            Gravity.CENTER_HORIZONTAL -> (tab.left + tab.right - w) / 2f
            else -> tab.right - w
        }
        var y = when (vertical) {
            Gravity.BOTTOM -> tab.bottom - h
            Gravity.CENTER_VERTICAL -> (tab.top + tab.bottom - h) / 2f
            else -> tab.top.toFloat()
        }
        x += if (text.isEmpty()) badge.badgeCircleOffsetX else badge.badgeOffsetX
        y += if (text.isEmpty()) badge.badgeCircleOffsetY else badge.badgeOffsetY
        rect.set(x, y, x + w, y + h)
        badgePaint.color = badge.badgeSolidColor
        canvas.drawRoundRect(rect, h / 2f, h / 2f, badgePaint)
        if (text.isNotEmpty()) {
            badgePaint.color = badge.badgeTextColor
            val baseline = rect.centerY() - (badgePaint.descent() + badgePaint.ascent()) / 2f
            canvas.drawText(text, x + badge.badgePaddingLeft, baseline, badgePaint)
        }
    }
}
