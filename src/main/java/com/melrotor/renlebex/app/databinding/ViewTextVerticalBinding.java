/*
 * Binds a vertical count-and-name layout whose root is a KZLinearLayout with two labels. bind
 * casts the root first, then looks up the count label and the name label in that order. It throws
 * naming the first one that is missing. inflate creates the tree unattached, optionally adds it to
 * a parent, and binds it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTextVerticalBinding implements ViewBinding {
    @NonNull
    public final KZLinearLayout kzLayout;
    @NonNull
    private final KZLinearLayout rootView;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    private ViewTextVerticalBinding(@NonNull KZLinearLayout rootView, @NonNull KZLinearLayout kzLayout, @NonNull TextView tvCount, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.kzLayout = kzLayout;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewTextVerticalBinding bind(@NonNull View view) {
        // Unlike the lookups, this cast runs before any child check. A root that is not a
        // KZLinearLayout throws ClassCastException even if the labels exist.
        KZLinearLayout layout = (KZLinearLayout) view;
        int id = R.id.tv_count;
        TextView countView = ViewBindings.findChildViewById(view, id);
        if (countView != null) {
            id = R.id.tv_name;
            TextView nameView = ViewBindings.findChildViewById(view, id);
            if (nameView != null) {
                // The cast root is passed twice, which makes kzLayout and rootView the same
                // object.
                return new ViewTextVerticalBinding(layout, layout, countView, nameView);
            }
        }
        // Example: tv_count is found and tv_name is missing. id was last set to tv_name, so the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewTextVerticalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTextVerticalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is not attached by the inflater, so bind gets the KZLinearLayout root. The
        // optional parent still sets its layout params.
        View inflate = layoutInflater.inflate(R.layout.view_text_vertical, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public KZLinearLayout getRoot() {
        return this.rootView;
    }
}
