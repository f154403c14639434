/*
 * Inserts hard line breaks into the text so that each line fits the width between the paddings. A
 * line that is too long is broken character by character, not at word boundaries. The split
 * happens in onMeasure, only when both measure specs are exact and the view already has a non-zero
 * size from an earlier layout.
 */
package com.mitera.view.library.text;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoSplitTextView extends CTextView {

    /**
     * Splitting is on by default.
     */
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

    public void setAutoSplitEnabled(boolean autoSplitEnabled) {
        this.autoSplitEnabled = autoSplitEnabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        do {
            // On the first measure pass the width is still 0, so the text is measured unsplit.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                    || MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                    || getWidth() <= 0 || getHeight() <= 0) break;

            if (autoSplitEnabled) {
                String hasSplitText = splitText(this);
                if (!TextUtils.isEmpty(hasSplitText)) {
                    setText(hasSplitText);
                }
            }
        } while (false);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 按控件可用宽度逐字符插入换行
    private String splitText(TextView tv) {
        String text = tv.getText().toString();
        Paint paint = tv.getPaint();
        // The available width excludes the left and right padding.
        float width = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        // A limit of -1 keeps trailing empty strings, so "a\n" gives two lines and every
        // trailing newline survives.
        String[] lines = text.replaceAll("\r", "").split("\n", -1);
        StringBuilder resultBD = new StringBuilder();
        float lineWidth;
        for (String line : lines) {
            if (paint.measureText(line) <= width) {
                resultBD.append(line);
            } else {
                lineWidth = 0;
                for (int j = 0; j != line.length(); j++) {
                    char c = line.charAt(j);
                    float charWidth = paint.measureText(String.valueOf(c));
                    // lineWidth == 0 forces at least one character onto each new line, even one
                    // wider than width, so the j-- below cannot loop forever.
                    if (lineWidth == 0 || lineWidth + charWidth <= width) {
                        resultBD.append(c);
                        lineWidth += charWidth;
                    } else {
                        resultBD.append("\n");
                        // The same character is tried again at the start of the new line.
                        j--;
                        lineWidth = 0;
                    }
                }
            }
            resultBD.append("\n");
        }
        // Removes the newline appended after the last line.
        if (resultBD.length() > 0) {
            resultBD.deleteCharAt(resultBD.length() - 1);
        }
        return resultBD.toString();
    }
}
