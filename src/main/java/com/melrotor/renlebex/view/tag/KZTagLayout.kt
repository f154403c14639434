/*
 * Arranges one inflated item view per tag into left-to-right rows that wrap at the width given by
 * the parent, with at most maxLines rows. setTags rebuilds the children from itemLayoutId and
 * hands each one to inflateCallback for binding. onMeasure then sizes the rows and stores the
 * width in maxWidth, which onLayout reads to place children with tagSpace between them and
 * verticalLineSpace between rows. When layout finds a child that would open a row past maxLines,
 * it records the child before it in overLineLastOneIndex and notifies overLinesCallback. On a
 * later layout pass, if needEllipsizeWhenOverLine is set, that child is shown as "..." and
 * placement stops.
 */
package com.melrotor.renlebex.view.tag

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melrotor.renlebex.view.R
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import kotlin.math.max
import app.tag.DefaultTagBean
import app.tag.TagBean

class KZTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    var maxLines: Int
    var tagSpace: Int
    var verticalLineSpace: Int
    private var maxWidth = 0
    private var tags: List<TagBean>? = null
    /**
     * Layout resource inflated once for every tag; it must name a real layout before setTags runs,
     * because the attribute default is 0.
     */
    var itemLayoutId: Int
    private var currentLine = 0
    var inflateCallback: ((View, Int, TagBean) -> Unit)? = null
        /**
         * The JVM setter is renamed because the setInflateCallback function below already has that
         * JVM name and signature, and the two would clash.
         */
        @JvmName("assignInflateCallback") set
    /**
     * -1 means no overflow is recorded; onLayout sets it and setTags resets it.
     */
    var overLineLastOneIndex: Int
    var overLinesCallback: OverLinesCallback? = null
        @JvmName("assignOverLinesCallback") set
    /**
     * With the default -1 (View.NO_ID), findViewById returns null, so the ellipsis child keeps its
     * own text.
     */
    var textViewId: Int

    /**
     * 超过行数之后，最后一个view需要显示为 ...
     */
    var needEllipsizeWhenOverLine = false

    /**
     * The dimension defaults of 10 are raw pixels, since getDimensionPixelSize returns its default
     * value unchanged.
     */
    init {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.KZTagLayout, defStyleAttr, 0);
        maxLines = ta.getInteger(R.styleable.KZTagLayout_kz_tag_layout_maxLines, 10)
        tagSpace = ta.getDimensionPixelSize(R.styleable.KZTagLayout_kz_tag_layout_tagSpace, 10)
        verticalLineSpace =
            ta.getDimensionPixelSize(R.styleable.KZTagLayout_kz_tag_layout_verticalLineSpace, 10)
        itemLayoutId =
            ta.getResourceId(R.styleable.KZTagLayout_kz_tag_layout_item_layout, 0)
        ta.recycle()

        overLineLastOneIndex = -1
        textViewId = -1
    }

    /**
     * Rebuilds the children from the last list passed to setTags, or clears them if no list was
     * ever given.
     */
    fun refreshTags() {
        setTags(tags ?: listOf())
    }

    /**
     * Each row's top is (verticalLineSpace + child height) * row index, using the current child's
     * height, so rows line up evenly only when the items share one height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        var indexX = 0
        var indexY = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val measuredWidth = view.measuredWidth
            val measuredHeight = view.measuredHeight
            // This branch is reached only on a pass after overflow was recorded. The child is
            // placed tagSpace after the previous child's right edge and re-measured at its natural
            // size once its text is "...". Nothing after it is placed.
            if (i == overLineLastOneIndex && needEllipsizeWhenOverLine) {
                val left = indexX + tagSpace
                //此处...只作为单独结尾显示，不做居中对齐
                val tvEllipsize = view.findViewById<TextView?>(textViewId)
                tvEllipsize?.text = "..."
                view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                view.layout(
                    left,
                    (verticalLineSpace + measuredHeight) * indexY,
                    left + view.measuredWidth,
                    (verticalLineSpace + measuredHeight) * indexY + measuredHeight
                )
                break
            }
            // The test adds tagSpace even for the first child in a row, the same as onMeasure, so
            // both passes wrap at the same children.
            if (indexX + measuredWidth + tagSpace > maxWidth) {
                //需要换行
                indexY++
                Log.i(KZTagLayout::class.java.simpleName, "currentline = $indexY")
                // indexY counts from zero, so this is the same limit as currentLine > maxLines in
                // onMeasure. Example: with maxLines 2, if the child at i = 5 would open the third
                // row, overLineLastOneIndex becomes 4 and children from 5 on get no layout call.
                if (indexY >= maxLines) {
                    overLineLastOneIndex = i - 1
                    overLinesCallback?.onOverLine(overLineLastOneIndex)
                    return
                }
                view.layout(
                    0,
                    (verticalLineSpace + measuredHeight) * indexY,
                    measuredWidth,
                    (verticalLineSpace + measuredHeight) * indexY + measuredHeight
                )
                // A wrapped child starts at x 0, so the row's running right edge is just its
                // width.
                indexX = measuredWidth
            } else {
                // The first child has no leading gap; later ones add tagSpace before their width.
                // left is recovered by subtracting the width back out.
                indexX += if (i == 0) {
                    measuredWidth
                } else {
                    measuredWidth + tagSpace
                }
                val left = indexX - measuredWidth
                view.layout(
                    left,
                    (verticalLineSpace + measuredHeight) * indexY,
                    indexX,
                    (verticalLineSpace + measuredHeight) * indexY + measuredHeight
                )
            }
        }

    }

    /**
     * Width is always the spec size, whatever the mode, so a wrap_content width still takes all
     * the space offered.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        maxWidth = sizeWidth
        val childCount = childCount
        currentLine = if (childCount > 0) 1 else 0
        var currentLineWidth = 0
        var sizeHeight = 0

        flagForEnd@ for (i in 0 until childCount) {
            val childView = getChildAt(i)
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            val childWidth = childView.measuredWidth
            val childH = childView.measuredHeight
            // Worked example: maxWidth 300, tagSpace 10, three items 100 wide and 40 high. Item 0
            // fits (110 ≤ 300). Item 1 fits (100+100+10 = 210). Item 2 fails (210+100+10 = 320)
            // and opens row two, so the height is 40 + 40 + 10 = 90.
            if (currentLineWidth + childWidth + tagSpace > maxWidth) {
                currentLineWidth = childWidth
                currentLine++
                if (currentLine > maxLines) {
                    break@flagForEnd
                }
                sizeHeight += childH + verticalLineSpace
            } else {
                currentLineWidth += if (i == 0) childWidth else tagSpace + childWidth
                sizeHeight = max(sizeHeight, childH)
            }
        }
        Log.i(KZTagLayout::class.java.simpleName, "maxLines = $maxLines,sizeHeight = $sizeHeight")
        setMeasuredDimension(sizeWidth, sizeHeight)
    }

    fun setStringTags(list: List<String>?) {
        // A null or empty list calls goneView and returns before setTags, so the existing children
        // stay as they are.
        if (list.isNullOrEmpty()) {
            goneView()
            return
        }
        visibleView()
        val tagList = mutableListOf<TagBean>()
        list.forEach {
            tagList.add(
                DefaultTagBean(
                    it
                )
            )
        }
        setTags(tagList)
    }

    fun setTags(tagList: List<TagBean>) {
        // Resetting the index keeps an ellipsis recorded for the previous list from being applied
        // to the new one.
        removeAllViews()
        overLineLastOneIndex = -1
        this.tags = tagList
        tagList.forEachIndexed { index, tagBean ->
            val rootView = LayoutInflater.from(context).inflate(itemLayoutId, this, false)
            addView(rootView)
            // This is called after addView, so the callback receives a view that already belongs
            // to this layout.
            inflateCallback?.invoke(rootView, index, tagBean)
        }
        requestLayout()
    }

    fun setInflateCallback(callback: ((View, Int, TagBean) -> Unit)?) {
        inflateCallback = callback
    }

    fun setOverLinesCallback(callback: OverLinesCallback?) {
        overLinesCallback = callback
    }

    interface OverLinesCallback {

        /**
         * The empty default body lets implementors leave this method out; position is the value
         * just stored in overLineLastOneIndex.
         */
        fun onOverLine(position: Int) {}
    }
}
