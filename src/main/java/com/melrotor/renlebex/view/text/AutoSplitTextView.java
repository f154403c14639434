/*
 * Rewrites a text view's text with hard line breaks so each line fits the content width, breaking
 * at any character rather than at word boundaries. onMeasure runs the split once the view has an
 * exact size from an earlier layout. The split text replaces the view's text, so later passes
 * start from it.
 */
package com.melrotor.renlebex.view.text;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSplitTextView extends AppCompatTextView {
    private boolean autoSplitEnabled = true;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measures each line of the text with the view's paint. Lines that fit are kept whole; others
     * are filled one character at a time and broken where the next character would overflow.
     * Example: with a content width of 100 and characters 30 wide, abcd becomes abc, a break, then
     * d.
     */
    private String splitTextToFit(TextView forTextView) {
        String oriContent = forTextView.getText().toString();
        Paint textPaint = forTextView.getPaint();
        // Uses the width from the last layout, minus the horizontal padding.
        float forTextViewMeasuredWidth = forTextView.getWidth() - forTextView.getPaddingLeft() - forTextView.getPaddingRight();

        // Dropping \r makes a CRLF pair one break. A limit of -1 keeps trailing empty lines.
        String[] oriSplitEnter = oriContent.replaceAll("\r", "").split("\n", -1);
        StringBuilder sbNewContent = new StringBuilder();
        for (String tempEnter : oriSplitEnter) {
            if (textPaint.measureText(tempEnter) <= forTextViewMeasuredWidth) {
                sbNewContent.append(tempEnter);
            } else {
                float lineWidth = 0;
                for (int cnt = 0; cnt != tempEnter.length(); ++cnt) {
                    char ch = tempEnter.charAt(cnt);
                    float chWidth = textPaint.measureText(String.valueOf(ch));
                    lineWidth += chWidth;
                    // A character wider than the content area still takes a line of its own.
                    if (lineWidth <= forTextViewMeasuredWidth || lineWidth == chWidth) {
                        sbNewContent.append(ch);
                    } else {
                        sbNewContent.append("\n");
                        lineWidth = 0;
                        // Steps back so the character that overflowed is measured again as the
                        // first one on the new line.
                        --cnt;
                    }
                }
            }
            sbNewContent.append("\n");
        }

        //把结尾多余的\n去掉
        if (sbNewContent.length() > 0) {
            // Removes the break added after the last line; empty input yields an empty string,
            // which onMeasure then skips.
            sbNewContent.deleteCharAt(sbNewContent.length() - 1);
        }

        return sbNewContent.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // getWidth and getHeight are zero before the first layout, so the first measure pass
        // leaves the text unchanged.
        if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY
                && this.getWidth() > 0 && this.getHeight() > 0 && autoSplitEnabled) {
            String newText = splitTextToFit(this);
            if (!TextUtils.isEmpty(newText))
                setText(newText);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAutoSplitEnabled(boolean autoSplitEnabled) {
        this.autoSplitEnabled = autoSplitEnabled;
    }
}
