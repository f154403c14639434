/*
 * A text field that applies the shared typeface from FontHelper, draws with a software layer, and
 * keeps scrolling parents from taking over its touch gestures.
 */
package com.mitera.view.library.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.mitera.view.library.FontHelper;

public class CEditText extends EditText {

    public CEditText(Context context) {
        super(context);
        initView();
    }

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setCursorVisible(true);
        setTypeface(FontHelper.getTypeface());
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asking the parent not to intercept lets the field scroll or select text inside a
                // scrolling container. Returning false leaves the event to EditText's own
                // handling.
                if (v != null && v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

}
