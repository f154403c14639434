/*
 * Platform TextView that applies the typeface from AppContextHolder.getWideTypeface() in every
 * constructor.
 */
package com.mitera.view.library.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mitera.view.library.AppContextHolder;

public class CTextViewWide extends TextView {

    public CTextViewWide(Context context) {
        super(context);
        init();
    }

    public CTextViewWide(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CTextViewWide(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Called after super, so it replaces any typeface set through the XML attributes.
        setTypeface(AppContextHolder.getWideTypeface());
    }
}
