/*
 * Shows text that folds to three lines, with a clickable tip that toggles between showing more and
 * collapsing. The inflated layout supplies the content and tip TextViews. After layout, onLayout
 * reads the content's line count and posts an ExpandToggler, which sets the max lines and tip text
 * and flips expandState. A click on the tip clears laidOut and requests layout, so the next
 * onLayout posts the toggler again.
 */
package com.mitera.view.library.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitera.view.library.R;

public class ExtandTextView extends LinearLayout implements View.OnClickListener {
    private TextView contentView;
    private TextView openTipView;
    /**
     * Guards onLayout so the line-count check runs once after the first layout and once after each
     * click, not on every layout pass.
     */
    private boolean laidOut = false;

    /**
     * 0 means the text fits and has no tip, 1 means it is collapsed to three lines, and 2 means it
     * is expanded. State 2 is also set before the first toggle, so that toggle collapses the text.
     */
    private int expandState;
    //“收起”、”显示更多“和内容的颜色，默认使用黑色
    private int contentColor = Color.parseColor("#000000");
    private int openTipColor = Color.parseColor("#000000");
    //”收起“、”显示更多“内容的字体大小
    private int openTipSize;
    private int contentSize;
    private String collapseText = "收起";
    private String expandText = "显示更多";

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
        contentView.setTextColor(contentColor);
    }

    public int getOpenTipColor() {
        return openTipColor;
    }

    public void setOpenTipColor(int openTipColor) {
        this.openTipColor = openTipColor;
        openTipView.setTextColor(openTipColor);
    }

    public void setContextTypeface(Typeface type) {
        contentView.setTypeface(type);
    }

    public void setOpenTipTypeface(Typeface type) {
        openTipView.setTypeface(type);
    }

    public int getContentSize() {
        return contentSize;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    public int getOpenTipSize() {
        return openTipSize;
    }

    public void setOpenTipSize(int openTipSize) {
        this.openTipSize = openTipSize;
    }

    public ExtandTextView(Context context) {
        this(context, null);
    }


    public ExtandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this LinearLayout, so the returned view is this layout
        // itself.
        final View view = inflate(context, com.mitera.view.library.R.layout.collapsible_textview, this);
        view.setPadding(0, -1, 0, 0);
        contentView = (TextView) view.findViewById(com.mitera.view.library.R.id.desc_tv);
        openTipView = (TextView) view.findViewById(R.id.desc_op_tv);
        openTipView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Lets the next onLayout re-run the check and post a toggle.
        laidOut = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!laidOut) {
            laidOut = true;
            // Read after super.onLayout, once the text has been laid out at its real width.
            int lineCount = contentView.getLineCount();
            if (lineCount <= 3) {
                expandState = 0;// 不需要
                openTipView.setVisibility(GONE);
                // Text of three lines or fewer is shown whole with the tip hidden, and expandState
                // returns to 0.
                contentView.setMaxLines(4);
            } else {
                if (expandState == 0) {
                    // A first pass sees state 0 and sets 2, so the toggler's first run collapses
                    // the text. Example: five-line text becomes three lines with the show-more
                    // tip, and the state becomes 1.
                    expandState = 2;
                }
                // Posted rather than run here, so the max lines and tip text change after this
                // layout pass ends; those changes request another layout.
                post(new ExpandToggler());
            }
        }
    }

    class ExpandToggler implements Runnable {
        @Override
        public void run() {

            // State 2 folds the text to three lines and offers expandText. State 1 lifts the line
            // limit and offers collapseText. Each run flips to the other state.
            if (expandState == 2) {
                contentView.setMaxLines(3);
                openTipView.setVisibility(VISIBLE);
                openTipView.setText(expandText);
                expandState = 1;
            } else if (expandState == 1) {
                contentView.setMaxLines(Integer.MAX_VALUE);
                openTipView.setVisibility(VISIBLE);
                openTipView.setText(collapseText);
                expandState = 2;
            }
        }
    }
}
