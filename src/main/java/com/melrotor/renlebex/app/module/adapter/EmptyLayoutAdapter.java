package com.melrotor.renlebex.app.module.adapter;

import android.view.View;

/**
 * Shows one empty-state layout in place of a list; the subclass sets up its texts and action.
 */
public abstract class EmptyLayoutAdapter extends SingleLayoutAdapter {

    public EmptyLayoutAdapter(int layoutId) {
        super(layoutId);
        setEnableFooter(false);
    }

    @Override
    public void onViewInflated(View view) {
        handleEmptyLayout(view);
    }

    public abstract void handleEmptyLayout(View view);
}
