/*
 * Text block that starts collapsed with a toggle line and expands when tapped. Nothing here
 * collapses it again, because expansion hides the toggle and onClick only expands. setContentText
 * and onClick record the wanted state in expandState and clear pendingLayout. The next onLayout
 * then runs one line-count check: text that fits hides the toggle, and longer text gets
 * ExpandRunnable posted to the main handler to apply the state. Colours, sizes, labels, line
 * limits and toggle position come from ExtendTextView attributes and are reapplied by applyStyle.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;

public class OnceExtendTextView extends LinearLayout implements View.OnClickListener {

    public QMUISpanTouchFixTextView contentView;
    private TextView toggleView;
    private int textSize, textColor;
    /**
     * Toggle labels; attributes 2 and 0 replace them when non-empty.
     */
    private String expandText = "全文", collapseText = "收起";
    private int collapsedMaxLines, expandedMaxLines;
    private int toggleTextColor;
    private int toggleTextSize;
    private int gravityMode;
    private int toggleMarginTop;
    private OnTextStateChangedListener textStateListener;

    public OnceExtendTextView(Context context) {
        this(context, null);
    }

    public OnceExtendTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_once_extend_textview, this, true);
        contentView = findViewById(R.id.tv_content);
        toggleView = findViewById(R.id.tv_toggle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExtendTextView);
        // Collapsed limit defaults to 3 lines. An expanded limit of -1 means no cap.
        collapsedMaxLines = array.getInt(6, 3);
        expandedMaxLines = array.getInt(11, -1);
        contentView.maxLines = collapsedMaxLines;
        textColor = array.getColor(8, 0xFF333333);
        textSize = array.getDimensionPixelSize(10, 16);
        toggleTextColor = array.getColor(3, 0xFF333333);
        toggleTextSize = array.getDimensionPixelSize(5, 16);
        toggleMarginTop = array.getDimensionPixelSize(1, 15);
        // applyStyle sets line spacing again on each setContentText, so this setting lasts only
        // until text is set.
        if (array.getBoolean(7, false)) {
            contentView.setLineSpacing(1f, 1f);
        }
        String tempText = array.getString(2);
        if (!TextUtils.isEmpty(tempText)) {
            this.expandText = tempText;
        }
        tempText = array.getString(0);
        if (!TextUtils.isEmpty(tempText)) {
            this.collapseText = tempText;
        }
        gravityMode = array.getInt(4, 1);
        lineSpacingMultiplier = array.getFloat(9, 1.3f);
        array.recycle();

        // Disabled until a layout check has run for the current text.
        contentView.setEnabled(false);
        toggleView.setOnClickListener(this);
    }

    /**
     * Reapplied on every setContentText. Toggle gravity mode 2 is start, 3 is centre, and any other
     * value, including the default 1, is end.
     */
    public void applyStyle() {
        contentView.setLineSpacing(0, lineSpacingMultiplier);
        contentView.setTextColor(textColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        toggleView.setTextColor(toggleTextColor);
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, toggleTextSize);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (gravityMode) {
            case 2:
                params.gravity = Gravity.START;
                break;
            case 3:
                params.gravity = Gravity.CENTER_HORIZONTAL;
                break;
            default:
                params.gravity = Gravity.END;
                break;
        }
        params.setMargins(0, toggleMarginTop, 0, 0);
        toggleView.setLayoutParams(params);
    }

    public QMUISpanTouchFixTextView getTvContent() {
        return contentView;
    }

    public final CharSequence getContentText() {
        if (contentView == null) {
            return "";
        } else {
            return contentView.getText();
        }
    }

    /**
     * Empty text hides the whole view and leaves expandState and pendingLayout untouched.
     */
    public final void setContentText(CharSequence body, boolean isExpand) {
        if (TextUtils.isEmpty(body)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            applyStyle();
            contentView.setContentText(body);
            if (isExpand) {
                // expandState is 1 for expanded, 2 for collapsed, and 0 once the text is found to
                // fit.
                expandState = 1;
                contentView.setExpanded(true);
            } else {
                expandState = 2;
                contentView.setExpanded(false);
            }
            // Arms exactly one line-count check in the next onLayout.
            pendingLayout = false;
            requestLayout();
        }
    }

    /**
     * True means no check is pending. The constructor leaves it true, so nothing is measured until
     * text is set or the toggle is tapped.
     */
    public boolean pendingLayout = true;
    public int expandState;
    private float lineSpacingMultiplier = 1.3f;

    @Override
    public void onClick(View v) {
        pendingLayout = false;
        expandState = 1;
        contentView.setExpanded(true);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The flag is reset first, so later layout passes skip the check until it is armed again.
        if (!pendingLayout) {
            pendingLayout = true;
            // With a limit of 3, two lines give state 0 and a hidden toggle, while five lines go
            // to ExpandRunnable.
            if (contentView.getLineCount() <= collapsedMaxLines) {
                contentView.setEnabled(true);
                expandState = 0;
                toggleView.setVisibility(GONE);
                contentView.setMaxLines(collapsedMaxLines);
                contentView.setExpanded(true);
            } else {
                contentView.setEnabled(true);
                // Posted instead of run, so line limits and visibility change after this layout
                // pass ends.
                App.Companion.get().getMainHandler().post(new ExpandRunnable());
            }
        }
    }

    private class ExpandRunnable implements Runnable {
        @Override
        public void run() {
            if (expandState == 2) {
                contentView.setMaxLines(collapsedMaxLines);
                contentView.setExpanded(false);
                toggleView.setVisibility(VISIBLE);
                toggleView.setText(expandText);
                if (textStateListener != null) {
                    textStateListener.onStateChanged(false);
                }
            } else if (expandState == 1) {
                contentView.setExpanded(true);
                // A positive limit such as 6 caps the text at 6 lines with an end ellipsis and
                // single spacing. Otherwise the line count is unlimited.
                if (expandedMaxLines > 0) {
                    contentView.setMaxLines(expandedMaxLines);
                    contentView.setLineSpacing(1f, 1f);
                    contentView.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    contentView.setMaxLines(Integer.MAX_VALUE);
                }
                toggleView.setVisibility(GONE);
                toggleView.setText(collapseText);
                if (textStateListener != null) {
                    textStateListener.onStateChanged(true);
                }
            }
        }
    }

    public void setOnTextStateChangedListener(OnTextStateChangedListener listener) {
        this.textStateListener = listener;
    }

    public interface OnTextStateChangedListener {
        void onStateChanged(boolean isExpanded);
    }
}
