/*
 * AppCompatTextView subclass whose constructors all run init, which is empty. Its behaviour is
 * therefore the base class's.
 */
package com.mitera.view.library.text;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BTextView extends AppCompatTextView {

    public BTextView(Context context) {
        super(context);
        init();
    }

    public BTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after each constructor's super call; adding setup here applies it to every construction
     * path.
     */
    private void init() {
    }
}
