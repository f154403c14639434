/*
 * CTextView subclass that adds no behaviour; each constructor forwards to the matching superclass
 * constructor, so it acts exactly like CTextView.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;

import com.mitera.view.library.text.CTextView;

public class PicStartTextView extends CTextView {

    public PicStartTextView(Context context) {
        super(context);
    }

    public PicStartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PicStartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
