/*
 * Binds empty_tab_list_layout, whose LinearLayout root holds one hint TextView exposed as
 * tvEmptyHint. The two inflate overloads both end in bind. bind requires only that child and
 * raises a NullPointerException naming tv_empty_hint if the lookup returns null. Called with only
 * an inflater, inflate yields a detached root with no parent layout params.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyTabListLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvEmptyHint;

    private EmptyTabListLayoutBinding(LinearLayout rootView, TextView tvEmptyHint) {
        this.rootView = rootView;
        this.tvEmptyHint = tvEmptyHint;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EmptyTabListLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and adds to viewGroup only when attachToParent is true. A true attachToParent with a null
     * viewGroup throws.
     */
    public static EmptyTabListLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.empty_tab_list_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static EmptyTabListLayoutBinding bind(View view) {
        // Only tv_empty_hint is required, so a null result always maps to a message naming that
        // single ID.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_empty_hint);
        if (textView != null) {
            // The root is cast to LinearLayout; a layout with a different root type throws
            // ClassCastException here.
            return new EmptyTabListLayoutBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_empty_hint)));
    }
}
