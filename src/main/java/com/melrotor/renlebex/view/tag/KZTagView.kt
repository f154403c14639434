/*
 * Lays out tag chips in rows that wrap at the width given by the parent, with at most maxLines
 * rows. It uses the same measure and layout walk as KZTagLayout but with no overflow reporting and
 * no ellipsis. Chip style comes from styled attributes read once in init and applied to each child
 * as it is built. setTags creates one SuperTextView per tag and lets onInflateListener restyle it;
 * setTagsWithIcon inflates an icon-and-text layout per tag and lets onViewInflateListener adjust
 * it. Both routes send clicks to onTagClickedListener with the child's index and bean.
 */
package com.melrotor.renlebex.view.tag

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.view.R
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import kotlin.math.max
import app.tag.DefaultTagBean
import app.tag.StyledTagBean
import app.tag.SuperTextViewTagListener
import app.tag.TagBean
import app.tag.ViewTagClickListener
import app.tag.ViewTagLongClickListener
import util.screen.ScreenUtils

class KZTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    var maxLines: Int
    var tagSpace: Int
    var verticalLineSpace: Int
    var paddingVertical: Int
    var paddingHorizon: Int
    /**
     * These starting values are replaced in init, which runs after the property initializers. For
     * example, corner becomes 0 and borderColor white when those attributes are absent.
     */
    var solid = Color.GRAY
    var corner = 10
    var borderColor = Color.GRAY
    var textSize = 10
    var borderWidth = 1
    var textColor: Int
    private var maxWidth = 0
    /**
     * Assigned only by setTags; setTagsWithIcon leaves it unchanged.
     */
    private var tags: List<TagBean>? = null
    private var currentLine = 0

    //用于 SuperTextView 设值，赋值Tag样式
    var onInflateListener: SuperTextViewTagListener? = null

    //用于 View设值，赋值Tag样式
    var onViewInflateListener: ViewTagLongClickListener? = null

    //赋值tag点击事件
    var onTagClickedListener: ViewTagClickListener? = null

    /**
     * The dimension defaults are pixels. corner and borderWidth default to 0, which turns off
     * rounded corners and the stroke in setTags.
     */
    init {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.KZTagView, defStyleAttr, 0);
        maxLines = ta.getInteger(R.styleable.KZTagView_kz_tag_maxLines, 10)
        tagSpace = ta.getDimensionPixelSize(R.styleable.KZTagView_kz_tag_tagSpace, 10)
        verticalLineSpace =
            ta.getDimensionPixelSize(R.styleable.KZTagView_kz_tag_verticalLineSpace, 10)
        paddingVertical =
            ta.getDimensionPixelSize(R.styleable.KZTagView_kz_tag_paddingVertical, 10)
        paddingHorizon =
            ta.getDimensionPixelSize(R.styleable.KZTagView_kz_tag_paddingHorizon, 10)
        solid = ta.getColor(R.styleable.KZTagView_kz_tag_solid, Color.GRAY)
        corner = ta.getDimensionPixelSize(R.styleable.KZTagView_kz_tag_corner, 0)
        borderColor = ta.getColor(R.styleable.KZTagView_kz_tag_borderColor, Color.WHITE);
        textSize = ta.getDimensionPixelSize(R.styleable.KZTagView_kz_tag_textSize, 10)
        borderWidth = ta.getDimensionPixelSize(R.styleable.KZTagView_kz_tag_borderWidth, 0)
        textColor = ta.getColor(R.styleable.KZTagView_kz_tag_textColor, Color.BLACK);
        ta.recycle()
    }

    /**
     * A child that would open row maxLines+1, and every child after it, gets no layout call, which
     * matches where onMeasure stops counting height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        var indexX = 0
        var indexY = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val measuredWidth = view.measuredWidth
            val measuredHeight = view.measuredHeight
            // The wrap test includes tagSpace even before a row's first child, the same test
            // onMeasure uses, so both passes break rows at the same children.
            if (indexX + measuredWidth + tagSpace > maxWidth) {
                //需要换行
                indexY++
                if (indexY >= maxLines) {
                    return
                }
                view.layout(
                    0,
                    (verticalLineSpace + measuredHeight) * indexY,
                    measuredWidth,
                    (verticalLineSpace + measuredHeight) * indexY + measuredHeight
                )
                // A wrapped child sits at x 0, so the running right edge restarts at its width.
                indexX = measuredWidth
            } else {
                // Only child 0 skips the gap. Example: widths 80 and 60 with tagSpace 10 give the
                // second child left = 150 - 60 = 90.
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
     * Height adds child height plus verticalLineSpace for each new row; otherwise it keeps the
     * tallest child seen so far. With maxLines 1, the first wrap stops the loop, so the height
     * covers one row only.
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
        setMeasuredDimension(sizeWidth, sizeHeight)
    }

    /**
     * A null or empty list calls goneView and returns early, leaving any earlier chips in place.
     */
    fun setStringTags(list: List<String>?) {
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
        removeAllViews()
        this.tags = tagList
        tagList.forEachIndexed { index, tagBean ->
            SuperTextView(context).apply {
                text = tagBean.tagName
                // The size is set in pixels, matching the pixel value that getDimensionPixelSize
                // returned in init.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@KZTagView.textSize.toFloat())
                setTextColor(this@KZTagView.textColor)
                gravity = Gravity.CENTER_VERTICAL
                setSolid(this@KZTagView.solid)
                // A value of 0 from the attributes skips setCorner and setStrokeWidth, so the chip
                // keeps SuperTextView's own settings for those.
                if (this@KZTagView.corner > 0) {
                    setCorner(this@KZTagView.corner.toFloat())
                }
                if (this@KZTagView.borderWidth > 0) {
                    setStrokeWidth(this@KZTagView.borderWidth.toFloat())
                    setStrokeColor(this@KZTagView.borderColor)
                }
                // The bottom padding gets ScreenUtils.dp2px(1.0f) on top of paddingVertical;
                // setTagsWithIcon does not add this.
                setPadding(
                    this@KZTagView.paddingHorizon,
                    this@KZTagView.paddingVertical,
                    this@KZTagView.paddingHorizon,
                    this@KZTagView.paddingVertical + ScreenUtils.dp2px(1.0f)
                )
                // This runs once per tag while the chip is being built, before it is added, so the
                // listener can restyle it; no click is involved here.
                onInflateListener?.onTagClick(this, index, tagBean)
                // The listener property is read when the click happens, so a listener assigned
                // after setTags still receives clicks.
                setOnClickListener {
                    onTagClickedListener?.onViewTagClick(this, index, tagBean)
                }
                // SuperTextView is not a ViewGroup, so this addView resolves to KZTagView and adds
                // the chip itself.
                addView(this)
            }
        }
        // addView has already requested a new layout; postInvalidate also queues a redraw.
        postInvalidate()
    }

    /**
     * Unlike setTags, this does not store the list in tags and applies none of the solid, corner
     * or border settings; only text size, text color and padding come from this view's attributes.
     */
    fun setTagsWithIcon(tagList: List<StyledTagBean>) {
        removeAllViews()
        tagList.forEachIndexed { index, tagBean ->
            LayoutInflater.from(context).inflate(R.layout.view_tag_icon_text, this, false)
                .apply {
                    // The value from getTagStyle() is used as the drawable resource for the icon.
                    findViewById<ImageView>(R.id.ivTagIcon).setImageResource(tagBean.getTagStyle())
                    findViewById<TextView>(R.id.tvTagName).text = tagBean.tagName
                    findViewById<TextView>(R.id.tvTagName).setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        textSize.toFloat()
                    )
                    // A textColor of 0 falls back to a fixed color; since init defaults it to
                    // black, 0 only arrives when it is set explicitly.
                    findViewById<TextView>(R.id.tvTagName).setTextColor(
                        if (textColor != 0) textColor else Color.parseColor(
                            "#BFBFBF"
                        )
                    )
                    // The receiver here is a plain View, so paddingHorizon and paddingVertical
                    // resolve to this layout's fields, while setPadding applies to the inflated
                    // root.
                    setPadding(paddingHorizon, paddingVertical, paddingHorizon, paddingVertical)
                    // As with onInflateListener in setTags, this runs while the item is built, not
                    // on a long click.
                    onViewInflateListener?.onViewTagLongClick(this, index, tagBean)
                    // The click handler reads onTagClickedListener when the click happens and
                    // passes the inflated root as the view.
                    setOnClickListener {
                        onTagClickedListener?.onViewTagClick(this, index, tagBean)
                    }
                    // View has no addView, so this resolves to KZTagView and adds the inflated
                    // root.
                    addView(this)
                }

        }
        postInvalidate()
    }
}
