/*
 * Shows text that is clipped to one line with an expand label beside it if it wraps past one line
 * on its first layout; tapping the label reveals up to 50 lines. During init, attributes set the
 * text sizes, colors and label text, and this view registers as a global layout listener on the
 * content TextView. onGlobalLayout waits until the content has lines, then unregisters itself and
 * picks collapsed or full mode once. Later setText calls do not repeat that check, so text should
 * be set before the first layout with content.
 */
package com.melrotor.renlebex.app.kotlin.common.view.textview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.melrotor.renlebex.app.R
import log.Logger
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import util.screen.ScreenUtils
import kotlinx.android.synthetic.main.layout_single_line_expand_view.view.*

class KzSingleLineExpandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {

    // Pixel sizes read from attributes, defaulting to 14sp converted by ScreenUtils.spToPx.
    private var contentTextSize = 0
    private var expandTextSize = 0
    // This starting value is always replaced in initAttributes by the attribute or Color.GRAY.
    private var contentColor = 0x474747
    private var expandColor = 0xEEEEEE
    // Ensures the collapse-or-expand choice is made only once.
    private var firstLayout: Boolean = true

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.layout_single_line_expand_view, this, true)
        // The values are copied into fields before recycle, so they stay usable afterwards.
        val styleable =
            context.obtainStyledAttributes(attrs, R.styleable.KzSingleLineExpandView, defStyleAttr, 0)
        contentTextSize =
            styleable.getDimensionPixelSize(R.styleable.KzSingleLineExpandView_content_size, ScreenUtils.spToPx(14F));
        expandTextSize =
            styleable.getDimensionPixelSize(R.styleable.KzSingleLineExpandView_expand_size, ScreenUtils.spToPx(14F));
        contentColor =
            styleable.getColor(R.styleable.KzSingleLineExpandView_content_color, Color.GRAY);
        expandColor =
            styleable.getColor(R.styleable.KzSingleLineExpandView_expand_color, Color.GRAY);
        // Falls back to the built-in label when no expand_text attribute is set.
        findViewById<TextView>(R.id.tvExpand).text = (styleable
            .getString(R.styleable.KzSingleLineExpandView_expand_text)
            ?: "展开")
        styleable.recycle()
        findViewById<TextView>(R.id.tvExpand).setTextColor(expandColor)
        // The unit is pixels because the size is already converted; an sp unit would scale it a
        // second time.
        findViewById<TextView>(R.id.tvExpand).setTextSize(TypedValue.COMPLEX_UNIT_PX, expandTextSize.toFloat())
        findViewById<TextView>(R.id.tvExpandContent).setTextColor(contentColor)
        findViewById<TextView>(R.id.tvExpandContent).setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize.toFloat())
        tvExpand.setOnClickListener(this)
        val viewTreeObserver = tvExpandContent.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setText(text: CharSequence) {
        tvExpandContent.text = text
    }

    override fun onGlobalLayout() {
        // A line count of zero means no text has been laid out yet. Returning keeps the listener,
        // so a later layout with text still triggers the decision.
        if (tvExpandContent.lineCount == 0) {
            return
        }

        if (tvExpandContent.lineCount > 0) {
            // Removing the listener here makes the logic below run at most once per view.
            tvExpandContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        if (firstLayout) {
            // Example: text wrapping to 3 lines is cut to 1 line with the label visible, while
            // 1-line text hides the label.
            if (tvExpandContent.lineCount > 1) {
                collapseContent()
            } else {
                showFullContent()
            }
        }
        firstLayout = false
    }

    // 先收起来
    private fun collapseContent() {
        tvExpand.visibleView()
        tvExpandContent.maxLines = 1
    }

    private fun showFullContent() {
        tvExpand.goneView()
        // Text longer than 50 lines stays clipped even after expanding.
        tvExpandContent.maxLines = 50
    }

    // Clicking only expands; showFullContent hides the label, so there is no way back to one line.
    override fun onClick(v: View?) {
        if (v?.id == R.id.tvExpand) {
            Logger.d("KzSingleLineExpandView 点击了")
            showFullContent()
        }
    }
}
