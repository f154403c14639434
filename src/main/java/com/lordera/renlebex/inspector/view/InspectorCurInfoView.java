/*
 * Shows a translucent text label as an overlay window docked to the bottom-left corner. toggle
 * adds or removes it through InspectorUtils depending on whether it is attached. updateText
 * remembers the previously shown text, so an empty update restores it.
 */
package com.lordera.renlebex.inspector.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.lordera.renlebex.inspector.utils.InspectorUtils;
import com.lordera.renlebex.inspector.utils.ViewUtils;

public class InspectorCurInfoView extends AppCompatTextView {

    /**
     * Static, so it is shared by every instance: it holds the text that was shown before the
     * latest non-empty update.
     */
    private static CharSequence lastInfo = null;

    public InspectorCurInfoView(Context context) {
        super(context);
        setBackgroundColor(0x6F000000);
        setTextSize(14.0f);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setPadding(ViewUtils.dip2px(4f), 0, ViewUtils.dip2px(4f), 0);
    }

    private void close() {
        InspectorUtils.removeViewFromWindow(this);
    }

    private void open() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        //总是出现在应用程序窗口之上。
        if (Build.VERSION.SDK_INT < 26) {
            //8.0以下
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            //8.0的特殊处理
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        // The overlay takes neither focus nor touches, so input passes through to the windows
        // below it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        //半透明效果
        params.format = PixelFormat.TRANSLUCENT;
        //停靠到左下角
        params.gravity = Gravity.START | Gravity.BOTTOM;
        InspectorUtils.addViewToWindow(this, params);
    }

    public boolean isOpen() {
        // The open state is read from window attachment rather than kept in a stored flag.
        return ViewCompat.isAttachedToWindow(this);
    }

    public void toggle() {
        if (isOpen()) {
            close();
        } else {
            open();
        }
    }

    /**
     * Example: while showing "A", updateText("B") saves "A" and shows "B"; updateText("") then
     * shows "A" again. An empty update before any text was saved sets null.
     */
    public void updateText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            lastInfo = getText();
        } else {
            text = lastInfo;
        }
        setText(text);
    }
}
