/*
 * Binds a tab cell made of a ConstraintLayout root, an icon, a count label and a plain marker
 * view. bind looks the three children up in a fixed order and throws naming the first one that is
 * absent. The root is cast only after all three are found. inflate creates the tree unattached,
 * optionally adds it to a parent, and calls bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTabBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView redCount;
    /**
     * This is typed as a plain View, so any view class with the red_point id satisfies the lookup.
     */
    @NonNull
    public final View redPoint;
    @NonNull
    private final ConstraintLayout rootView;

    private ViewTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView redCount, @NonNull View redPoint) {
        this.rootView = rootView;
        this.icon = icon;
        this.redCount = redCount;
        this.redPoint = redPoint;
    }

    @NonNull
    public static ViewTabBinding bind(@NonNull View view) {
        // The icon id comes from the imported R class of another package. red_count, red_point and
        // the layout are referenced through the app's fully qualified R.
        int id = R.id.icon;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = com.melrotor.renlebex.app.R.id.red_count;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = com.melrotor.renlebex.app.R.id.red_point;
                View redPoint = ViewBindings.findChildViewById(view, id);
                if (redPoint != null) {
                    // The root cast only runs when all three children exist. A
                    // non-ConstraintLayout root then throws ClassCastException.
                    return new ViewTabBinding((ConstraintLayout) view, imageView, textView, redPoint);
                }
            }
        }
        // Example: icon and red_count are found but red_point is missing. id was last set to
        // red_point, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout's root. A given parent still supplies
        // the layout params.
        View inflate = layoutInflater.inflate(com.melrotor.renlebex.app.R.layout.view_tab, viewGroup, false);
        if (attachToParent) {
            // This throws NullPointerException when attachToParent is true but viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
