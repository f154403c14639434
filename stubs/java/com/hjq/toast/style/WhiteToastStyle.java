// Stand-in for Toaster (hjq, not served): dark text on a white rounded box.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

public class WhiteToastStyle implements IToastStyle<TextView> {
    @Override
    public TextView createView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setId(android.R.id.message);
        view.setTextColor(0xFF222222);
        view.setTextSize(14);
        int h = (int) (24 * density);
        int v = (int) (16 * density);
        view.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFEAEAEA);
        background.setCornerRadius(10 * density);
        view.setBackground(background);
        return view;
    }
}
