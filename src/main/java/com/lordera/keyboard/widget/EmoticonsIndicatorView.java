// The emoticon keyboard library (the maker's own, written from the app's calls): the row of dots under the emoticon pager, one per page of the showing set, the current one marked.
package com.lordera.keyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.lordera.keyboard.data.PageSetEntity;

public class EmoticonsIndicatorView extends LinearLayout {
    private static final int DOT_DP = 6;

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows the set's dots with position marked; a set of one page shows none. */
    public void playTo(int position, PageSetEntity pageSetEntity) {
        int pages = pageSetEntity == null ? 0 : pageSetEntity.getPageCount();
        if (getChildCount() != pages) {
            removeAllViews();
            int size = (int) (DOT_DP * getResources().getDisplayMetrics().density);
            for (int i = 0; i < pages && pages > 1; i++) {
                View dot = new View(getContext());
                LayoutParams lp = new LayoutParams(size, size);
                lp.leftMargin = size / 2;
                lp.rightMargin = size / 2;
                addView(dot, lp);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(d);
        }
    }

    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        playTo(newPosition, pageSetEntity);
    }
}
