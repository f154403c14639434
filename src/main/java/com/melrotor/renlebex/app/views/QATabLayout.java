/*
 * A deprecated TabLayout subclass whose only added behaviour is reading one resource reference
 * from the KZTabLayout attributes at construction and keeping it in styleRes.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.melrotor.renlebex.app.R;

@Deprecated
public class QATabLayout extends TabLayout {

    private int defaultStyleRes = R.layout.my_qa_tab_layout;
    /**
     * xml 中指定的styleRes
     */
    private int styleRes;

    public QATabLayout(Context context) {
        this(context, null);
    }

    public QATabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QATabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KZTabLayout);
        // Falls back to the my_qa_tab_layout layout resource when the XML does not set the
        // attribute.
        styleRes = a.getResourceId(0, defaultStyleRes);
        a.recycle();
    }

}
