package com.melrotor.renlebex.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager at the bottom of a consecutive scroller: a plain ViewPager that the scroller stacks like its other children. */
public class KZConsecutiveViewPager extends ViewPager {

    public KZConsecutiveViewPager(Context context) {
        super(context);
    }

    public KZConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
