package com.melrotor.renlebex.app.module.binding;

import android.view.View;

/**
 * Binding adapters of the title bar: a title item listener is handed the clicked view's id.
 */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static View.OnClickListener setOnClickListener(final TitleBarActions.OnTitleItemClickListener listener) {
        if (listener == null) {
            return null;
        }
        return v -> listener.onTitleItemClick(v.getId());
    }
}
