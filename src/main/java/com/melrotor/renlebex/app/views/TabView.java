/*
 * Tab item that inflates view_tab into itself and keeps its icon, indicator and red count badge.
 * setCount is the only behaviour shown: it shows the badge with the number for positive counts,
 * "..." above 99, and hides it otherwise. The three constructors share init, so each creation path
 * builds the same child view.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

public class TabView extends LinearLayout {

    private ImageView iconView;
    private View indicator;
    private TextView countView;

    public TabView(Context context) {
        super(context);
        init(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with a null root, so layout params from the layout's root are dropped; the next
        // line sets match-parent explicitly.
        View v = LayoutInflater.from(context).inflate(R.layout.view_tab, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iconView = (ImageView) v.findViewById(R.id.icon);
        indicator = v.findViewById(R.id.indicator);
        countView = (TextView) v.findViewById(R.id.red_count);
        addView(v);
    }

    public void setCount(int count){
        if(count > 0){
            // Counts above 99 show "...": 150 gives "...", 5 gives "5".
            countView.setText(count > 99 ? "...": String.valueOf(count));
            countView.setVisibility(VISIBLE);
        } else {
            // Zero or a negative count hides the badge and resets its text to "0".
            countView.setVisibility(GONE);
            countView.setText("0");
        }
    }

}
