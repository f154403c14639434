/*
 * Provides a title bar widget that inflates its own layout into a horizontal LinearLayout and
 * styles it from XML attributes when it is constructed. Attribute values are applied once, and
 * each one is applied only when present or positive. The public setters then change texts,
 * visibility and click handling at run time. A lookup cache keeps views found by id for reuse.
 * After the view is attached to a window, a draw listener keeps the left and right areas at the
 * same width so the centre title stays centred.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import log.Logger
import com.blankj.utilcode.util.ClickUtils
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrBlank
import util.screen.ScreenUtils
import app.ui.extensions.setMargins
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The inflated layout is attached to this view, so inflate returns this same TitleView, and
     * view.findViewById searches the same tree as findViewCached.
     */
    private lateinit var view: View
    /**
     * Called by the back button's click handler just before the Activity's onBackPressed, and only
     * when the context is an Activity.
     */
    private var backListener: OnBackListener? = null

    /**
     * Reads every attribute by index from the TitleView styleable into locals, then applies them
     * to child views in order, so a later step can override an earlier one. The TypedArray is
     * recycled before the listeners are registered.
     */
    private fun applyStyledAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        view = LayoutInflater.from(context).inflate(R.layout.view_title_kotlin, this, true)
        // 获取自定义TitleView的属性值
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleView, defStyleAttr, 0)
        val background = a.getResourceId(16, 0)
        val title = a.getString(0)
        val titleMajor = a.getString(7)
        val subhead = a.getString(15)
        val subRightText = a.getString(14)
        val titleColor = a.getColor(1, 0)
        // The plain color and the color state list are read from the same index. The state list is
        // applied later, so when both resolve, the state list decides the final title color.
        val titleColorStateList = a.getColorStateList(1)
        val resLeft = a.getResourceId(5, 0)
        val resRight = a.getResourceId(8, 0)
        val rightText = a.getString(9)
        val titleSize =
            a.getDimensionPixelSize(
                3,
                ScreenUtils.dpToPxWithContext(this.context, 0F)
            )
        val isBold = a.getBoolean(2, false)
        val rightTextSize = a.getDimensionPixelSize(
            13,
            ScreenUtils.dpToPxWithContext(this.context, 0F)
        )
        val rightTextColor =
            a.getColor(12, 0)
        val rightTextBgColor =
            a.getResourceId(10, 0)
        val rightTextColorStateList =
            a.getColorStateList(12)
        val corner = a.getDimensionPixelSize(11, 0)
        val showBottomLine = a.getBoolean(4, false)
        val showBackIcon = a.getBoolean(6, true)
        view.findViewById<View>(R.id.menu_divider)?.visibility =
            if (showBottomLine) View.VISIBLE else View.GONE
        if (background > 0) {
            view.findViewById<ConstraintLayout>(R.id.rlTitleParent)
                ?.setBackgroundResource(background)
        }
        if (resLeft > 0) {
            view.findViewById<ImageView>(R.id.ivLeftImageKt)?.let { it.visibleView() }
            view.findViewById<ImageView>(R.id.ivLeftImageKt)?.setImageResource(resLeft)
        }
        // Runs after the custom left icon is shown, so showBackIcon (true by default) has the
        // final say on whether the left icon is visible.
        view.findViewById<ImageView>(R.id.ivLeftImageKt)?.setVisibleOrGone(showBackIcon)
        if (!TextUtils.isEmpty(title)) {
            view.findViewById<TextView>(R.id.tvTitleKt).text = title
        }

        // Either the major title or the subhead is enough to reveal the shared llGroupTitle group,
        // and an empty value leaves that part of the group unchanged.
        if (!TextUtils.isEmpty(titleMajor)) {
            view.findViewById<TextView>(R.id.tvTitleMajor).text = titleMajor
            view.findViewById<View>(R.id.llGroupTitle).visibleView()
        }

        if (!TextUtils.isEmpty(subhead)) {
            view.findViewById<TextView>(R.id.tvSubhead).text = subhead
            view.findViewById<View>(R.id.llGroupTitle).visibleView()
        }

        if (!TextUtils.isEmpty(subRightText)) {
            view.findViewById<SuperTextView>(R.id.tvSubRightText).text = subRightText
            view.findViewById<SuperTextView>(R.id.tvSubRightText).visibleView()
        }
        // A color of 0 is treated as "not set", so the layout's own title color stays.
        if (titleColor > 0) {
            view.findViewById<TextView>(R.id.tvTitleKt).setTextColor(titleColor)
            view.findViewById<TextView>(R.id.tvTitleKt).visibility = View.VISIBLE
        }
        view.findViewById<TextView>(R.id.tvTitleKt)
            .setTypeface(if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        if (resRight > 0) {
            view.findViewById<ImageView>(R.id.ivShare)?.let { it.visibleView() }
            view.findViewById<ImageView>(R.id.ivShare)?.setImageResource(resRight)
        }
        if (!TextUtils.isEmpty(rightText)) {
            view.findViewById<SuperTextView>(R.id.tvRightText).text = rightText
            view.findViewById<SuperTextView>(R.id.tvRightText).visibility = View.VISIBLE
        }
        if (titleSize > 0) {
            view.findViewById<TextView>(R.id.tvTitleKt).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                titleSize.toFloat()
            )
        }
        if (rightTextSize > 0) {
            view.findViewById<SuperTextView>(R.id.tvRightText)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize.toFloat())
            view.findViewById<SuperTextView>(R.id.tvRightText).visibility = View.VISIBLE
        }
        if (rightTextColor > 0) {
            view.findViewById<SuperTextView>(R.id.tvRightText).setTextColor(rightTextColor)
            view.findViewById<SuperTextView>(R.id.tvRightText).visibility = View.VISIBLE
        }
        if (titleColorStateList != null) {
            view.findViewById<TextView>(R.id.tvTitleKt).setTextColor(titleColorStateList)
            view.findViewById<TextView>(R.id.tvTitleKt).visibility = View.VISIBLE
        }
        if (rightTextColorStateList != null) {
            view.findViewById<SuperTextView>(R.id.tvRightText)
                .setTextColor(rightTextColorStateList)
            view.findViewById<SuperTextView>(R.id.tvRightText).visibility = View.VISIBLE
        }
        // This value is a color resource id, resolved here through resources. With a background,
        // the right text gets 8dp by 4dp padding and an 18dp right margin. Without one, its
        // padding is cleared to zero.
        if (rightTextBgColor > 0) {
            view.findViewById<SuperTextView>(R.id.tvRightText).setSolid(resources.getColor(rightTextBgColor))
            view.findViewById<SuperTextView>(R.id.tvRightText)
                .setPadding(
                    DimenUtils.dp(8),
                    DimenUtils.dp(4),
                    DimenUtils.dp(8),
                    DimenUtils.dp(4)
                )
            view.findViewById<SuperTextView>(R.id.tvRightText).visibility = View.VISIBLE
            view.findViewById<SuperTextView>(R.id.tvRightText).setMargins(
                0, 0, DimenUtils.dp(18), 0
            )
        } else {
            view.findViewById<SuperTextView>(R.id.tvRightText).setPadding(0, 0, 0, 0)
        }
        if (corner > 0) {
            view.findViewById<SuperTextView>(R.id.tvRightText).setCorner(corner.toFloat())
        }
        a.recycle()
        // The click is ignored when the context is not an Activity, for example a wrapped context.
        findViewCached(R.id.ivLeftImageKt)?.setOnClickListener {
            if (context is Activity) {
                backListener?.onBack()
                context.onBackPressed()
            }
        }

        // 让布局长度相同
        val onPreDrawListener = ViewTreeObserver.OnDrawListener {
            val cwLeft =
                findViewCached(R.id.clTitleLeft)?.width ?: 0
            val cwRight =
                findViewCached(R.id.clTitleRight)?.width
                    ?: 0
            val layoutParams: ViewGroup.LayoutParams?
            if (cwLeft > cwRight) {
                layoutParams = findViewCached(R.id.clTitleRight)?.layoutParams
                layoutParams?.width = cwLeft
                findViewCached(R.id.clTitleRight)?.layoutParams = layoutParams
            } else if (cwLeft < cwRight) {
                layoutParams = findViewCached(R.id.clTitleLeft)?.layoutParams
                layoutParams?.width = cwRight
                findViewCached(R.id.clTitleLeft)?.layoutParams = layoutParams
            }
        }
        // The draw listener is added only while attached to a window and removed on detach, so the
        // observer does not keep calling back into a detached view.
        findViewCached(R.id.rlTitleParent)?.viewTreeObserver?.addOnWindowAttachListener(object :
            ViewTreeObserver.OnWindowAttachListener {
            override fun onWindowAttached() {
                findViewCached(R.id.rlTitleParent)?.viewTreeObserver?.addOnDrawListener(
                    onPreDrawListener
                )
            }

            override fun onWindowDetached() {
                try {
                    findViewCached(R.id.rlTitleParent)?.viewTreeObserver?.removeOnDrawListener(
                        onPreDrawListener
                    )
                } catch (ex: java.lang.Exception) {
                    Logger.logError("Exception", ex.message)
                }
            }
        })
    }

    /*
    * 存储已经find的view
    * */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Returns the cached view when there is one. Otherwise it searches the hierarchy and caches
     * any hit.
     */
    private fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    /** The cached view of [id] as the type the caller names. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("findViewCachedAs")
    fun <T : View> findViewCached(id: Int): T = findViewCached(id) as T

    /**
     * Each empty argument leaves its current text and the group visibility as they are. A
     * non-empty one sets the text and shows llGroupTitle.
     */
    fun setMajorAndSubhead(titleMajor: String?, subhead: String?) {
        if (!TextUtils.isEmpty(titleMajor)) {
            view.findViewById<TextView>(R.id.tvTitleMajor).setTextOrGone(titleMajor)
            view.findViewById<View>(R.id.llGroupTitle).visibleView()
        }

        if (!TextUtils.isEmpty(subhead)) {
            view.findViewById<TextView>(R.id.tvSubhead).setTextOrGone(subhead)
            view.findViewById<View>(R.id.llGroupTitle).visibleView()
        }
    }

    fun getRightTextView(): SuperTextView {
        return view.findViewById(R.id.tvRightText)
    }

    /**
     * The listener goes on the whole clTitleRight container rather than on ivShare itself.
     * setRightTextClickListener also targets that same container.
     */
    fun setShareClickListener(listener: OnClickListener, isShow: Boolean = true) {
        view.findViewById<ImageView>(R.id.ivShare).setVisibleOrGone(isShow)
        findViewCached(R.id.clTitleRight)?.setClickListener {
            listener.onClick(it)
        }
    }

    /**
     * The !! throws if tvSubRightText is not in the layout. The cast to SuperTextView assumes the
     * layout's view type.
     */
    fun setSubRightText(subRightText: String?, listener: OnClickListener) {
        findViewCached(R.id.tvSubRightText)?.setClickListener {
            listener.onClick(it)
        }
        (findViewCached(R.id.tvSubRightText) as SuperTextView?)?.setTextOrGone(subRightText)
        // Widens the touch area around the sub-right text by 60 so that small text is easier to
        // tap.
        ClickUtils.expandClickArea(
            findViewCached(R.id.tvSubRightText)!!,
            60
        )
    }

    /**
     * Implemented by callers who need a hook before the Activity handles back.
     */
    interface OnBackListener {
        fun onBack()
    }

    fun setCenterText(title: String?) {
        view.findViewById<TextView>(R.id.tvTitleKt).text = title
    }

    fun setLeftAreaVisible(visible: Boolean) {
        view.findViewById<ConstraintLayout>(R.id.clTitleLeft).setVisibleOrGone(visible)
    }

    fun setRightShareVisible(visible: Boolean) {
        view.findViewById<ImageView>(R.id.ivShare)?.setVisibleOrGone(visible)
    }

    /**
     * Delegates to setTextOrBlank, so a null argument goes to that extension as is.
     */
    fun setRightText(rightText: String?) {
        view.findViewById<SuperTextView>(R.id.tvRightText).setTextOrBlank(
            rightText
        )
    }

    /**
     * Reads the text through toString, so the result is non-null even though the return type
     * allows null.
     */
    fun getRightText(): String? {
        return view.findViewById<SuperTextView>(R.id.tvRightText).text.toString()
    }

    fun setRightTextClickListener(listener: OnClickListener) {
        findViewCached(R.id.clTitleRight)?.setOnClickListener(listener)
    }

    /**
     * colorRes is a color resource id, not a color value. A value of 0 or below is ignored, and a
     * valid one also makes the right text visible.
     */
    fun setRightTextColor(colorRes: Int) {
        if (colorRes > 0) {
            view.findViewById<SuperTextView>(R.id.tvRightText).setTextColor(
                view.context.resources.getColor(colorRes)
            )
            view.findViewById<SuperTextView>(R.id.tvRightText).visibility = View.VISIBLE
        }
    }

    fun setRightTextVisible(visible: Boolean) {
        view.findViewById<SuperTextView>(R.id.tvRightText).setVisibleOrGone(visible)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    fun setBackListener(onBackListener: OnBackListener) {
        this.backListener = onBackListener
    }

    /**
     * This init block comes after the viewCache declaration, so the cache exists before
     * applyStyledAttributes calls findViewCached. If the block were moved above that declaration,
     * the cache would not yet exist during construction.
     */
    init {
        applyStyledAttributes(context, attrs, defStyleAttr)
    }
}
