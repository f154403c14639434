package com.melrotor.renlebex.app.module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Setters that data-binding rows call with resource ids and states. */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    /** A colour or colour-state-list resource; 0 leaves the colour. */
    public static void setTextColorRes(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColorStateList(view.getContext(), colorRes));
        }
    }

    /** 0 leaves the background. */
    public static void setBackgroundRes(View view, int backgroundRes) {
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        }
    }
}
