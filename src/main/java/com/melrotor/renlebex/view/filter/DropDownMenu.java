package com.melrotor.renlebex.view.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A filter menu over the list it filters: its filter bar, drop-down panel and list stack
 * vertically, the list taking the height that is left.
 */
public class DropDownMenu extends LinearLayout {

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
