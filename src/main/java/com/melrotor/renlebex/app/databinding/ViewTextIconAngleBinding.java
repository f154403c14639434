/*
 * Binds a layout with a ConstraintLayout root holding an icon, a count label and a name label.
 * bind finds the three children in a fixed order and throws for the first absent one. It casts the
 * root only after all three exist. inflate creates the tree unattached, optionally adds it to a
 * parent, and passes it to bind.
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

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTextIconAngleBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    private ViewTextIconAngleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvCount, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    /**
     * The lookup order is iv_icon, tv_count, tv_name. Checking stops at the first null, so later
     * ids are never sought once one is missing.
     */
    @NonNull
    public static ViewTextIconAngleBinding bind(@NonNull View view) {
        int id = R.id.iv_icon;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_count;
            TextView countView = ViewBindings.findChildViewById(view, id);
            if (countView != null) {
                id = R.id.tv_name;
                TextView nameView = ViewBindings.findChildViewById(view, id);
                if (nameView != null) {
                    // The root cast happens only on full success. A wrong root class throws
                    // ClassCastException rather than the missing-view error.
                    return new ViewTextIconAngleBinding((ConstraintLayout) view, imageView, countView, nameView);
                }
            }
        }
        // Example: iv_icon is present and tv_count is absent. id still holds tv_count's id, so
        // tv_name is never looked up and tv_count is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewTextIconAngleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTextIconAngleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root for bind. The optional
        // parent still supplies the layout params.
        View inflate = layoutInflater.inflate(R.layout.view_text_icon_angle, viewGroup, false);
        if (attachToParent) {
            // This needs a non-null viewGroup whenever attachToParent is true.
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
