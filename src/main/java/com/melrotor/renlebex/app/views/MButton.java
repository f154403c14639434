/*
 * A Button whose one- and two-argument constructors chain into the three-argument one, which alone
 * calls super and caches the context's Resources in a field.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.Button;

public class MButton extends Button {

    private Resources resources;

    public MButton(Context context) {
        this(context, null);
    }

    public MButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resources = context.getResources();
    }


}
