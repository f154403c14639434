/*
 * Binds empty_text_layout, whose root view is itself the TextView, so rootView and tvEmpty refer
 * to the same object. bind performs no child lookup: it only rejects a null view and casts it.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class EmptyTextLayoutBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvEmpty;

    private EmptyTextLayoutBinding(TextView rootView, TextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static EmptyTextLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached so it keeps viewGroup's layout params, and it is added only
     * when attachToParent is true, which needs a non-null viewGroup.
     */
    public static EmptyTextLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.empty_text_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static EmptyTextLayoutBinding bind(View view) {
        // A null view fails here with a NullPointerException carrying the message rootView, while
        // a non-TextView root fails at the cast below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new EmptyTextLayoutBinding((TextView) view, (TextView) view);
    }
}
