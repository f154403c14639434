// The emoticon keyboard library (the maker's own, written from the app's calls): the tool bar of emoticon sets; the app's keyboards only take its item-click role, they show no tool bar.
package com.lordera.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class EmoticonsToolBarView extends HorizontalScrollView {
    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnToolBarItemClickListener {
    }
}
