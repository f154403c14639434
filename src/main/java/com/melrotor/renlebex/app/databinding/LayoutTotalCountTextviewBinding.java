/*
 * Gives typed access to a layout made of one TextView. bind casts the root and stores it as both
 * rootView and tvTotalCount. The inflate overloads inflate without attaching and then bind, so
 * both fields point at the same view.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTotalCountTextviewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    /**
     * The root itself, not a child found by id.
     */
    @NonNull
    public final TextView tvTotalCount;

    private LayoutTotalCountTextviewBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.tvTotalCount = textView2;
    }

    @NonNull
    public static LayoutTotalCountTextviewBinding bind(@NonNull View view) {
        // A null input throws NullPointerException("rootView"), and a root that is not a TextView
        // throws ClassCastException.
        if (view != null) {
            TextView textView = (TextView) view;
            return new LayoutTotalCountTextviewBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutTotalCountTextviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the view comes back detached and without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTotalCountTextviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_total_count_textview, viewGroup, false);
        // If attachToParent is true, viewGroup must not be null. Otherwise the view is returned unattached.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
