/*
 * Concrete empty-list placeholder that only names layout_empty_list; the base constructors do all
 * inflating and ButterKnife binding, and since a constant is returned it is safe to use before
 * this class's fields exist.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;

import com.melrotor.renlebex.app.R;

public class DefaultListEmptyView extends AbsListEmptyView {

    public DefaultListEmptyView(Context context) {
        super(context);
    }

    public DefaultListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultListEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout the base class inflates in its own setup.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.layout_empty_list;
    }
}
