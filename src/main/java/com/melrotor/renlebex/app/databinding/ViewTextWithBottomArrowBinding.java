/*
 * Binds a layout whose entire tree is one TextView. bind rejects null, casts the view to TextView,
 * and stores it as both the root and tvPath. inflate builds the view from its resource, optionally
 * adds it to a parent, and calls bind.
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

import java.util.Objects;

public final class ViewTextWithBottomArrowBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    /**
     * This is the same TextView as rootView. There are no child views in this layout to find.
     */
    @NonNull
    public final TextView tvPath;

    private ViewTextWithBottomArrowBinding(@NonNull TextView rootView, @NonNull TextView tvPath) {
        this.rootView = rootView;
        this.tvPath = tvPath;
    }

    @NonNull
    public static ViewTextWithBottomArrowBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView", before the cast.
        Objects.requireNonNull(view, "rootView");
        // A root of any other class throws ClassCastException. No missing-view error can occur in
        // this method.
        TextView textView = (TextView) view;
        return new ViewTextWithBottomArrowBinding(textView, textView);
    }

    @NonNull
    public static ViewTextWithBottomArrowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTextWithBottomArrowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the TextView is returned unattached. Adding it to viewGroup
        // below throws NullPointerException if the flag is true but the parent is null.
        View inflate = layoutInflater.inflate(R.layout.view_text_with_bottom_arrow, viewGroup, false);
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
