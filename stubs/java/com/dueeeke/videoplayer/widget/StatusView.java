// Stand-in for DKVideoPlayer 2.x (not served): the message-and-button panel a controller shows over the video (errors, mobile-data prompt).
package com.dueeeke.videoplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StatusView extends LinearLayout {
    private final TextView message;
    private final TextView button;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        message = new TextView(context);
        message.setTextColor(0xFFFFFFFF);
        button = new TextView(context);
        button.setTextColor(0xFFFFFFFF);
        button.setPadding(24, 12, 24, 12);
        addView(message);
        addView(button);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMessage(String msg) {
        message.setText(msg);
    }

    public void setButtonTextAndAction(String text, OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
    }
}
