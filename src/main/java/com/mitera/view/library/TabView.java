/*
 * Tab item that inflates view_tab into itself and exposes its label and an unread-count badge.
 */
package com.mitera.view.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mitera.view.library.text.CTextView;

public class TabView extends LinearLayout {

    private ImageView icon;
    private CTextView text;
    private View redPoint;
    private CTextView redCount;

    public TabView(Context context) {
        super(context);
        initView(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with a null parent discards the layout root's XML layout params, so MATCH_PARENT
     * is set explicitly before the child is added.
     */
    private void initView(Context context) {
        View child = LayoutInflater.from(context).inflate(R.layout.view_tab, null);
        child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        icon = (ImageView) child.findViewById(R.id.icon);
        text = (CTextView) child.findViewById(R.id.text);
        redPoint = child.findViewById(R.id.red_point);
        redCount = (CTextView) child.findViewById(R.id.red_count);
        addView(child);
    }

    public void setText(String content) {
        text.setText(content);
    }

    /**
     * Positive counts are shown, and anything above 99 is shown as "...": 5 shows "5" and 150
     * shows "...". Zero or a negative count hides the badge and resets its text to "0".
     */
    public void setCount(int count) {
        if (count > 0) {
            redCount.setText(count > 99 ? "..." : String.valueOf(count));
            redCount.setVisibility(VISIBLE);
        } else {
            redCount.setVisibility(GONE);
            redCount.setText("0");
        }
    }

}
