/*
 * EditText whose every constructor forces the cursor visible. configure runs after the superclass
 * has applied XML attributes, so it overrides any cursorVisible setting from a layout.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MEditText extends EditText {

    public MEditText(Context context) {
        super(context);

        configure();
    }

    public MEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        configure();
    }

    public MEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configure();
    }

    private void configure() {
        setCursorVisible(true);
    }

}
