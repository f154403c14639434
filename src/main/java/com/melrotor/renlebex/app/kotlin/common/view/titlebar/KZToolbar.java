/*
 * A Toolbar that restyles its title after each setTitle call, setting it to full width, 28sp, gray
 * and centered horizontally. Both setTitle overrides let the superclass set the title first and
 * then call the shared styling step.
 */
package com.melrotor.renlebex.app.kotlin.common.view.titlebar;

import com.melrotor.renlebex.app.R;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ColorUtils;

public class KZToolbar extends Toolbar {

    public KZToolbar(Context context) {
        this(context, null);
    }

    public KZToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KZToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTitle(int resId) {
        // Styling runs after super so it applies to the view that super has just updated.
        super.setTitle(resId);
        applyTitleStyle();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        applyTitleStyle();
    }


    /**
     * Treats child 0 as the title view: if child 0 is some other TextView, that view gets the
     * styling instead, and if it is not a TextView, nothing changes.
     */
    private void applyTitleStyle() {
        View view = getChildAt(0);
        if (view != null && view instanceof TextView) {
            TextView titleTextView = (TextView) view;
            ViewGroup.LayoutParams layoutParams = titleTextView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The size is in scaled pixels, so it follows the user's font-size setting.
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            titleTextView.setTextColor(ColorUtils.getColor(R.color.tag_text_gray));
            titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }


}
