/*
 * Text block limited to a set number of lines, with an arrow area that expands it in full when
 * tapped. setExtendText and the arrow's onClick set expandState and clear pendingLayout. The next
 * onLayout then checks the line count once: text that fits hides the arrow, and longer text gets
 * ExpandRunnable posted to the main handler. Expansion hides the arrow and onClick only expands,
 * so nothing here collapses the text again.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;

public class OnceExtendTextViewWithArrow extends LinearLayout implements View.OnClickListener {

    private TextView contentView;
    private RelativeLayout arrowView;
    private int textSize, textColor;
    private int collapsedMaxLines;
    private OnTextStateChangedListener textStateListener;

    public OnceExtendTextViewWithArrow(Context context) {
        this(context, null);
    }

    public OnceExtendTextViewWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_once_extend_textveiw_with_arrow, this, true);
        contentView = findViewById(R.id.tv_content);
        arrowView = findViewById(R.id.rl_arrow);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.OnceExtendTextViewWithArrow);
        collapsedMaxLines = array.getInt(0, 3);
        textColor = array.getColor(1, 0x333333);
        textSize = array.getDimensionPixelSize(3, 16);
        lineSpacingMultiplier = array.getFloat(2, 1.3f);
        // Colour, size and spacing are applied only when their attribute is set; otherwise the
        // inflated layout's own values stay.
        if (array.hasValue(1)) {
            contentView.setTextColor(textColor);
        }
        if (array.hasValue(3)) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (array.hasValue(2)) {
            contentView.setLineSpacing(0, lineSpacingMultiplier);
        }
        array.recycle();

        // Disabled until a layout check finds more lines than the limit.
        contentView.setEnabled(false);
        arrowView.setOnClickListener(this);
    }

    private boolean pendingLayout = true;
    private int expandState;
    private float lineSpacingMultiplier = 1.3f;

    @Override
    public void onClick(View v) {
        pendingLayout = false;
        expandState = 1;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!pendingLayout) {
            pendingLayout = true;
            // Text that fits gets state 0, the arrow is hidden, the content stays disabled, and
            // the collapsed limit is kept.
            if (contentView.getLineCount() <= collapsedMaxLines) {
                contentView.setEnabled(false);
                expandState = 0;
                arrowView.setVisibility(GONE);
                contentView.setMaxLines(collapsedMaxLines);
            } else {
                contentView.setEnabled(true);
                // Posted, so the new line limit and arrow visibility are applied after the current
                // layout pass.
                App.Companion.get().getMainHandler().post(new ExpandRunnable());
            }
        }
    }

    private class ExpandRunnable implements Runnable {
        @Override
        public void run() {
            if (expandState == 2) {
                contentView.setMaxLines(collapsedMaxLines);
                arrowView.setVisibility(VISIBLE);
                if (textStateListener != null) {
                    textStateListener.onStateChanged(false);
                }
            } else if (expandState == 1) {
                // Expanding removes the line limit, so the full text shows.
                contentView.setMaxLines(Integer.MAX_VALUE);
                arrowView.setVisibility(GONE);
                if (textStateListener != null) {
                    textStateListener.onStateChanged(true);
                }
            }
        }
    }

    /**
     * Shows [text], expanded or collapsed; the line check on the next layout hides the arrow when
     * the text fits.
     */
    public void setExtendText(CharSequence text, boolean expanded) {
        contentView.setText(text);
        // 1 means expanded and 2 means collapsed. Clearing the flag makes the next layout measure
        // this text.
        expandState = expanded ? 1 : 2;
        pendingLayout = false;
        requestLayout();
    }

    public void setOnTextStateChangedListener(OnTextStateChangedListener listener) {
        this.textStateListener = listener;
    }

    public interface OnTextStateChangedListener {
        void onStateChanged(boolean isExpanded);
    }
}
