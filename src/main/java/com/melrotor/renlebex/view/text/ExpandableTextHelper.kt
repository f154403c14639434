package com.melrotor.renlebex.view.text

import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Collapses a text view's text to a number of lines with an expand suffix; a range of the built
 * text can run an action when tapped, and while enabled a tap on the text shows it in full.
 */
class ExpandableTextHelper(private val textView: TextView) {
    private var text: CharSequence = ""
    private var expandText: CharSequence = ""
    private var maxLines = Int.MAX_VALUE
    private var built: SpannableStringBuilder? = null
    private var enabled = true

    fun setText(text: CharSequence) {
        this.text = text
    }

    fun setExpandText(expandText: CharSequence) {
        this.expandText = expandText
    }

    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }

    /** The collapsed text (the full text when it fits), shown on the view. */
    fun buildText(): CharSequence? {
        val width = (if (textView.width > 0) textView.width else textView.resources.displayMetrics.widthPixels) -
                textView.paddingLeft - textView.paddingRight
        val paint = TextPaint(textView.paint)
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width.coerceAtLeast(1))
            .setAlignment(Layout.Alignment.ALIGN_NORMAL).build()
        val result = SpannableStringBuilder()
        if (layout.lineCount <= maxLines) {
            result.append(text)
        } else {
            var end = layout.getLineEnd(maxLines - 1)
            // Room for the suffix on the last line.
            while (end > 0 && paint.measureText(text, layout.getLineStart(maxLines - 1), end) +
                paint.measureText(expandText, 0, expandText.length) > width) {
                end--
            }
            result.append(text.subSequence(0, end)).append(expandText)
        }
        built = result
        textView.text = result
        textView.setOnClickListener {
            if (enabled) {
                textView.text = text
            }
        }
        return result
    }

    /** Colours the range [start, end) of the built text and runs the action when it is tapped. */
    fun setActionClick(start: Int, end: Int, colorRes: Int, action: () -> Unit) {
        val spans = built ?: return
        val from = start.coerceIn(0, spans.length)
        val to = end.coerceIn(from, spans.length)
        spans.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(textView.context, colorRes)
            }
        }, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spans
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
