/*
 * A SpannableStringBuilder whose helpers append text and attach a span to just the appended range
 * in one chainable call, always with exclusive-exclusive flags.
 */
package app.ui.text;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

/**
 * 该类已废弃
 */
@Deprecated
public class SpanTextBuilder extends SpannableStringBuilder {

    private int flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public SpanTextBuilder() {
        super("");
    }

    public SpanTextBuilder(CharSequence text) {
        super(text);
    }

    @Override
    public SpanTextBuilder append(CharSequence text) {
        // Overridden to return this type, so chained calls keep access to the span helpers.
        super.append(text);
        return this;
    }

    public SpanTextBuilder appendImage(CharSequence text, ImageSpan span) {
        // A leading "." gives the image span one character to cover. For example, appending "ab"
        // to a 3-character builder adds ".ab" at 3..6 and puts the span on 3..4.
        text = "." + text;
        append(text);
        applySpan(span, this.length() - text.length(), this.length() - text.length() + 1);
        return this;
    }

    public SpanTextBuilder appendSpan(CharSequence text, Object span) {
        append(text);
        // The start is the new length minus the text length, so the span covers exactly the text
        // just added.
        applySpan(span, this.length() - text.length(), this.length());
        return this;
    }

    private void applySpan(Object span, int start, int end) {
        this.setSpan(span, start, end, flags);
    }
}
